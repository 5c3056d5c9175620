/*
 * Lays out the statistics screen as one vertical lazy list built from an OffboardingStatsState.
 * OffboardingContent remembers the list-building lambda from offboardingListContent, which places
 * OffboardingStatsShimmerItems entries between three horizontal portfolio rows drawn by
 * OffboardingPortfolioRow. Each row renders its cards through PortfolioItemContent4, 6 or 8. Every
 * card click sends PreCancelStatsIntent.SelectPortfolio back through onProceedIntent. While
 * state.isLoading is true, each row sits inside an enabled ShimmerContent.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.intent.PreCancelStatsIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.state.OffboardingStatsState

@Composable
fun OffboardingContent(
    onProceedIntent: (PreCancelStatsIntent) -> Unit,
    state: OffboardingStatsState
) {
    // Remembered so the scroll position survives recompositions of this composable.
    val listState = rememberLazyListState()
    // This value is the horizontal inset of every portfolio row and one of the remember keys
    // below.
    val padding = dimensionResource(id = R.dimen.standard_margin)
    // The content lambda is rebuilt only when padding, onProceedIntent or state changes by
    // equality, so an onProceedIntent that is a new lambda on each call rebuilds it every time.
    LazyColumn(
        state = listState,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_12)),
        content = remember(padding, onProceedIntent, state) { offboardingListContent(onProceedIntent, padding, state) }
    )
}

/**
 * The list: the total piloted card, then the top performing, no-delay and most popular pilots,
 * each a title over a horizontal row of cards. All shimmer while the state loads.
 */
private fun offboardingListContent(
    onProceedIntent: (PreCancelStatsIntent) -> Unit,
    padding: Dp,
    state: OffboardingStatsState,
): LazyListScope.() -> Unit = {
    item(content = OffboardingStatsShimmerItems(state, padding, 0))
    item(content = OffboardingStatsShimmerItems(state, padding, 1))
    val topPerforming = state.result?.topPerformingMasterPortfolios.orEmpty()
    item {
        // A null result gives an empty list through the standard List orEmpty, so the row still
        // renders with zero cards. A new PortfolioItemContent4 is created for each item and called
        // with the item's scope and index.
        OffboardingPortfolioRow(state.isLoading, padding, topPerforming) { index ->
            PortfolioItemContent4(topPerforming, onProceedIntent)(this, index)
        }
    }
    item(content = OffboardingStatsShimmerItems(state, padding, 2))
    val instant = state.result?.instantMasterPortfolios.orEmpty()
    item {
        // Same shape as the row above, but the cards come from instantMasterPortfolios and are
        // drawn by PortfolioItemContent6.
        OffboardingPortfolioRow(state.isLoading, padding, instant) { index ->
            PortfolioItemContent6(instant, onProceedIntent)(this, index)
        }
    }
    item(content = OffboardingStatsShimmerItems(state, padding, 3))
    val popular = state.result?.popularMasterPortfolios.orEmpty()
    item {
        // Last row in the list; PortfolioItemContent8 draws cards from popularMasterPortfolios.
        OffboardingPortfolioRow(state.isLoading, padding, popular) { index ->
            PortfolioItemContent8(popular, onProceedIntent)(this, index)
        }
    }
}

/**
 * Wraps one horizontal row in ShimmerContent, which is enabled while isLoading. The horizontal
 * padding is applied outside the LazyRow. itemContent receives only an index, so the caller must
 * index the same list whose size is passed here, or a mismatch throws.
 */
@Composable
private fun OffboardingPortfolioRow(
    isLoading: Boolean,
    padding: Dp,
    portfolios: List<MainPortfolio>,
    itemContent: @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
) {
    ShimmerContent(
        enabled = isLoading,
        modifier = Modifier.padding(horizontal = padding),
        content = {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))) {
                // Items have no key, so each card is identified by its position; three portfolios
                // yield indices 0, 1 and 2 and nothing else.
                items(portfolios.size) { index -> itemContent(index) }
            }
        }
    )
}
