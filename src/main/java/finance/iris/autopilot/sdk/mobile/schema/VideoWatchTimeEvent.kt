/*
 * Serializable analytics event whose only required value is seconds; version and name have
 * defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
public data class VideoWatchTimeEvent(
	public val seconds: Int,
	override val schemaVersion: Int = 1,
	override val eventName: String = "video_watch_time",
) : AnalyticsEvent()
