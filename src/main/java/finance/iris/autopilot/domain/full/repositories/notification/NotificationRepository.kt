/*
 * Contract for notification permission and device tokens: it exposes the permission as an
 * observable StateFlow, alongside synchronous checks, a suspending refresh, and calls to update or
 * remove the notification token.
 */
package finance.iris.autopilot.domain.full.repositories.notification

import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.utils.NotificationPermissionState

import kotlinx.coroutines.flow.StateFlow

interface NotificationRepository {
    val permissionState: StateFlow<NotificationPermissionState>
    fun isNotificationEnabled(): Boolean
    fun hasSeenPermissionPrompt(): Boolean
    fun updatePermissionState()
    /**
     * The user argument defaults to null, so callers may omit it.
     */
    fun updateNotificationToken(user: User? = null)
    fun removeNotificationToken()
    suspend fun refreshPermissionStatus()
    fun shouldShowRationale(): Boolean
}
