/*
 * Contract for handing a new push token to a suspend update and for clearing the current token.
 */
package finance.iris.autopilot.presentation.notifications.manager

interface PushNotificationTokenManager {

  suspend fun updateToken(
    token: String,
  )

  fun clearToken()
}
