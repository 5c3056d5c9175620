/*
 * Channel ids that PushNotificationHandler picks by priority; HIGH and MAX both use the high
 * priority channel.
 */
package finance.iris.autopilot.presentation.notifications.entity

object NotificationChannels {

  const val DEFAULT_CHANNEL_ID: String = "default_channel_id"

  const val HIGH_PRIORITY_CHANNEL_ID: String = "high_priority_channel"

  const val LOW_PRIORITY_CHANNEL_ID: String = "low_priority_channel"
}
