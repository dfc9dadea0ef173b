/*
 * Request body for selection; decoding needs a toolSetNames array.
 */
package xyz.zaldetec.trailblaze.mcp.android.ondevice.rpc.models

import kotlinx.serialization.Serializable

@Serializable
data class SelectToolSet(
  val toolSetNames: List<String>,
)
