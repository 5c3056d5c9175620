package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.allocation.restriction.TwoArgIntentDispatchLambda
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState

class DiscoverSectionContent(
  private val portfolioState: DiscoverPortfolioState,
  private val onIntent: (Any?) -> Any?,
  private val variant: Int,
): (Modifier, Composer, Int) -> Unit {

  // variant 0 renders the span options, any other value the tag tabs
  override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
    val portfolioState: DiscoverPortfolioState = this.portfolioState
    val onIntent: (Any?) -> Any? = this.onIntent
    when (variant) {
      0 -> {
        var flags: Int = changed
        // When the caller supplies no change information for the modifier, this call compares it
        // against the last composition.
        if ((flags and 6) == 0) {
          flags = flags or if (composer.changed(modifier)) 4 else 2
        }
        // The body is skipped when the modifier is known to be unchanged and the composer allows
        // skipping.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
          // Null spans render as an empty option list.
          val spans: List<MainPortfolio.PortfolioPerformanceSpan> = portfolioState.performanceSpans ?: emptyList()
          val selectedSpan: MainPortfolio.PortfolioPerformanceSpan = portfolioState.selectedSpan
          val paddedModifier: Modifier = modifier.padding(bottom = 5.dp)
          // The callback is rebuilt only when onIntent changes or nothing is remembered yet, so
          // DiscoverSpanOption gets the same instance across recompositions.
          val intentChanged: Boolean = composer.changed(onIntent)
          var onSpanSelected: Any? = composer.rememberedValue()
          if (intentChanged || onSpanSelected === Composer.Empty) {
            onSpanSelected = DiscoverIntentLambda(onIntent, 0)
            composer.updateRememberedValue(onSpanSelected)
          }
          DiscoverSpanOption(paddedModifier, spans, selectedSpan, onSpanSelected as Function1<*, *>, Color.Black, Color.White, 0, composer, 221184, 64)
        } else {
          // Skipping keeps the previously composed content for this group.
          composer.skipToGroupEnd()
        }
      }
      else -> {
        var flags: Int = changed
        // When the caller supplies no change information for the modifier, this call compares it
        // against the last composition.
        if ((flags and 6) == 0) {
          flags = flags or if (composer.changed(modifier)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
          val tagNames: List<String> = portfolioState.tagNames
          val selectedTag: String = portfolioState.selectedTag
          // The tab callback is remembered the same way and is recreated only when onIntent
          // changes.
          val intentChanged: Boolean = composer.changed(onIntent)
          var onTabSelected: Any? = composer.rememberedValue()
          if (intentChanged || onTabSelected === Composer.Empty) {
            onTabSelected = TwoArgIntentDispatchLambda(onIntent, 3)
            composer.updateRememberedValue(onTabSelected)
          }
          // The modifier's change flags are passed on so DiscoverTabs can decide on its own
          // whether to skip.
          DiscoverTabs(tagNames, selectedTag, onTabSelected as Function2<*, *, *>, modifier, null, composer, (flags shl 9) and 0x1c00, 16)
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
  }
}
