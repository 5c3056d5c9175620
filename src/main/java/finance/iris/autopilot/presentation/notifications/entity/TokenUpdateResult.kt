/*
 * Pairs a push token with flags for a valid session and for granted permission.
 */
package finance.iris.autopilot.presentation.notifications.entity

data class TokenUpdateResult(
  val hasValidSession: Boolean,
  val hasPermission: Boolean,
  val token: String,
)
