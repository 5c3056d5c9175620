package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import finance.iris.autopilot.presentation.common.image.PerformanceLabelContent
import finance.iris.autopilot.presentation.common.modifiers.Shimmer
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PortfolioDetailComposeLambda
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.state.OffboardingStatsState

// Content of one shimmering list item of the offboarding stats screen; index selects which item.
fun OffboardingStatsShimmerItems(
    state: OffboardingStatsState,
    padding: Dp,
    index: Int,
): @Composable LazyItemScope.() -> Unit = {
    when (index) {
        // Only index 0 gets the whole state. The other items take just the padding, used as both
        // their horizontal inset and their top padding.
        0 -> {
            Shimmer(
                isLoading = state.isLoading,
                modifier = Modifier.padding(horizontal = padding),
                content = PortfolioDetailComposeLambda(capture = state, kind = 6)
            )
        }
        // Every branch passes the same isLoading, so all items shimmer together while the state
        // loads.
        1 -> {
            Shimmer(
                isLoading = state.isLoading,
                modifier = Modifier.padding(horizontal = padding),
                content = PerformanceLabelContent(topPadding = padding, kind = 1)
            )
        }
        2 -> {
            Shimmer(
                isLoading = state.isLoading,
                modifier = Modifier.padding(horizontal = padding),
                content = PerformanceLabelContent(topPadding = padding, kind = 2)
            )
        }
        else -> {
            // Every index from 3 up, and any negative index, lands here, so extra items all repeat
            // this content.
            Shimmer(
                isLoading = state.isLoading,
                modifier = Modifier.padding(horizontal = padding),
                content = PerformanceLabelContent(topPadding = padding, kind = 3)
            )
        }
    }
}
