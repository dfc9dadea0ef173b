/*
 * Hosts the tool-set HTTP API on a CIO server. One singleton holds the fixed catalogue of two sets
 * and the registry that the select route rewrites, which starts empty.
 */
package xyz.zaldetec.trailblaze.mcp

import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import xyz.zaldetec.trailblaze.logs.client.trailblazeJsonInstance

object TrailblazeAndroidOnDeviceMcpServer {
  val availableToolSets = listOf(
    TrailblazeToolSet("tap", listOf(ToolDescriptor("tapOnText"), ToolDescriptor("tapOnPoint"))),
    TrailblazeToolSet("text", listOf(ToolDescriptor("inputText"), ToolDescriptor("eraseText"))),
  )

  val trailblazeToolRepo = TrailblazeToolRepo()

  /**
   * Returns the started engine. With wait true, start blocks until the server stops, so tests pass
   * false and stop it themselves.
   */
  fun runSseMcpServerWithPlainConfiguration(port: Int, wait: Boolean = true) =
    embeddedServer(CIO, port) {
      install(ContentNegotiation) { json(trailblazeJsonInstance) }
      routing {
        get("/toolsets", ListToolSetsRouteHandler())
        post("/toolsets/select", SelectToolSetRouteHandler())
      }
    }.start(wait)

  @JvmStatic
  fun main(args: Array<String>) {
    // Needs the port as the first argument; a missing or non-numeric argument throws before the
    // server starts.
    runSseMcpServerWithPlainConfiguration(args[0].toInt())
  }
}
