/*
 * Serializable name-only entry of the tool set list response.
 */
package xyz.zaldetec.trailblaze.mcp.android.ondevice.rpc.models

import kotlinx.serialization.Serializable

object ListToolSets {
  @Serializable
  data class ToolSetInfo(
    val name: String,
  )
}
