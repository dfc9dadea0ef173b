/*
 * Serializable log records that share a timestamp. AgentTaskStatusLog also exposes its status
 * through HasAgentTaskStatus, so status-based code can accept it without knowing the log type.
 */
package xyz.zaldetec.trailblaze.logs.client

import kotlinx.serialization.Serializable
import xyz.zaldetec.trailblaze.logs.model.HasAgentTaskStatus

@Serializable
sealed interface TrailblazeLog {
  /** Epoch milliseconds. */
  val timestamp: Long

  @Serializable
  data class AgentTaskStatusLog(
    override val agentTaskStatus: String,
    override val timestamp: Long,
  ) : TrailblazeLog, HasAgentTaskStatus
}
