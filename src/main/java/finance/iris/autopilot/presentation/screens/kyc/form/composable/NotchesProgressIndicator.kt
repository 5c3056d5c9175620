/*
 * Shows a single notched progress bar whose fill follows the current page of the given pager
 * state.
 */
package finance.iris.autopilot.presentation.screens.kyc.form.composable

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.kyc.form.entity.ProgressState

@Composable
fun NotchesProgressIndicator(
    pagerState: PagerState,
    modifier: Modifier
) {
    BoxWithConstraints(
        modifier = modifier
            .height(dimensionResource(R.dimen.padding_medium)),
    ) {
        // Reading currentPage here makes the bar update whenever the page changes.
        val stateNo = pagerState.currentPage

        // Page 0 maps to the first entry, page 1 to the second, and so on. A page past the last
        // entry, such as page 5 when there are three entries, falls back to the first entry and
        // shows an empty bar.
        val progressState = ProgressState.entries.getOrElse(stateNo) { ProgressState.entries.first() }


        // Nothing is done when the animation finishes. The bar sits at the start edge of the box,
        // centred vertically.
        NotchIndicatorForSingleItem(
            progressState = progressState,
            onAnimationFinished = { },
            modifier = Modifier
                .align(Alignment.CenterStart)
        )
    }
}
