/*
 * Holds the intent action that PushNotificationHandler sets on each tap intent it builds.
 */
package finance.iris.autopilot.presentation.notifications.entity

object NotificationActions {
  const val DEEPLINK: String = "NOTIFICATION_CLICK_ACTION"
}
