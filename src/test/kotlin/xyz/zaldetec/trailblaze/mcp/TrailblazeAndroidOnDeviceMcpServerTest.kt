/*
 * Starts the real server on a free port and drives it over HTTP. It checks the list output, that a
 * new selection replaces the previous one, and that a malformed body gets 400.
 */
package xyz.zaldetec.trailblaze.mcp

import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class TrailblazeAndroidOnDeviceMcpServerTest {
  /**
   * Binds port 0 to get a free port from the OS, then releases it for the server.
   */
  private val port = ServerSocket(0).use { it.localPort }

  private fun send(path: String, body: String? = null): HttpResponse<String> {
    val request = HttpRequest.newBuilder(URI("http://localhost:$port$path"))
    // A body turns the request into a JSON POST; without one the builder stays a GET.
    body?.let { request.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(it)) }
    return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString())
  }

  @Test
  fun listsAndSelectsToolSets() {
    val server = TrailblazeAndroidOnDeviceMcpServer.runSseMcpServerWithPlainConfiguration(port, wait = false)
    try {
      assertEquals("""[{"name":"tap"},{"name":"text"}]""", send("/toolsets").body())
      send("/toolsets/select", """{"toolSetNames":["text"]}""")
      // This follows a text selection, so having only tap tools left proves that the registry was
      // cleared and the unknown name was ignored.
      val selected = send("/toolsets/select", """{"toolSetNames":["tap","missing"]}""")
      assertEquals(200, selected.statusCode())
      assertEquals("Enabled ToolSet(s): [tap, missing].\nRegistered tools: tapOnText, tapOnPoint\n", selected.body())
      val invalid = send("/toolsets/select", """{"names":[]}""")
      assertEquals(400, invalid.statusCode())
      assertTrue(invalid.body().startsWith("Invalid request: "))
    } finally {
      server.stop()
    }
  }
}
