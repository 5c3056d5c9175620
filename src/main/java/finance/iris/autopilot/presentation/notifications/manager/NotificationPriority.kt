package finance.iris.autopilot.presentation.notifications.manager

import android.app.NotificationManager
import androidx.core.app.NotificationCompat

/**
 * How prominently a notification is shown: importance is the channel's level (Android 8.0+),
 * compatPriority the builder's priority on older versions.
 */
enum class NotificationPriority(val importance: Int, val compatPriority: Int) {
    LOW(NotificationManager.IMPORTANCE_LOW, NotificationCompat.PRIORITY_LOW),
    DEFAULT(NotificationManager.IMPORTANCE_DEFAULT, NotificationCompat.PRIORITY_DEFAULT),
    HIGH(NotificationManager.IMPORTANCE_HIGH, NotificationCompat.PRIORITY_HIGH),
    MAX(NotificationManager.IMPORTANCE_MAX, NotificationCompat.PRIORITY_MAX),
}
