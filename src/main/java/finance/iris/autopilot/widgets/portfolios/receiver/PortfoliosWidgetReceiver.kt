/*
 * Receives the system broadcasts for the portfolio widget and turns them into background refresh
 * work run by UpdateStateWidgetWorker. When the widget is first added, it schedules an hourly
 * unique periodic refresh and an immediate update. When the last instance is removed, it cancels
 * both unique work names. Resize, retry taps and system update requests each enqueue an immediate
 * update, subject to the checks below. Each lifecycle callback also sends an analytics event from
 * a detached IO coroutine.
 */
package finance.iris.autopilot.widgets.portfolios.receiver

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.WidgetDisabledEvent
import finance.iris.autopilot.sdk.mobile.schema.WidgetEnabledEvent
import finance.iris.autopilot.sdk.mobile.schema.WidgetUserInteractionEvent
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget
import finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PortfoliosWidgetReceiver : Hilt_PortfoliosWidgetReceiver() {

    /**
     * 定時更新をスケジュールするヘルパー関数
     */
    private fun schedulePeriodicRefresh(context: Context) {
        // NOT_REQUIRED puts no connectivity condition on the refresh, so it runs even when the
        // device is offline.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()

        // The repeat interval and the flex interval are both one hour, so each run may fall
        // anywhere within its hourly period.
        val periodicWorkRequest = PeriodicWorkRequestBuilder<UpdateStateWidgetWorker>(
            1, TimeUnit.HOURS,
            1, TimeUnit.HOURS
        )
            .setConstraints(constraints)
            .addTag("periodic_portfolio_update")
            .build()

        // Because this is unique work with the UPDATE policy, repeated onEnabled calls replace the
        // existing "periodic_widget_refresh" request rather than adding a second one.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "periodic_widget_refresh",
            ExistingPeriodicWorkPolicy.UPDATE,
            periodicWorkRequest
        )
    }

    override val glanceAppWidget: GlanceAppWidget = PortfoliosWidget()

    override fun onDisabled(context: Context) {
        // ウィジェットが削除されたら、定期更新と更新ワーカーをキャンセル
        WorkManager.getInstance(context).cancelUniqueWork("periodic_widget_refresh")
        // Cancels the work under this second unique name as well, so no update still queued from
        // this receiver runs after the widget is gone.
        WorkManager.getInstance(context).cancelUniqueWork("update_portfolio_widget")

        // The event is sent in a new scope that is not tied to the receiver, so tracking does not
        // delay the broadcast.
        CoroutineScope(Dispatchers.IO).launch {
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                WidgetDisabledEvent(PortfoliosWidgetReceiver::class.java.simpleName)
            )
        }
        super.onDisabled(context)
    }

    /**
     * Context is nullable here; when it is null, no work is scheduled but the enabled event is
     * still tracked.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // ウィジェットが最初に追加されたときに、即時更新と定期更新の両方をスケジュール
        context?.let {
            schedulePeriodicRefresh(it)
            UpdateStateWidgetWorker.enqueue(it, false)
        }
        CoroutineScope(Dispatchers.IO).launch {
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                WidgetEnabledEvent(PortfoliosWidgetReceiver::class.java.simpleName)
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action

        when (action) {
            // Case 1: ウィジェットのサイズ変更が完了したことを検知
            AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED -> {
                // 現在実行中の作業が「ない」場合のみ、即時更新をエンキューします。
                if (!UpdateStateWidgetWorker.isWorkRunning(context)) {
                    UpdateStateWidgetWorker.enqueue(context, true, false)
                }
            }
            // Case 2: ユーザーがエラー表示のウィジェットをタップしてリトライ
            "ACTION_RETRY_WIDGET" -> {
                // The retry only goes ahead when the intent carries a real widget id. The id is
                // only checked and is not passed to the worker.
                val appWidgetId = intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
                    )

                if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                    // リトライリクエストを発行
                    UpdateStateWidgetWorker.enqueue(context, true, true)

                }
            }
        }

        // Every action reaches the base class after the custom handling, so the standard dispatch
        // to onUpdate, onEnabled and onDisabled still happens.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: android.appwidget.AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // Because this runs on every onUpdate call, an interaction event is sent for each system
        // update request, not just for taps.
        CoroutineScope(Dispatchers.IO).launch {
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                WidgetUserInteractionEvent(PortfoliosWidgetReceiver::class.java.simpleName)
            )
        }
        // Androidシステムが定期的にアップデートを要求するメソッド
        // 実行中のワーカーがない場合のみ、即時更新をエンキューする
        if (!UpdateStateWidgetWorker.isWorkRunning(context)) {
            UpdateStateWidgetWorker.enqueue(context, true)
        }

        // The base class is called whether or not an update was enqueued above.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
