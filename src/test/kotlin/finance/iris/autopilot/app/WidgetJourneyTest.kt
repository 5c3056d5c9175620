package finance.iris.autopilot.app

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.compose
import androidx.test.platform.app.InstrumentationRegistry
import apiserver.ApiServer
import apiserver.ApiState
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.history.TriggerType
import finance.iris.autopilot.presentation.activity.MainActivity
import finance.iris.autopilot.widgets.common.WIDGET_DEEPLINK_PATH
import finance.iris.autopilot.widgets.navigation.navigateToPaywall
import finance.iris.autopilot.widgets.navigation.navigateToTradeHistoryDetail
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget
import finance.iris.autopilot.widgets.portfolios.receiver.PortfoliosWidgetReceiver
import finance.iris.autopilot.widgets.trade.TradesWidget
import finance.iris.autopilot.widgets.trade.receiver.TradesWidgetReceiver
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppJourney
import testsupport.clickInNewestWindow
import testsupport.openProfileTab
import testsupport.subscribedSeed

/**
 * The widgets: both widgets on the home screen; after the sign-in, the launcher's update shows the seeded pilot in
 * the portfolios widget and, the user subscribed to its team, its master's trade of yesterday in the trades widget
 * (it showed none: a subscription was looked up by the master portfolio's key); the trades widget's links open their
 * screens; after the log-out from the profile, both widgets ask the user to sign in.
 */
class WidgetJourneyTest : AppJourney() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val traded = ApiServer(ApiState(subscribedSeed().also {
            (it["triggerHistory"] as MutableList<Any?>) += mapOf("triggerHistoryKey" to 4003, "autoPilotSettingsKey" to 9001,
                "type" to "MASTER_TRADED", "title" to "Steady Growth traded", "triggerStatus" to "PENDING",
                "triggerApprovalStatus" to "WAITING_FOR_APPROVAL", "createdAt" to java.time.Instant.now().minusSeconds(86_400).toString())
        }))

        @BeforeClass
        @JvmStatic
        fun startTradedApi() {
            traded.start()
        }
    }

    @Test
    fun theWidgetsShowThePilotThenAskToSignInAfterLogOut() {
        val app = RuntimeEnvironment.getApplication()
        val portfolios = ComponentName(app, PortfoliosWidgetReceiver::class.java)
        val trades = ComponentName(app, TradesWidgetReceiver::class.java)
        shadowOf(AppWidgetManager.getInstance(app)).apply {
            // Bound with their providers' info, as the system binds them (a widget's session reads it).
            addBoundWidget(1, AppWidgetProviderInfo().apply { provider = portfolios })
            addBoundWidget(2, AppWidgetProviderInfo().apply { provider = trades })
        }
        val host = openProfileTab(traded)

        // The launcher asks each widget to update. The host hands a named broadcast to each receiver whose filter takes
        // its action too (the portfolios widget's session then took id 2): a data URI keeps it to the named one.
        for ((provider, id) in listOf(portfolios to 1, trades to 2)) {
            app.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:$id")).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)),
            )
        }
        host.waitUntil(30_000) { "Steady Growth" in widgetTexts(app, PortfoliosWidget()) }
        // The seed's $5 gain on $890, in the app's units.
        assertTrue(widgetTexts(app, PortfoliosWidget()).containsAll(listOf("\$5.00", "0.6%", "\$890.00")))
        host.waitUntil(30_000) { "New Trades Available" in widgetTexts(app, TradesWidget()) }
        // The trades widget's refresh (a spinner had taken the header's refresh icon for good): the views its
        // session gave the launcher show the icon, and its tap shows the spinner until the trades are back.
        val live = { shadowOf(AppWidgetManager.getInstance(app)).getViewFor(2) ?: View(app) }
        val refreshable = { views(live()).none { it is ProgressBar } && "New Trades Available" in texts(live()) }
        host.waitUntil { refreshable() }
        views(live()).single { it.hasOnClickListeners() }.performClick()
        host.waitUntil { views(live()).any { it is ProgressBar } }
        host.waitUntil { refreshable() }

        host.tap("Account info")
        host.waitUntil { "Log out" in host.texts() }
        // The trades widget's links (they had opened nothing): a row's opens its team's paywall, a history row's
        // that trade's detail (from the history the app has loaded).
        val tapWidgetLink = { link: String ->
            val intent = Intent(app, MainActivity::class.java).putExtra(WIDGET_DEEPLINK_PATH, link)
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(host.activity, intent)
        }
        tapWidgetLink(navigateToPaywall(51))
        host.waitUntil { "Northwind Capital" in host.texts() && "Subscribe" in host.texts() }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "History" in host.texts() }
        host.tap("History")
        host.waitUntil { "Portfolio Traded" in host.texts() }
        val trade = TradeHistory(9001, 4001, TriggerType.MASTER_TRADED, null, 0, Instant.DISTANT_PAST, null, null, null,
            null, null, null, "", emptyList(), TradeHistory.TradeHistoryDetails(null, null, null, null), null, null)
        tapWidgetLink(navigateToTradeHistoryDetail(trade))
        host.waitUntil { "Bought 2.0 shares" in host.texts() }
        repeat(2) { host.activity.onBackPressedDispatcher.onBackPressed() }
        host.waitUntil { "Log out" in host.texts() }
        host.tap("Log out")
        host.waitUntil { "Log out?" in host.texts() }
        host.clickInNewestWindow("Log out")
        host.waitUntil(30_000) {
            "Sign in" in widgetTexts(app, PortfoliosWidget()) && "Sign in" in widgetTexts(app, TradesWidget())
        }
    }

    /**
     * The widget composed by Glance from its current state and inflated as the launcher does (in its host view, where a
     * list gets its rows), its texts read back.
     */
    private fun widgetTexts(context: Context, widget: GlanceAppWidget): List<String> {
        val views = runBlocking { widget.compose(context, size = DpSize(300.dp, 200.dp)) }
        return texts(views.apply(context, AppWidgetHostView(context)))
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        // A list's rows come from its adapter, as the launcher's list asks for them.
        is AdapterView<*> -> (0 until view.count).flatMap { texts(view.adapter.getView(it, null, view)) }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
