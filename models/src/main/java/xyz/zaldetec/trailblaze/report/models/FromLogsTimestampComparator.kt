/*
 * Orders TrailblazeLog entries oldest first by their timestamp, for any sort that takes a
 * Comparator.
 */
package xyz.zaldetec.trailblaze.report.models

import xyz.zaldetec.trailblaze.logs.client.TrailblazeLog

class FromLogsTimestampComparator<T> : Comparator<TrailblazeLog> {
  override fun compare(a: TrailblazeLog, b: TrailblazeLog): Int {
    return compareValues(a.timestamp, b.timestamp)
  }
}
