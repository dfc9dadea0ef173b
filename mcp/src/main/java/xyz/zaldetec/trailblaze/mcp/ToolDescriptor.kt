/*
 * Identifies one tool by name; equality and hashing follow that name.
 */
package xyz.zaldetec.trailblaze.mcp

data class ToolDescriptor(
  val name: String,
)
