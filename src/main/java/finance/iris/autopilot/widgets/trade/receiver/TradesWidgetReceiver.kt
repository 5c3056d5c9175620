/*
 * Connects home-screen widget lifecycle broadcasts to the trades refresh machinery. Enabling
 * schedules periodic work, marks the shared state as loading and asks for an immediate refresh.
 * Disabling, or deleting the last instance, cancels both unique work entries, and disabling also
 * resets the shared state. Resize, restore, update and retry broadcasts each end in a Glance
 * redraw, an immediate worker request, or both. Background steps run on a per-instance IO scope,
 * and only the resize job is kept in companion state so that a later receiver instance can cancel
 * it.
 */
package finance.iris.autopilot.widgets.trade.receiver

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.updateAll
import androidx.work.WorkManager

import dagger.hilt.android.AndroidEntryPoint

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.WidgetDisabledEvent
import finance.iris.autopilot.sdk.mobile.schema.WidgetEnabledEvent
import finance.iris.autopilot.widgets.common.GeneralStateWidget
import finance.iris.autopilot.widgets.trade.TradesWidget
import finance.iris.autopilot.widgets.trade.state.TradesWidgetStateManager
import finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TradesWidgetReceiver : Hilt_TradesWidgetReceiver() {

    companion object {
        /**
         * Also passed to the enabled and disabled analytics events, so changing it changes what
         * those events report.
         */
        private const val TAG = "TradesWidgetReceiver"

        /**
         * Tracks the pending resize refresh across receiver instances.
         */
        private var resizingJob: Job? = null
    }

    override val glanceAppWidget: GlanceAppWidget = TradesWidget()

    /**
     * SupervisorJob keeps one failed launch from cancelling its siblings in this scope. The scope
     * is never cancelled, so launched work is not tied to the receiver's lifetime.
     */
    private val widgetCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Handles bulk deletion of widgets from the home screen.
     * Cancels the widget's periodic and immediate update work once no instances remain.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        logE(TAG, "Widgets deleted: ${appWidgetIds.size} instances")

        // The lookup runs after the deletion, so an empty array means the last instance is gone.
        // Deleting 2 of 3 widgets leaves one id and keeps the work scheduled.
        val remainingIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, TradesWidgetReceiver::class.java))
        if (remainingIds.isEmpty()) {
            // Cancelling by name only reaches work enqueued under exactly these strings, which
            // onDisabled repeats.
            WorkManager.getInstance(context).cancelUniqueWork("trades_widget_update_worker")
            WorkManager.getInstance(context).cancelUniqueWork("trades_widget_update_worker_immediate")
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        logE(TAG, "Widget enabled")

        widgetCoroutineScope.launch {
            try {
                // All steps share one try block, so a throw from the analytics client or from
                // track skips scheduling, the loading state and the immediate request.
                val analyticService = MobileSdkServiceLocator.getAnalyticsClient()
                analyticService.track(WidgetEnabledEvent(TAG))
                TradesUpdateWorker.schedulePeriodic(context)

                // Because LOADING is set before the request below, the shared state already reads
                // loading when the immediate update is asked for.
                TradesWidgetStateManager.updateState { state ->
                    state.copy(
                        currentState = GeneralStateWidget.LOADING
                    )
                }

                TradesUpdateWorker.requestImmediateUpdate(context, true)
            } catch (e: Exception) {
                logE(TAG, "Error during widget enabling: ${e.message}")
            }
        }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        logE(TAG, "Widget disabled")

        // Tracking runs in the background, while the cancellation and reset below run right away
        // on the calling thread without waiting for it.
        widgetCoroutineScope.launch {
            try {
                val analyticService = MobileSdkServiceLocator.getAnalyticsClient()
                analyticService.track(WidgetDisabledEvent(TAG))
            } catch (e: Exception) {
                logE(TAG, "Error during widget disabling: ${e.message}")
            }
        }

        WorkManager.getInstance(context).cancelUniqueWork("trades_widget_update_worker")
        WorkManager.getInstance(context).cancelUniqueWork("trades_widget_update_worker_immediate")

        TradesWidgetStateManager.resetState()
    }

    override fun onRestored(
        context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        logE(TAG, "Widgets restored: ${oldWidgetIds.size} instances")

        widgetCoroutineScope.launch {
            try {
                // Waits 500 ms before requesting a refresh. The old and new ids are only logged by
                // count.
                delay(500)
                TradesUpdateWorker.requestImmediateUpdate(context, false)
            } catch (e: Exception) {
                logE(TAG, "Error during widget restoration: ${e.message}")
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int, newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        // getInt yields 0 when a key is absent, and these values are only logged.
        val minWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val minHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        logE(TAG, "Widget resized: widget=$appWidgetId, width=$minWidth, height=$minHeight")

        // Cancel any previous resizing job
        resizingJob?.cancel()

        // Waits for resizing to settle before refreshing all widget instances
        resizingJob = widgetCoroutineScope.launch {
            try {
                // ensureActive throws if the job was cancelled before it started. With the cancel
                // above, resize broadcasts arriving 300 ms apart each restart the 1000 ms wait, so
                // only the last one reaches updateAll.
                ensureActive()
                delay(1000)
                glanceAppWidget.updateAll(context)
                logE(TAG, "Reset resizing flag to false")
            } catch (e: Exception) {
                logE(TAG, "Error during widget resize: ${e.message}")
            }
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        logE(TAG, "Widget update triggered for ${appWidgetIds.size} instances")

        widgetCoroutineScope.launch {
            // Reads the shared state once. While isLoading is true, the broadcast neither redraws
            // nor requests work.
            val currentState = TradesWidgetStateManager.state.value
            if (!currentState.isLoading) {
                logE(TAG, "Requesting update during onUpdate")
                glanceAppWidget.updateAll(context)
                TradesUpdateWorker.requestImmediateUpdate(context, false)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED -> {
                // This check runs before super.onReceive, which for this action also reaches
                // onAppWidgetOptionsChanged. One resize can therefore both request a worker
                // refresh and schedule the debounced redraw. The request is skipped while
                // isWorkRunning reports true.
                if (!TradesUpdateWorker.isWorkRunning(context)) {
                    TradesUpdateWorker.requestImmediateUpdate(context, false)
                }
            }

            "ACTION_RETRY_WIDGET" -> {
                // The id only gates the request: a retry without a valid EXTRA_APPWIDGET_ID is
                // ignored, and a valid one refreshes through the worker, not just that widget.
                val appWidgetId = intent.getIntExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
                )
                if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                    TradesUpdateWorker.requestImmediateUpdate(context, true)
                }
            }
        }

        // Every intent, including the two cases above, still reaches the superclass, which
        // dispatches the standard lifecycle callbacks.
        super.onReceive(context, intent)
    }
}
