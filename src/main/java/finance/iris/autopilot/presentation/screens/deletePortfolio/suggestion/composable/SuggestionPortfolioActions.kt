/*
 * Dispatches on index to one of several actions behind a single Function0. handler and data are
 * typed Any? and cast in each branch, so the caller must pass the types that index expects or the
 * cast fails when the action runs. Index 0 accepts a null portfolio, indices 1 to 3 need a
 * non-null one, and any other index needs a CoroutineScope and a PagerState.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.composable

import androidx.compose.foundation.pager.PagerState

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.intent.DeletePortfolioSuggestionIntent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SuggestionPortfolioActions(
    private val index: Int,
    private val handler: Any?,
    private val data: Any?
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (index) {
            0 -> {
                // Generics are erased, so this cast checks only that handler is a Function1.
                val function = handler as Function1<DeletePortfolioSuggestionIntent, Unit>
                // The bare cast smart-casts data for the lines below. Here null passes, and
                // orEmpty is applied to a null key.
                data as MainPortfolio?
                function.invoke(
                    DeletePortfolioSuggestionIntent.NavigateToPortfolio(
                        data?.portfolioKey.orEmpty()
                    )
                )
            }
            1, 2, 3 -> {
                val function = handler as Function1<DeletePortfolioSuggestionIntent, Unit>
                // Unlike index 0, a null portfolio makes this cast fail.
                data as MainPortfolio
                function.invoke(
                    DeletePortfolioSuggestionIntent.NavigateToPortfolio(
                        data.portfolioKey.orEmpty()
                    )
                )
            }
            else -> {
                // These two casts smart-cast handler and data for the launch below.
                handler as CoroutineScope
                data as PagerState
                handler.launch {
                    // Page 0 holds the hidden card and page 1 the revealed one.
                    data.animateScrollToPage(1)
                }
            }
        }
    }
}
