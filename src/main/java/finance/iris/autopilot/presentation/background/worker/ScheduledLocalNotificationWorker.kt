/*
 * Shows one local notification per run, then chains a new one-time WorkManager request of this
 * same worker with the count advanced, until the repeat limit is reached. A "cancelled" flag in
 * private shared preferences ends the chain: it is read before showing and again before enqueueing
 * the next request.
 */
package finance.iris.autopilot.presentation.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import finance.iris.autopilot.presentation.notifications.entity.NotificationData
import finance.iris.autopilot.presentation.notifications.manager.NotificationPriority
import finance.iris.autopilot.presentation.notifications.manager.PushNotificationHandler
import java.util.concurrent.TimeUnit
import kotlin.ranges.coerceIn

@HiltWorker
class ScheduledLocalNotificationWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val pushNotificationHandler: PushNotificationHandler
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val prefs = context.getSharedPreferences("scheduled_local_notifications", Context.MODE_PRIVATE)
        // A set flag ends the run as success, so nothing is shown and nothing more is chained.
        if (prefs.getBoolean("cancelled", false)) return Result.success()

        // Without a title the work fails and the chain stops here.
        val title = inputData.getString("title") ?: return Result.failure()
        val subtitle = inputData.getString("subtitle") ?: ""

        // Only a stored Long is accepted for both delay keys; any other type falls back to 0.
        val intervalSeconds = inputData.keyValueMap["delay_seconds"] as? Long ?: 0L
        val totalRepeats = inputData.getInt("limit", 1)
        val currentCount = inputData.getInt("current_count", 0)
        val maxDelaySeconds = inputData.keyValueMap["max_delay_seconds"] as? Long ?: 0L

        val data = NotificationData(
            title = title,
            body = subtitle,
            data = null
        )

        // Adding the count to 2000 gives each repeat its own id.
        pushNotificationHandler.showNotification(
            data,
            id = 2000 + currentCount,
            priority = NotificationPriority.MAX
        )

        val newCount = currentCount + 1
        // Example: with limit 3 the runs have counts 0, 1 and 2, and the run with count 2 computes
        // newCount 3 and chains nothing.
        if (newCount < totalRepeats) {
            // Re-check cancellation before chaining the next one
            if (prefs.getBoolean("cancelled", false)) return Result.success()

            val nextInputData = workDataOf(
                "title" to title,
                "subtitle" to subtitle,
                "delay_seconds" to intervalSeconds,
                "limit" to totalRepeats,
                "current_count" to newCount,
                "max_delay_seconds" to maxDelaySeconds
            )

            // The delay grows with the count: with a 60 s interval the second and third
            // notifications wait 60 and then 120 seconds after the previous run, each capped at
            // max_delay_seconds.
            val elapsedTime = (newCount * intervalSeconds)
            val nextDelay = elapsedTime.coerceIn(0, maxDelaySeconds)
            val nextRequest = OneTimeWorkRequestBuilder<ScheduledLocalNotificationWorker>()
                .setInputData(nextInputData)
                .setInitialDelay(nextDelay, TimeUnit.SECONDS)
                .addTag("scheduled_local_notification")
                .build()
            // The shared tag lets all chained requests be looked up or cancelled together through
            // WorkManager.
            WorkManager.getInstance(context).enqueue(nextRequest)
        }
        return Result.success()
    }

    companion object
}
