/*
 * Nullable title, body and payload; showNotification treats a null or empty payload as having no
 * deep link.
 */
package finance.iris.autopilot.presentation.notifications.entity

data class NotificationData(
  val title: String?,
  val body: String?,
  val data: Map<String, String>?,
)
