/*
 * Builds and posts one system notification per showNotification call. Each call maps the priority
 * to one of three channels and registers that channel. It then builds a tap intent for
 * MainActivity. An empty payload gets a shared PendingIntent with a fixed request code. Any other
 * payload gets a per-id PendingIntent whose launch flags depend on whether the app's process is in
 * the foreground. Its extra carries the deep link resolved from the payload's notificationAction,
 * entityKeys and redirection fields. The notification is posted under the caller's id, so reusing
 * an id replaces the earlier one.
 */
package finance.iris.autopilot.presentation.notifications.manager

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.deeplink.PushNotificationAction
import finance.iris.autopilot.presentation.activity.MainActivity
import finance.iris.autopilot.presentation.notifications.entity.NotificationActions
import finance.iris.autopilot.presentation.notifications.entity.NotificationChannels
import finance.iris.autopilot.presentation.notifications.entity.NotificationData
import finance.iris.autopilot.utils.domainHelper.homeDeeplinkUrl
import finance.iris.autopilot.utils.domainHelper.resolveDeeplink
import javax.inject.Inject

class PushNotificationHandler @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val notificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun showNotification(
        notificationData: NotificationData,
        id: Int,
        priority: NotificationPriority = NotificationPriority.DEFAULT,
    ) {
        val data = notificationData.data
        // HIGH and MAX share one channel, so both get the importance that channel had when it was
        // first created.
        val channelId = when (priority) {
            NotificationPriority.LOW -> NotificationChannels.LOW_PRIORITY_CHANNEL_ID
            NotificationPriority.DEFAULT -> NotificationChannels.DEFAULT_CHANNEL_ID
            NotificationPriority.HIGH, NotificationPriority.MAX -> {
                NotificationChannels.HIGH_PRIORITY_CHANNEL_ID
            }
        }
        val channelName = when (priority) {
            NotificationPriority.LOW -> "Low priority"
            NotificationPriority.DEFAULT -> "Default"
            NotificationPriority.HIGH, NotificationPriority.MAX -> "High priority"
        }
        val channel = NotificationChannel(channelId, channelName, priority.importance).apply {
            setShowBadge(true)
            enableVibration(true)
            canBubble()
            setAllowBubbles(false)
        }
        // Runs on every call; registering an existing channel id again keeps its original
        // importance, and only the name can still be updated.
        notificationManager.createNotificationChannel(channel)
        // Payload-less notifications all use request code 2001 with the same action, so they share
        // one PendingIntent that just opens MainActivity.
        val activity = if (data.isNullOrEmpty()) {
            val intent = Intent(context, MainActivity::class.java).apply {
                action = NotificationActions.DEEPLINK
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            PendingIntent.getActivity(
                context,
                2001,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        } else {
            val intent = Intent(context, MainActivity::class.java).apply {
                action = NotificationActions.DEEPLINK
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // True only if a running process of this package reports foreground importance; a
                // null process list counts as background.
                val isAppInForeground =
                    activityManager.runningAppProcesses?.any {
                        it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                                it.processName == context.packageName
                    } == true
                // In the foreground, if MainActivity is already in the task, the activities above
                // it are cleared and it receives the intent without a new instance. Otherwise the
                // task is wiped and MainActivity starts fresh.
                if (isAppInForeground) {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                } else {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }

                val defaultDeepLink = homeDeeplinkUrl

                // A missing notificationAction is read as "NONE".
                val pushNotificationAction = PushNotificationAction.from(
                    value = data["notificationAction"] ?: "NONE",
                )
                // "[1,2,3]" -> ["1", "2", "3"]
                val entityKeys = data["entityKeys"]
                    ?.replace("[", "")
                    ?.replace("]", "")
                    ?.split(",")
                logE(
                    "FirebaseMessagingService",
                    "toDeepLinkAction $entityKeys and $pushNotificationAction and ${data["notificationAction"]}",
                )
                // Keys that are not integers are dropped, e.g. "[1, x, 3]" gives [1, 3]; a missing
                // entityKeys gives an empty list.
                val deepLink = pushNotificationAction.resolveDeeplink(
                    pilotsTradedIds = ArrayList(entityKeys?.mapNotNull { it.trim().toIntOrNull() } ?: listOf()),
                    deeplinkUrl = data["redirection"],
                )
                // When nothing resolves, the intent carries only its action, just like a
                // payload-less tap.
                if (deepLink != null) {
                    logE("FirebaseMessagingService", "Deep link action: $deepLink")
                    putExtra(
                        /* name = */ "content_push_notification",
                        /* value = */ deepLink,
                    )
                }
            }
            // Extras are not part of PendingIntent matching, so the notification id is used as the
            // request code and each deep-link notification still shown keeps its own deep link.
            PendingIntent.getActivity(
                context,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
        // The notification is dismissed when tapped, shows no timestamp and has bubbles turned off
        // on both the channel and the notification.
        val builder = NotificationCompat.Builder(context, channelId).apply {
            setContentTitle(notificationData.title)
            setContentText(notificationData.body)
            setSmallIcon(R.drawable.autopilot_logo)
            setAutoCancel(true)
            // Only takes effect on Android versions before channels existed; on later versions the
            // channel's importance decides.
            setPriority(priority.compatPriority)
            setColor(Color.WHITE)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setContentIntent(activity)
            setShowWhen(false)
            setBubbleMetadata(null)
        }
        val notification = builder.build()
        notificationManager.notify(id, notification)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
