/*
 * Picks what the portfolio review page shows from the review state: a centred retry message when
 * the portfolio failed to load, otherwise the review screen once a master portfolio is present. If
 * there is no load error and no portfolio, nothing is drawn. A vertical offset is derived from the
 * page index and scroll spacing and passed down to the screen.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.common.textfield.errorMessageWithTryAgain
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import kotlin.math.min

@Composable
internal fun ReviewPortfolioContent(
    proceedIntent: (ReviewPortfolioIntent) -> Unit,
    reviewUiState: ReviewPortfolioUiState,
    allocationUiState: AllocationHistoryUiState,
    index: Int,
    spacing: Float,
    onChangePositionScroll: (Float) -> Unit,
    performanceState: PerformanceUiState,
    disclaimerDelegate: DisclaimerDelegate,
    showDisclaimer: Boolean,
    pageScrollState: PageScrollState
) {
    val density = LocalDensity.current.density
    // Converts 80 dp to pixels and caps the result at zero, so the offset is never positive. For
    // example, index 0, density 2 and spacing 100 give 0 - 160 + 100 = -60, while spacing 200
    // gives 40, which becomes 0. It is recomputed only when index, spacing or density change.
    val currentSpacing = remember(index, spacing, density) {
        min(0f, index * 0.38f - 80.dp.value * density + spacing)
    }

    if (reviewUiState.typeError is ReviewPortfolioUiState.ReviewPortfolioError.LoadPortfolio)
        key("error") {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The retry callback is remembered per proceedIntent, so the same lambda is passed
                // on each recomposition.
                errorMessageWithTryAgain(
                    error = R.string.error_loading_pilot,
                    onPressTryAgain = remember(proceedIntent) { { proceedIntent(ReviewPortfolioIntent.ErrorDismissed) } },
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    else
        reviewUiState.autopilotMasterPortfolio?.let { _ ->
            key(reviewUiState.portfolioKey) {
                // Keying by portfolioKey means a new key drops this screen's remembered state and
                // builds it again.
                ReviewPortfolioScreen(
                    currentSpacing,
                    reviewUiState,
                    disclaimerDelegate,
                    performanceState,
                    proceedIntent,
                    onChangePositionScroll,
                    showDisclaimer,
                    allocationUiState,
                    pageScrollState
                )
            }
        }
}
