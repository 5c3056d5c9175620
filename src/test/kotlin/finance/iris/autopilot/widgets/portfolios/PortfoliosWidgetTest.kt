/*
 * Drives the portfolios widget end to end on the host. The test writes a main-screen state holding
 * one portfolio into PortfolioWidgetStateManager. Glance then composes the widget at a fixed size
 * into RemoteViews, which are inflated into a FrameLayout, and every TextView's text is collected
 * depth-first. The manager's state outlives a single test, so reset puts back a default
 * PortfolioWidgetUiState after each one; without that, the portfolio written here would appear in
 * later tests.
 */
package finance.iris.autopilot.widgets.portfolios

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.domain.full.models.home.SetupStatus
import finance.iris.autopilot.domain.full.models.home.SlavePerformanceForSpan
import finance.iris.autopilot.widgets.common.GeneralStateWidget
import finance.iris.autopilot.widgets.portfolios.entity.MySlavePortfolioInfo
import finance.iris.autopilot.widgets.portfolios.entity.MySpan
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetStateManager
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetUiState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The portfolios widget composed by Glance from the shared widget state (what the update worker
 * writes), its RemoteViews inflated as the launcher would, and the texts it shows read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortfoliosWidgetTest {
    /**
     * This runs after each test, whether it passes or fails, and replaces the whole state instead
     * of editing it.
     */
    @After
    fun reset() = PortfolioWidgetStateManager.updateState { PortfolioWidgetUiState() }

    @Test
    fun showsTheFirstPortfolioWithItsDayPerformance() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The DAY span's performance. Among the texts, the widget must show these amounts as
        // "$12.34" and "$1,234.50": a dollar sign, a thousands separator and two decimals.
        val day = SlavePerformanceForSpan.SlavePerformance(7, profitLoss = 12.34, profitLossPercent = 0.05, totalValue = 1234.5)
        // updateState receives the current state and stores the copy returned; only the screen and
        // the portfolio list change.
        PortfolioWidgetStateManager.updateState {
            it.copy(
                currentState = GeneralStateWidget.MAIN_SCREEN,
                portfolios = listOf(
                    MySlavePortfolioInfo(
                        pilotName = "Growth Pilot", brokerName = BrokerName.ROBINHOOD, setupStatus = SetupStatus.ACTIVE,
                        brokerConnectionStatus = ConnectionStatus.CONNECTED, portfolioName = "Individual",
                        totalValue = 1234.5, totalProfitLoss = 100.0, totalProfitLossPercent = 0.1,
                        spans = listOf(MySpan(PerformanceHistoricalSpan.DAY, day), MySpan(PerformanceHistoricalSpan.ALL, null)),
                    ),
                ),
            )
        }

        // compose suspends, so runBlocking waits until Glance has produced the RemoteViews for a
        // 300 by 200 dp widget.
        val views = runBlocking { PortfoliosWidget().compose(context, size = DpSize(300.dp, 200.dp)) }
        // apply inflates the RemoteViews into real views under a FrameLayout parent, as a launcher
        // would, so their texts can be read.
        val texts = texts(views.apply(context, FrameLayout(context)))

        assertEquals(2, texts.count { it == "Growth Pilot" }) // the header and the portfolio card
        // DAY appears as "D" and ALL as "ALL", although the ALL span has no performance;
        // texts.toString() is the failure message and lists every text found.
        assertTrue(texts.toString(), texts.containsAll(listOf("$12.34", "$1,234.50", "D", "ALL")))
    }

    /**
     * A depth-first walk in child order. TextView subclasses such as Button match the first
     * branch, view groups are descended, and all other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
