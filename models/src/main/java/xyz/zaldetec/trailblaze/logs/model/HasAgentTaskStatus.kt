/*
 * Lets code read an agent task status from any implementing record.
 */
package xyz.zaldetec.trailblaze.logs.model

interface HasAgentTaskStatus {
  val agentTaskStatus: String
}
