/*
 * Reports notification permission as GRANTED, DENIED or UNKNOWN. Below Android 13 it only asks the
 * system whether notifications are enabled, so UNKNOWN is never returned there. From Android 13 on
 * it checks the runtime POST_NOTIFICATIONS permission, and when that is missing it reads a stored
 * flag from LocalRepository to tell a refusal after the system prompt (DENIED) from a user who was
 * never prompted (UNKNOWN).
 */
package finance.iris.autopilot.presentation.notifications.manager

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import finance.iris.autopilot.domain.full.models.utils.NotificationPermissionState
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject

class NotificationPermissionHandlerImpl @Inject constructor(
    private val context: Context,
    private val localRepository: LocalRepository,
) : NotificationPermissionHandler {
    /**
     * Fetched on first access and then reused; only the pre-Android-13 path reads it.
     */
    private val notificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun getPermissionState(): NotificationPermissionState {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return if (notificationManager.areNotificationsEnabled()) {
                NotificationPermissionState.GRANTED
            } else {
                NotificationPermissionState.DENIED
            }
        }
        val isGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
        if (isGranted) return NotificationPermissionState.GRANTED

        return if (localRepository.getHasUserSeenSystemGeneratedNotificationPrompt()) {
            NotificationPermissionState.DENIED
        } else {
            NotificationPermissionState.UNKNOWN
        }
    }

}
