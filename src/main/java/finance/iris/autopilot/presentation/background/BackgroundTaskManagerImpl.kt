/*
 * Hands the app's background jobs to Android WorkManager, AlarmManager, started services and an
 * image cache, all through the injected application context. Most WorkManager jobs are enqueued
 * under a unique name with KEEP, so a repeat call leaves pending work as it is; the
 * local-notification chain uses REPLACE and restarts instead. That chain shares a "cancelled" flag
 * in a private SharedPreferences file: start clears it before enqueueing, and stop sets it and
 * then cancels by tag. The token-refresh alarm is scheduled and cancelled through equal broadcast
 * PendingIntents, built from the same request code and receiver. Token-refresh and image-download
 * failures are reported to CrashlyticsService instead of thrown.
 */
package finance.iris.autopilot.presentation.background

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.recordMobileApp.MobileAppResponse
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.presentation.activity.helper.WidgetRefreshHelper
import finance.iris.autopilot.presentation.background.broadcaster.TokenRefreshReceiver
import finance.iris.autopilot.presentation.background.service.SplashInitializationService
import finance.iris.autopilot.presentation.background.service.TokenRefreshService
import finance.iris.autopilot.presentation.background.worker.IpLocationWorker
import finance.iris.autopilot.presentation.background.worker.RecordDownloadedBrokerWorker
import finance.iris.autopilot.presentation.background.worker.RecordMobileAppsWorker
import finance.iris.autopilot.presentation.background.worker.ScheduledLocalNotificationWorker
import finance.iris.autopilot.presentation.common.image.ImageCache
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class BackgroundTaskManagerImpl @Inject constructor(
  @ApplicationContext val context: Context,
  val crashlyticsService: CrashlyticsService,
) : BackgroundRepository {

  override fun scheduleIpLocationWork() {
    val workManager = WorkManager.getInstance(context)
    val uniqueWorkName = "ip_location_periodic_work"
    // get() blocks the calling thread until WorkManager returns the work infos.
    val pendingWorkInfos = workManager.getWorkInfosForUniqueWork(uniqueWorkName).get()

    // ✅ If exist, not duplicate them
    val isAlreadyScheduled = pendingWorkInfos.any { !it.state.isFinished }
    // An early return also skips the immediate run below, so a one-off run is only requested when
    // no periodic work is pending.
    if (isAlreadyScheduled) {
      return
    }

    // No network is required, but the device must be charging for the periodic runs.
    val constraints =
      Constraints.Builder()
        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
        .setRequiresCharging(true)
        .build()

    // Runs once now, because the periodic request below waits 10 minutes first;
    // startSplashBackgroundTasks also calls this before calling this method.
    IpLocationWorker.enqueueImmediate(context)

    // A 15-minute period with a 5-minute flex runs in the last 5 minutes of each period; a failed
    // run retries after 10 s, then 20 s, 40 s and so on.
    val request =
      PeriodicWorkRequestBuilder<IpLocationWorker>(15, TimeUnit.MINUTES, 5, TimeUnit.MINUTES)
        .setConstraints(constraints)
        .setInitialDelay(10, TimeUnit.MINUTES)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000L, TimeUnit.MILLISECONDS)
        .build()

    // KEEP still guards against another caller enqueueing between the check above and this call.
    workManager.enqueueUniquePeriodicWork(
      uniqueWorkName,
      ExistingPeriodicWorkPolicy.KEEP,
      request,
    )
  }

  /**
   * The alarm first fires 12 hours from now on the elapsed-realtime clock and wakes the device;
   * inexact repeating lets the system batch it with other alarms.
   */
  override fun scheduleAlarmRefreshToken() {
    val intent = Intent(context, TokenRefreshReceiver::class.java)

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    // FLAG_UPDATE_CURRENT reuses a matching PendingIntent for this request code and intent;
    // FLAG_IMMUTABLE is required when targeting Android 12 and above.
    val pendingIntent: PendingIntent? =
      PendingIntent.getBroadcast(
        context,
        123122, // requestCode
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
      )

    if (pendingIntent != null) {
      val intervalMillis = TimeUnit.HOURS.toMillis(12)

      alarmManager.setInexactRepeating(
        AlarmManager.ELAPSED_REALTIME_WAKEUP,
        SystemClock.elapsedRealtime() + intervalMillis,
        intervalMillis,
        pendingIntent,
      )
    }
  }

  /**
   * AlarmManager.cancel matches PendingIntents by request code and intent, so this must stay
   * identical to the one in scheduleAlarmRefreshToken.
   */
  override fun cancelAlarmRefreshToken() {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    val pendingIntent =
      PendingIntent.getBroadcast(
        context,
        123122, // requestCode
        Intent(context, TokenRefreshReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
      )

    alarmManager.cancel(pendingIntent)
  }

  // Placed widgets run their own update work, which shows the no-session state once the user is
  // gone.
  override fun refreshWidgetData() = WidgetRefreshHelper.refreshWidgets(context)

  /**
   * Both arrays use the same filter, so KEYS[i] and PACKAGE_NAME[i] describe the same app; for
   * three apps where the middle one has no package name, keys become [k1, k3] and names [p1, p3].
   */
  override fun recordMobileAppRecord(apps: List<MobileAppResponse>) {
    var inputData =
      workDataOf(
        KEYS to apps.filter { it.app?.packageName != null }.map { it.mobileAppKey }.toIntArray(),
        PACKAGE_NAME to apps.filter { it.app?.packageName != null }.map { it.app?.packageName }.toTypedArray())

    var builder =
      OneTimeWorkRequestBuilder<RecordMobileAppsWorker>()
        .setInputData(inputData)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
        .setInitialDelay(20, TimeUnit.MINUTES)

    // With KEEP, a call made while a previous record job is still pending drops this app list.
    WorkManager.getInstance(context)
      .enqueueUniqueWork(
        RecordMobileAppsWorker::class.java.simpleName,
        ExistingWorkPolicy.KEEP,
        builder.build(),
      )
  }

  override fun recordDownloadedBrokerOnInstall() {
    val request =
            OneTimeWorkRequestBuilder<RecordDownloadedBrokerWorker>()
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                    .setInitialDelay(20, TimeUnit.MINUTES)
                    .build()

    WorkManager.getInstance(context)
            .enqueueUniqueWork(
                    RecordDownloadedBrokerWorker::class.java.simpleName,
                    ExistingWorkPolicy.KEEP,
                    request,
            )
  }

  /**
   * Returns whatever TokenRefreshService.startService returns; any exception is reported under
   * BACKGROUND_REFRESH and yields false.
   */
  override fun executeRefreshWebBackendToken(
    currentInstitution: List<Pair<Int, BrokerName>>
  ): Boolean {
    return try {
      TokenRefreshService.startService(context, currentInstitution)
    } catch (e: Exception) {
      // The reported Throwable keeps the message and cause but not the original exception's class.
      crashlyticsService.event(
        CrashlyticsErrorInfoKey.BACKGROUND_REFRESH,
        e.let { Throwable(it.message, it.cause) },
        hashMapOf("FUNCTION_NAME" to "DOWNLOAD_BATCH_"),
      )
      false
    }
  }

  /**
   * Starts the splash service, requests an immediate IP-location run, then ensures the periodic
   * schedule.
   */
  override fun startSplashBackgroundTasks() {
    val startIntent = Intent(context, SplashInitializationService::class.java)
    context.startService(startIntent)
    IpLocationWorker.enqueueImmediate(context)
    scheduleIpLocationWork()
  }

  override fun startScheduledLocalNotifications(
    title: String,
    subtitle: String,
    delaySeconds: Long,
    maxDelaySeconds: Long?,
    limit: Int,
  ) {
    // A non-positive limit returns without touching the flag or the queue.
    if (limit <= 0) return
    val prefs =
      context.getSharedPreferences(
        "scheduled_local_notifications",
        Context.MODE_PRIVATE,
      )
    // Clears any earlier stop before the new chain runs.
    prefs.edit().putBoolean("cancelled", false).apply()
    val safeDelaySeconds = delaySeconds.coerceAtLeast(0L)
    // Derived from the unclamped delay, for example 60 s with limit 5 gives 300 s; a negative
    // delay gives 0.
    val defaultMaxDelaySeconds = (delaySeconds * limit).coerceAtLeast(0L)
    val safeMaxDelaySeconds = (maxDelaySeconds ?: defaultMaxDelaySeconds).coerceAtLeast(0L)
    val inputData =
      workDataOf(
        "title" to title,
        "subtitle" to subtitle,
        "delay_seconds" to safeDelaySeconds,
        "max_delay_seconds" to safeMaxDelaySeconds,
        "limit" to limit,
        "current_count" to 0,
      )

    val request =
      OneTimeWorkRequestBuilder<ScheduledLocalNotificationWorker>()
        .setInputData(inputData)
        .setInitialDelay(maxOf(delaySeconds, 0L), TimeUnit.SECONDS)
        .addTag("scheduled_local_notification")
        .build()

    // REPLACE cancels any running chain and starts over with current_count 0.
    WorkManager.getInstance(context)
      .enqueueUniqueWork(
        "scheduled_local_notifications",
        ExistingWorkPolicy.REPLACE,
        request,
      )
  }

  /**
   * Sets the flag before cancelling; the tag "scheduled_local_notification" differs from the
   * unique work name, and only the tag is used here.
   */
  override fun stopScheduledLocalNotifications() {
    context
      .getSharedPreferences(
        "scheduled_local_notifications",
        Context.MODE_PRIVATE,
      )
      .edit()
      .putBoolean("cancelled", true)
      .apply()
    WorkManager.getInstance(context).cancelAllWorkByTag("scheduled_local_notification")
  }

  /**
   * Returns the subset of the given URLs that ImageCache reports as not cached.
   */
  override suspend fun getMissingImages(imageUrls: List<String>): List<String> {
    return ImageCache.getUncachedUrls(context, imageUrls)
  }

  /**
   * On the JVM, coroutine cancellation throws java.util.concurrent.CancellationException, so
   * rethrowing it keeps cancellation working; other failures are reported under DOMAIN and
   * swallowed.
   */
  override suspend fun downloadImages(imageUrls: List<String>): Unit = coroutineScope {
    try {
      val uncached = ImageCache.getUncachedUrls(context, imageUrls)
      if (uncached.isNotEmpty()) {
        ImageCache.prefetch(context, uncached)
      }
    } catch (ce: CancellationException) {
      throw ce
    } catch (e: Exception) {
      crashlyticsService.event(
        CrashlyticsErrorInfoKey.DOMAIN,
        e.let { Throwable(it.message, it.cause) },
        hashMapOf("FUNCTION_NAME" to "image_prefetch"),
      )
    }
  }

  /**
   * Same check-then-prefetch as downloadImages, but exceptions reach the caller.
   */
  override suspend fun validateAndRedownloadFailed(failedImageUrls: List<String>) {
    val uncached = ImageCache.getUncachedUrls(context, failedImageUrls)
    if (uncached.isNotEmpty()) {
      ImageCache.prefetch(context, uncached)
    }
  }

  /**
   * Input Data keys used by recordMobileAppRecord.
   */
  companion object {
    private const val PACKAGE_NAME = "packageName"
    private const val KEYS = "keys"
  }
}
