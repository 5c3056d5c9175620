/*
 * Shows a full-height modal sheet that lists each performance span passing `isSpanAvailable` for
 * the given stats, with the current span in bold. Below the list it shows a footer text from
 * `footerTitle` and, when present, the instant. Tapping a row reports the span through `selected`,
 * then animates the sheet closed before calling `dismiss`. Swiping the sheet away or tapping
 * outside it calls `dismiss` directly with no selection.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.utils.domainHelper.isSpanAvailable
import kotlinx.coroutines.launch
import kotlin.time.Instant

/**
 * Bottom sheet for selecting the chart interval.
 *
 * @param instant Point in time shown alongside the intervals
 * @param stats Portfolio stats for determining available intervals
 * @param span Currently selected interval
 * @param dismiss Callback when sheet is dismissed
 * @param selected Callback when interval is selected
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IntervalSelectorBottomSheet(
    instant: Instant?,
    stats: MainPortfolio.Stats?,
    span: MainPortfolio.PortfolioPerformanceSpan?,
    dismiss: () -> Unit,
    selected: (MainPortfolio.PortfolioPerformanceSpan) -> Unit,
) {
    // `skipPartiallyExpanded = true` makes the sheet open straight to full height and never stop
    // half open.
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The filter is keyed on `stats?.performance`, so it reruns only when that value changes. A
    // null performance is passed through to `isSpanAvailable` as is.
    val intervals =
        remember(stats?.performance) {
            MainPortfolio.PortfolioPerformanceSpan.entries.filter {
                it.isSpanAvailable(stats?.performance)
            }
        }

    // This is not remembered, so `footerTitle` runs on every recomposition.
    val footnote = footerTitle(stats, null)

    ModalBottomSheet(
        onDismissRequest = { dismiss() },
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Rows keep the declaration order of the enum entries and use each constant's raw name
            // as the label.
            intervals.forEach { interval ->
                Text(
                    text = interval.name,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The choice is reported at once, before the hide animation
                                // starts.
                                selected(interval)
                                // Hide the sheet first, then report the dismissal
                                scope.launch {
                                    sheetState.hide()
                                    dismiss()
                                }
                            }.padding(16.dp),
                    fontWeight = if (interval == span) FontWeight.Bold else FontWeight.Normal,
                )
            }
            // When `footerTitle` returns null, this row is still laid out, with empty text.
            Text(
                text = footnote.orEmpty(),
                modifier = Modifier.padding(16.dp),
            )
            // The `Instant` is printed with its own `toString` (ISO-8601 text), and the row is
            // left out when the instant is null.
            instant?.let {
                Text(
                    text = it.toString(),
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }
    }
}
