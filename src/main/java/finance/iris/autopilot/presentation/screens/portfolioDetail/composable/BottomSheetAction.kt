/*
 * Packs several tap handlers into one callable. The `branch` number decides how the three untyped
 * constructor values are cast: either a coroutine scope, a sheet state and a callback, or
 * performance state, an intent sink and UI state. A combination that does not match its branch
 * throws ClassCastException only when invoked. The file-level opt-in covers the experimental
 * Material 3 sheet API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import androidx.compose.material3.SheetState
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.MismatchCallbackHandler
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Branches 0-2 dismiss a bottom sheet; any other branch handles a tap on the performance stats.
class BottomSheetAction(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val branch: Int,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                first as CoroutineScope
                second as SheetState
                third as () -> Unit
                // Branches 0 and 1 run `third` from invokeOnCompletion, so it fires once the hide
                // job ends, even if that job is cancelled.
                first.launch { second.hide() }
                    .invokeOnCompletion { third() }
            }
            1 -> {
                first as CoroutineScope
                second as SheetState
                third as () -> Unit
                first.launch { second.hide() }
                    .invokeOnCompletion { third() }
            }
            2 -> {
                first as CoroutineScope
                second as SheetState
                third as () -> Unit
                // Here `third` runs inside the coroutine after hide returns, so a cancelled or
                // failing hide skips it.
                first.launch {
                    second.hide()
                    third()
                }
            }
            else -> {
                first as PerformanceStatsState
                second as (ReviewPortfolioIntent) -> Unit
                third as ReviewPortfolioUiState
                // Nothing happens when there is no current performance or its performance is null.
                // Otherwise a branch-0 InformationReviewClickAction is built from the UI state and
                // intent sink and invoked at once.
                first.currentPerformance
                    ?.performance
                    ?.let { InformationReviewClickAction(0, third, second) }
                    ?.invoke()
            }
        }
    }
}
