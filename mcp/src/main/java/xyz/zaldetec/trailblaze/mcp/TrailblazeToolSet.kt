/*
 * Groups tool descriptors under the name that select requests match.
 */
package xyz.zaldetec.trailblaze.mcp

data class TrailblazeToolSet(
  val name: String,
  val toolDescriptors: List<ToolDescriptor>,
)
