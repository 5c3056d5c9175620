package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.common.pullToRefresh.PullToRefresh
import finance.iris.autopilot.presentation.screens.assets.holdings.intent.HoldingsIntent
import finance.iris.autopilot.presentation.screens.assets.holdings.state.HoldingsUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HoldingsContent(
    state: HoldingsUiState,
    onProceedIntent: (HoldingsIntent) -> Unit,
) {
    // Pull-to-refresh wraps the whole screen. Its spinner follows isPullToRefreshLoading, and a
    // pull only sends RefreshHoldingList.
    PullToRefresh(
        state.isPullToRefreshLoading,
        {
            onProceedIntent(HoldingsIntent.PullToRefresh(false))
        },
        indicatorEnabled = false,
    ) {
        // Add and Apply map to fixed intents. All other intents pass through unchanged.
        ScreenContent(
            state = state,
            onAdd = { onProceedIntent(HoldingsIntent.PressedAddHoldings) },
            onApply = { onProceedIntent(HoldingsIntent.PressedApplyPositions) },
            onIntent = onProceedIntent
        )
    }
}
