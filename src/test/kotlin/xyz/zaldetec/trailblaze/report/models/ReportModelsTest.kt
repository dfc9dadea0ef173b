/*
 * Checks the expected behaviour of PromptLogGroup and two log comparators: timestamp ordering, tie
 * handling and a JSON round trip. It uses three status logs with timestamps 1, 2 and 2.
 */
package xyz.zaldetec.trailblaze.report.models

import kotlin.test.Test
import kotlin.test.assertEquals
import xyz.zaldetec.trailblaze.logs.client.TrailblazeLog.AgentTaskStatusLog
import xyz.zaldetec.trailblaze.logs.client.trailblazeJsonInstance
import xyz.zaldetec.trailblaze.logs.model.HasAgentTaskStatus

class ReportModelsTest {
  private val early = AgentTaskStatusLog("started", 1)
  private val tieA = AgentTaskStatusLog("a", 2)
  private val tieB = AgentTaskStatusLog("b", 2)

  @Test
  fun sortedOrdersByTimestampKeepingTiesInInsertionOrder() {
    // The input order is tieB, early, tieA. The expected result keeps tieB ahead of tieA because
    // both have timestamp 2.
    val group = PromptLogGroup(logs = linkedSetOf(tieB, early, tieA)).sorted()
    assertEquals(listOf(early, tieB, tieA), group.logs.toList())
  }

  @Test
  fun promptLogGroupRoundTripsThroughJson() {
    val group = PromptLogGroup(prompt = "Open settings", logs = linkedSetOf(early, tieA))
    val json = trailblazeJsonInstance.encodeToString(PromptLogGroup.serializer(), group)
    // Equality after decoding expects both the prompt and the log order to survive the round trip.
    assertEquals(group, trailblazeJsonInstance.decodeFromString(PromptLogGroup.serializer(), json))
  }

  @Test
  fun timestampComparatorOrdersLogs() {
    assertEquals(listOf(early, tieB), listOf(tieB, early).sortedWith(FromLogsTimestampComparator<Unit>()))
  }

  @Test
  fun agentStatusComparatorOrdersLogs() {
    val logs = listOf<HasAgentTaskStatus>(tieB, early)
    assertEquals(listOf(early, tieB), logs.sortedWith(FromLogsAgentStatusTimestampComparator<Unit>()))
  }
}
