/*
 * Shows the recap of a portfolio being deleted as a story of pages built from
 * DeletePortfolioSharedViewModel's shared state. Each page is a composable lambda placed in a list
 * that StoryPager displays. A page moves forward by sending Unit over a channel that the pager
 * receives as customEvent. The last page's button calls navigateFinish, which picks the next
 * screen from the current buying power. There are two pages, or three when positionsOverThreshold
 * is non-empty.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.recap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioSuggestionRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable.StoryPager
import finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable.YourBiggestHitsContent
import finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable.YourRecapIntroContent
import finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable.YourTradesMadeContent
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.launch

@Composable
fun DeletePortfolioRecapScreen(
    sharedViewModel: DeletePortfolioSharedViewModel,
    onNavigateUp: () -> Unit,
    onNavigateTo: (ScreenRoute) -> Unit,
    onNavigateHome: () -> Unit,
) {
    // remember keeps one channel instance across recompositions, so the sends here and the pager's
    // customEvent refer to the same object.
    val channel = remember { CustomChannel<Unit>(null) }
    // The sends run in coroutines launched in this scope, which belongs to the composition and is
    // cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    // Each page's button moves the pager to the next page through the channel.
    val navigateNext: () -> Unit = { scope.launch { channel.send(Unit) } }
    // collectAsState recomposes the screen on every shared-state change. The lambdas read
    // sharedState.value when they run, so they always see current values. For example, a buying
    // power of null counts as 0.0 and goes home, while 250.0 goes to the suggestion route.
    val sharedState = sharedViewModel.sharedState.collectAsState()
    // After the last page the flow offers a new portfolio for the freed buying power, or ends at
    // home when there is none.
    val navigateFinish: () -> Unit = {
        if ((sharedState.value.currentBuyingPower ?: 0.0) > 0.0) onNavigateTo(DeletePortfolioSuggestionRoute) else onNavigateHome()
    }

    val composeDispatcher: @Composable () -> Unit = {
        YourRecapIntroContent(sharedState.value.slavePortfolio.value?.autopilotMasterPortfolio, navigateNext = navigateNext)
    }

    // The button on this page advances only when a positions page follows. With an empty positions
    // list this is the last page, so the button finishes instead. This condition must match the
    // one that adds the third page below.
    val successDialogDispatcher: @Composable () -> Unit = {
        YourTradesMadeContent(
            portfolio = sharedState.value.slavePortfolio.value,
            tradeCount = sharedState.value.totalTradesMade ?: 0,
            months = sharedState.value.monthsSinceInitiated,
            navigateNext = if (sharedState.value.positionsOverThreshold.orEmpty().isNotEmpty()) navigateNext else navigateFinish,
            allCumulativeForUser = sharedState.value.allCumulativeForUser.value,
        )
    }
    // This is the third page, and it always ends the flow through navigateFinish. It gets a
    // non-null positions list through orEmpty().
    val failureDialogDispatcher: @Composable () -> Unit = {
        YourBiggestHitsContent(
            Modifier,
            sharedState.value.slavePortfolio.value,
            sharedState.value.positionsOverThreshold.orEmpty(),
            onNavigateFinish = navigateFinish,
        )
    }

    // The list is rebuilt on every recomposition, in the fixed order intro, then trades, then the
    // optional positions page.
    val dataList = mutableListOf(
        composeDispatcher,
        successDialogDispatcher,
    )

    // The positions page is only shown when there are open positions
    val positionsOverThreshold = sharedState.value.positionsOverThreshold
    if (positionsOverThreshold.orEmpty().isNotEmpty()) {
        dataList.add(failureDialogDispatcher)
    }

    val totalProfit = sharedState.value.slavePortfolio.value?.totalProfitLoss
    val profitPercent = sharedState.value.slavePortfolio.value?.totalProfitLossPercent
    // The screen name passes the trade count (null becomes 0) plus the profit percent and total
    // profit as strings. The pager receives its own ArrayList copy of the page list.
    AppPage(
        screenName = ScreenName.DeletePilotRecap(
            sharedState.value.totalTradesMade ?: 0,
            profitPercent.orEmpty().toString(),
            totalProfit.orEmpty().toString(),
        ),
        showTopBar = false,
        containerColor = APColor.paletteQ,
    ) { StoryPager(items = ArrayList(dataList), customEvent = channel) }
}
