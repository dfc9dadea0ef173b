/*
 * Keeps registered tools in one mutable list; adding appends without dropping duplicates, and
 * clearing empties it.
 */
package xyz.zaldetec.trailblaze.mcp

class TrailblazeToolRepo {
  val currentToolDescriptors = mutableListOf<ToolDescriptor>()

  fun removeAllTrailblazeTools() = currentToolDescriptors.clear()

  fun addTrailblazeTools(toolSet: TrailblazeToolSet) = currentToolDescriptors.addAll(toolSet.toolDescriptors)
}
