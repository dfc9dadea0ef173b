/*
 * Orders agent-status entries oldest first, comparing the timestamps of the logs they are cast to.
 */
package xyz.zaldetec.trailblaze.report.models

import xyz.zaldetec.trailblaze.logs.client.TrailblazeLog
import xyz.zaldetec.trailblaze.logs.model.HasAgentTaskStatus

class FromLogsAgentStatusTimestampComparator<T> : Comparator<HasAgentTaskStatus> {

  override fun compare(a: HasAgentTaskStatus, b: HasAgentTaskStatus): Int {
    // Both arguments must also be TrailblazeLog instances, since any other type throws
    // ClassCastException here.
    return compareValues((a as TrailblazeLog).timestamp, (b as TrailblazeLog).timestamp)
  }
}
