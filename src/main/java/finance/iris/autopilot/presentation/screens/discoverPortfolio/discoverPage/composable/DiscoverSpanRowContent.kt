/*
 * Builds the span selector's lazy list content as a function over LazyListScope. Invoking it emits
 * one clickable box per span in spansState's current value, then, if needed, a trailing overflow
 * icon. The captured rowScope supplies vertical centering, and comparing each item with span picks
 * its highlight. Clicks write selectedIndex before calling onSpanClick.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio

/**
 * Content of the span selector row: one entry per visible span and, while fewer than
 * all of [spans] are visible, a trailing item.
 */
class DiscoverSpanRowContent(
    private val visibleLimit: Int,
    private val spans: List<MainPortfolio.PortfolioPerformanceSpan>,
    private val spansState: State<List<MainPortfolio.PortfolioPerformanceSpan>>,
    private val selectedIndex: MutableState<Int?>,
    private val rowScope: RowScope,
    private val span: MainPortfolio.PortfolioPerformanceSpan,
    private val onSpanClick: (MainPortfolio.PortfolioPerformanceSpan) -> Unit,
    private val itemModifier: Modifier,
    private val contentModifier: Modifier,
    private val textColor: Color,
    private val backgroundColor: Color
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // This local shadows the constructor's spans, so the boxes come from the state while the
        // overflow check below uses the constructor list; e.g. constructor spans of 6,
        // visibleLimit 4 and a state holding 4 give four boxes plus the icon.
        val spans: List<MainPortfolio.PortfolioPerformanceSpan> = spansState.value
        // Keys are positions, so the box at index 2 keeps key 2 even if a different span moves
        // there.
        lazyListScope.itemsIndexed(spans, key = { index, _ -> index }) { index, item ->
            Box(
                modifier = with(rowScope) { itemModifier.align(Alignment.CenterVertically) }
                    .background(if (item == span) backgroundColor else Color.Transparent)
                    .clickable {
                        // The index is written before the callback, so anything reading
                        // selectedIndex inside onSpanClick already sees the new value.
                        selectedIndex.value = index
                        onSpanClick(item)
                    },
            ) {
                Text(text = item.toString(), modifier = contentModifier, color = textColor)
            }
        }
        // The comparison is strict: a limit equal to the list size shows no icon.
        if (visibleLimit < this.spans.size) {
            // Tapping the icon sets selectedIndex to null, so no span index stays selected.
            lazyListScope.item {
                IconButton(
                    onClick = { selectedIndex.value = null },
                    modifier = with(rowScope) { Modifier.align(Alignment.CenterVertically) },
                ) {
                    // With a null contentDescription, accessibility services get no label for this
                    // icon.
                    Icon(Icons.Filled.MoreVert, contentDescription = null)
                }
            }
        }
    }
}
