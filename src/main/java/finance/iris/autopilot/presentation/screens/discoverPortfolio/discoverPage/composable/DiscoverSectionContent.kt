/*
 * Draws one of two controls for the discover page from a single portfolio state snapshot. Variant
 * 0 shows the performance span options with a bottom padding. Any other variant shows the tag
 * tabs. Both controls send their selection to the handler as discover intents.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.DiscoverIntentDelegate

class DiscoverSectionContent(
  private val portfolioState: DiscoverPortfolioState,
  private val onIntent: (Any?) -> Any?,
  private val variant: Int,
) {

  // variant 0 renders the span options, any other value the tag tabs
  @Composable
  operator fun invoke(modifier: Modifier) {
    val portfolioState: DiscoverPortfolioState = this.portfolioState
    val onIntent: (Any?) -> Any? = this.onIntent
    when (variant) {
      0 -> {
          // The options come from the baseline spans, and the state's currentSpan is marked as
          // selected.
          val spans: List<MainPortfolio.PortfolioPerformanceSpan> = portfolioState.getPerformanceSpansBaseline()
          val selectedSpan: MainPortfolio.PortfolioPerformanceSpan = portfolioState.currentSpan
          val paddedModifier: Modifier = modifier.padding(bottom = 5.dp)
          // Remembering on onIntent keeps the same callback instance across recompositions until
          // the handler itself changes.
          val onSpanSelected = remember(onIntent) {
            { span: MainPortfolio.PortfolioPerformanceSpan -> onIntent(DiscoverIntentDelegate.PressedSpan(span)); Unit }
          }
          DiscoverSpanOption(paddedModifier, spans, selectedSpan, onSpanSelected, Color.Black, Color.White)
      }
      else -> {
          // A null selectedTag is passed through unchanged to the tabs.
          val tagNames: List<String> = portfolioState.getTagNames()
          val selectedTag: String? = portfolioState.selectedTag
          // The tab index is ignored, so only the tag name reaches PressedTag.
          val onTabSelected = remember(onIntent) {
            { tag: String, _: Int -> onIntent(DiscoverIntentDelegate.PressedTag(tag)); Unit }
          }
          DiscoverTabs(tagNames, selectedTag, onTabSelected, modifier)
      }
    }
  }
}
