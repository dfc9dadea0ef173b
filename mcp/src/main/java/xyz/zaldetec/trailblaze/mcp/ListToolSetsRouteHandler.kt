/*
 * Serves the tool set catalogue by mapping each entry of the server's availableToolSets to a
 * name-only ToolSetInfo, encoding the list as JSON and replying 200. If anything throws, it
 * replies 400 with the exception message.
 */
package xyz.zaldetec.trailblaze.mcp

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.serialization.builtins.ListSerializer
import xyz.zaldetec.trailblaze.logs.client.trailblazeJsonInstance
import xyz.zaldetec.trailblaze.mcp.android.ondevice.rpc.models.ListToolSets

/**
 * Route handler that lists the available tool sets as JSON.
 */
internal class ListToolSetsRouteHandler :
  suspend (RoutingContext) -> Unit {

  override suspend fun invoke(routingContext: RoutingContext) {
    with(routingContext) {
      try {
        val response =
          TrailblazeAndroidOnDeviceMcpServer.availableToolSets
            .map {
              ListToolSets.ToolSetInfo(
                name = it.name,
              )
            }.let {
              // The list is encoded here with an explicit list serializer, so the reply is the
              // JSON text itself, e.g. [{"name":"tap"},{"name":"text"}] for the two built-in sets.
              trailblazeJsonInstance.encodeToString(
                ListSerializer(ListToolSets.ToolSetInfo.serializer()),
                it,
              )
            }

        call.response.status(HttpStatusCode.OK)
        call.respond(response)
      } catch (e: Exception) {
        println("Exception in /prompt handler: ${e.message}")
        call.response.status(HttpStatusCode.BadRequest)
        call.respond("Invalid request: ${e.message}")
      }
    }
  }
}
