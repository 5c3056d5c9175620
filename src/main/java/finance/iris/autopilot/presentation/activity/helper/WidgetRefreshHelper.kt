package finance.iris.autopilot.presentation.activity.helper

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import finance.iris.autopilot.widgets.portfolios.receiver.PortfoliosWidgetReceiver
import finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker
import finance.iris.autopilot.widgets.trade.receiver.TradesWidgetReceiver
import finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker

/**
 * Schedules widget updates only for widget types that currently have placed instances.
 */
object WidgetRefreshHelper {
    /**
     * Refreshes widget data if instances exist.
     *
     * Checks for active widget instances and triggers appropriate
     * WorkManager updates.
     *
     * @param context Context used to look up the AppWidgetManager
     */
    fun refreshWidgets(context: Context) {
        val widgetManager = AppWidgetManager.getInstance(context)

        // Trades widget
        val tradesWidgetIds =
            widgetManager.getAppWidgetIds(
                ComponentName(context, TradesWidgetReceiver::class.java),
            )
        // An empty id array means no trades widget is placed, so no update work is requested.
        if (tradesWidgetIds.isNotEmpty()) {
            TradesUpdateWorker.requestImmediateUpdate(context, forceUpdate = false)
        }

        // Portfolios widget
        val portfoliosWidgetIds =
            widgetManager.getAppWidgetIds(
                ComponentName(context, PortfoliosWidgetReceiver::class.java),
            )
        // The portfolios worker is enqueued independently of the trades widget check.
        if (portfoliosWidgetIds.isNotEmpty()) {
            UpdateStateWidgetWorker.enqueue(context)
        }
    }
}
