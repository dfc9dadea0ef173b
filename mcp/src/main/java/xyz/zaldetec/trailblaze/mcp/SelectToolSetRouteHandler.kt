/*
 * Replaces the shared tool registry with the requested sets. It decodes a SelectToolSet body,
 * keeps the available sets whose name is listed, clears the repo and adds the kept sets. It then
 * replies with the requested names and the registered tool names. Any exception yields a 400 with
 * its message.
 */
package xyz.zaldetec.trailblaze.mcp

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import xyz.zaldetec.trailblaze.mcp.android.ondevice.rpc.models.SelectToolSet

/**
 * Route handler that replaces the registered tools with the requested tool sets.
 */
internal class SelectToolSetRouteHandler :
  suspend (RoutingContext) -> Unit {

  override suspend fun invoke(routingContext: RoutingContext) {
    with(routingContext) {
      try {
        // Decoding runs before the repo is cleared, so a malformed body fails with 400 and leaves
        // the current tools untouched.
        val selectToolSetRequest = call.receive<SelectToolSet>()
        println("selectToolSetRequest: ${selectToolSetRequest}")
        // Filtering runs over availableToolSets, so unknown names are dropped and a repeated name
        // adds its set once. Tools follow catalogue order: ["text","tap"] registers tapOnText,
        // tapOnPoint, inputText, eraseText.
        val toolSets =
          TrailblazeAndroidOnDeviceMcpServer.availableToolSets
            .filter { toolSet -> selectToolSetRequest.toolSetNames.contains(toolSet.name) }

        // verbose log the steps
        println("Steps: ${selectToolSetRequest}")

        // Remove all existing tools
        TrailblazeAndroidOnDeviceMcpServer.trailblazeToolRepo.removeAllTrailblazeTools()
        // Add the new tool set

        toolSets.forEach { toolSet ->
          TrailblazeAndroidOnDeviceMcpServer.trailblazeToolRepo.addTrailblazeTools(toolSet)
        }

        val responseText =
          buildString {

            // Echoes the raw request names, unknown ones included, e.g. [tap, missing].
            appendLine("Enabled ToolSet(s): ${selectToolSetRequest.toolSetNames}.")

            // Let the client know what tools are now registered
            val registeredTools =
              TrailblazeAndroidOnDeviceMcpServer.trailblazeToolRepo.currentToolDescriptors.map { it.name }
            appendLine("Registered tools: ${registeredTools.joinToString(", ")}")
          }

        call.response.status(HttpStatusCode.OK)
        call.respond(responseText)
      } catch (e: Exception) {
        println("Exception in /prompt handler: ${e.message}")
        call.response.status(HttpStatusCode.BadRequest)
        call.respond("Invalid request: ${e.message}")
      }
    }
  }
}
