/*
 * Renders one of three tag sections of the discover page into a lazy list. The section is chosen
 * by the variant. Each call reads the current portfolio state and the loading flag. While loading
 * it shows a placeholder under the section header. Otherwise it passes that tag's portfolios, a
 * fixed configuration, the tag name and the expansion flag from local state to the shared tag
 * content, along with item-click and intent callbacks built from the given handlers.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.IntentDispatchLambda
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverLocalState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.entity.DiscoverPortfolioUI

/**
 * The state holders are read inside invoke rather than at construction, so each call sees their
 * current values.
 */
class DiscoverPageSectionsLambda(
  private val onDiscoverIntent: (Any?) -> Any?,
  private val onClickItem: (Any?, Any?) -> Any?,
  private val localState: DiscoverLocalState,
  private val portfolioState: MutableState<DiscoverPortfolioState>,
  baseState: MutableState<BaseDiscoverPortfolioState>,
  private val variant: Int,
): (LazyListScope, Modifier) -> Unit {

  /**
   * Kept only as a read-only State view, since this class never writes the loading flag.
   */
  private val baseState: State<BaseDiscoverPortfolioState> = baseState

  // variant selects which tag section of the discover page is rendered
  override fun invoke(scope: LazyListScope, modifier: Modifier) {
    when (variant) {
      0 -> {
        val value: DiscoverPortfolioState = portfolioState.value
        val isLoading: Boolean = baseState.value.isLoading
        // The header is rebuilt from the state read on this call. Section 0 passes header variant
        // 1 and section 1 passes variant 0.
        val header: ComposableLambdaImpl = ComposableLambdaImpl(DiscoverSectionHeaderLambda(value, 1), true, -1611981790)
        // The loading placeholder gets the same header, so the section title stays visible while
        // the content loads.
        if (isLoading) {
          BaseTagPortfolioContentLoading(scope, modifier, header, 2)
        } else {
          val portfolioUI: DiscoverPortfolioUI? = value.discoverPortfolioUI
          // A hidden first tag or a missing UI model both give an empty list. With
          // isFirstTagHidden true, the section is empty even if firstTagPortfolios has entries.
          val portfolios: List<MainPortfolio> = if (value.isFirstTagHidden) {
            emptyList()
          } else {
            portfolioUI?.firstTagPortfolios ?: emptyList()
          }
          val configuration: BaseTagPortfolioConfiguration = BaseTagPortfolioConfiguration(false, null, false, false, false, false, 122)
          // When the UI model or its first tag is null, the chain yields null before orEmpty is
          // applied.
          val tagName: String = portfolioUI?.firstTag?.tagName.orEmpty()
          // The expansion flag comes from local state, not from the portfolio state.
          val isExpanded: Boolean = localState.isFirstTagExpanded
          BaseTagPortfolioContent(scope, modifier, portfolios, header, configuration, false, false, false,
            com.stripe.android.link.ui.o(5, onClickItem), tagName, false, isExpanded,
            IntentDispatchLambda(onDiscoverIntent, 17), null, 4704)
        }
      }
      1 -> {
        val value: DiscoverPortfolioState = portfolioState.value
        val isLoading: Boolean = baseState.value.isLoading
        val header: ComposableLambdaImpl = ComposableLambdaImpl(DiscoverSectionHeaderLambda(value, 0), true, -851195530)
        if (isLoading) {
          BaseTagPortfolioContentLoading(scope, modifier, header, 2)
        } else {
          // Unlike section 0, the portfolios come straight from the state, with no hidden-tag
          // check.
          val portfolios: List<MainPortfolio> = value.secondTagPortfolios
          val configuration: BaseTagPortfolioConfiguration = BaseTagPortfolioConfiguration(false, null, true, false, false, true, 90)
          val portfolioUI: DiscoverPortfolioUI? = value.discoverPortfolioUI
          val tagName: String = portfolioUI?.secondTag?.tagName.orEmpty()
          val isExpanded: Boolean = localState.isSecondTagExpanded
          BaseTagPortfolioContent(scope, modifier, portfolios, header, configuration, false, false, false,
            com.stripe.android.link.ui.o(3, onClickItem), tagName, false, isExpanded,
            IntentDispatchLambda(onDiscoverIntent, 8), null, 4704)
        }
      }
      else -> {
        // Every variant other than 0 and 1 renders the third section.
        val value: DiscoverPortfolioState = portfolioState.value
        val isLoading: Boolean = baseState.value.isLoading
        // This header is a shared singleton and, unlike the other two sections, is not rebuilt
        // from the current state.
        val header: ComposableLambdaImpl = `ComposableSingletons$DiscoverNewKt`.b
        if (isLoading) {
          BaseTagPortfolioContentLoading(scope, modifier, header, 2)
        } else {
          val portfolios: List<MainPortfolio> = value.thirdTagPortfolios
          val configuration: BaseTagPortfolioConfiguration = BaseTagPortfolioConfiguration(false, null, false, false, true, false, 66)
          val portfolioUI: DiscoverPortfolioUI? = value.discoverPortfolioUI
          val tagName: String = portfolioUI?.thirdTag?.tagName.orEmpty()
          val isExpanded: Boolean = localState.isThirdTagExpanded
          BaseTagPortfolioContent(scope, modifier, portfolios, header, configuration, false, false, false,
            com.stripe.android.link.ui.o(2, onClickItem), tagName, false, isExpanded,
            IntentDispatchLambda(onDiscoverIntent, 7), null, 4704)
        }
      }
    }
  }
}
