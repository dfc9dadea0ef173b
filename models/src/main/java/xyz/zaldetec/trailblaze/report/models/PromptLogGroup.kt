/*
 * Groups logs under one prompt with optional kotlin, json and yaml texts, and sorted() returns a
 * copy whose logs run in timestamp order.
 */
package xyz.zaldetec.trailblaze.report.models

import kotlinx.serialization.Serializable
import xyz.zaldetec.trailblaze.logs.client.TrailblazeLog

@Serializable
data class PromptLogGroup(
  val prompt: String? = null,
  val logs: Set<TrailblazeLog> = LinkedHashSet(),
  val kotlin: String? = null,
  val json: String? = null,
  val yaml: String? = null,
) {
  fun sorted(): PromptLogGroup {
    // sortedBy is stable, so logs with equal timestamps keep their earlier order, and the
    // LinkedHashSet holds that order when iterated.
    return copy(logs = logs.sortedBy { it.timestamp }.toCollection(LinkedHashSet()))
  }
}
