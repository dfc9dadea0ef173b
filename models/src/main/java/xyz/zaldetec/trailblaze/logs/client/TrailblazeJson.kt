/*
 * Shares the default Json configuration: compact output, unknown keys rejected.
 */
package xyz.zaldetec.trailblaze.logs.client

import kotlinx.serialization.json.Json

val trailblazeJsonInstance: Json = Json
