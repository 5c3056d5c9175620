package finance.iris.autopilot.presentation.screens.deletePortfolio.recap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.CustomChannel

@Composable
fun DeletePortfolioRecapScreen(
    sharedViewModel: DeletePortfolioSharedViewModel,
    onNavigateUp: () -> Unit,
    onNavigateTo: (ScreenRoute) -> Unit,
    onNavigateHome: () -> Unit,
) {
    // Remembered so the same channel survives recomposition and is shared by the content and the
    // success dialog.
    val channel = remember { CustomChannel<Boolean>(null) }
    // Reading sharedState.value below recomposes this screen when the shared state changes,
    // rebuilding dataList and the recap figures.
    val sharedState = sharedViewModel.sharedState.collectAsState()

    val composeDispatcher: @Composable () -> Unit = {
        ScreenContentSuccess(sharedState, channel)
    }

    val successDialogDispatcher: @Composable () -> Unit = {
        ScreenSuccessDialog(sharedState, channel, onNavigateTo, onNavigateHome)
    }
    val failureDialogDispatcher: @Composable () -> Unit = {
        ScreenPositionsDialog(sharedState, onNavigateTo, onNavigateHome)
    }

    // Rebuilt on every recomposition; the positions entry is only appended, last, when
    // positionsOverThreshold is non-empty.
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
    // A missing trade count is reported as 0, and missing profit figures go through orEmpty()
    // before being turned into text.
    AppPage(
        screenName = ScreenName.DeletePilotRecap(
            sharedState.value.totalTradesMade ?: 0,
            profitPercent.orEmpty().toString(),
            totalProfit.orEmpty().toString(),
        ),
        showTopBar = false,
        containerColor = APColor.paletteQ,
    ) { ScalableScreenContent { ComposeScreenContent(data = dataList, channel = channel) } }
}
