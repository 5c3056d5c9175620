/*
 * Builds the lambda that one lazy-list item runs for the offboarding stats screen, choosing its
 * block by index. Each block is wrapped in ShimmerContent, which is enabled while state.isLoading
 * is true. The lambda captures the state passed in, so a new state needs a newly built lambda to
 * show up. The same padding value sets the horizontal inset of every item and the space above each
 * title.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.formatWithSuffix
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.PortfolioRectangleCard
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.state.OffboardingStatsState

// Content of one shimmering list item of the offboarding stats screen; index selects which item.
fun OffboardingStatsShimmerItems(
    state: OffboardingStatsState,
    padding: Dp,
    index: Int,
): @Composable LazyItemScope.() -> Unit = {
    when (index) {
        // Index 0 is the summary card with the total AUM. With the default state, result is null,
        // and the safe call hands null to orEmpty instead of throwing. formatWithSuffix then
        // receives that output.
        0 -> {
            // The shimmer wrapper takes the horizontal padding, so the card's 0.48 width fraction
            // is measured inside that inset.
            ShimmerContent(
                enabled = state.isLoading,
                modifier = Modifier.padding(horizontal = padding),
                content = {
                    // The width fraction (0.48) is applied first and the 124 height on top of it.
                    PortfolioRectangleCard(
                        stringResource(R.string.autopilot),
                        formatWithSuffix(state.result?.totalAUM.orEmpty()),
                        stringResource(R.string.lbl_total_being_piloted),
                        Modifier.fillMaxWidth(0.48f).height(124.dp),
                    )
                }
            )
        }
        // Index 1 is a bold section title. Its top padding reuses the horizontal padding value to
        // separate it from the card above.
        1 -> {
            // Same wrapper and styling as the other titles; only the string resource differs.
            ShimmerContent(
                enabled = state.isLoading,
                modifier = Modifier.padding(horizontal = padding),
                content = {
                    Text(
                        text = stringResource(R.string.lbl_top_performing_pilots),
                        modifier = Modifier.padding(top = padding),
                        style = APFont.bodyLarge.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold),
                    )
                }
            )
        }
        // Index 2 is the no-delays section title, built the same way as index 1.
        2 -> {
            // The loading flag drives shimmer for this title as well, even though its text does
            // not depend on loaded data.
            ShimmerContent(
                enabled = state.isLoading,
                modifier = Modifier.padding(horizontal = padding),
                content = {
                    Text(
                        text = stringResource(R.string.lbl_no_delays),
                        modifier = Modifier.padding(top = padding),
                        style = APFont.bodyLarge.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold),
                    )
                }
            )
        }
        else -> {
            // Any index not matched above, from 3 upward and also any negative index, shows the
            // most-popular title. A list with more than four items would repeat it.
            ShimmerContent(
                enabled = state.isLoading,
                modifier = Modifier.padding(horizontal = padding),
                content = {
                    Text(
                        text = stringResource(R.string.lbl_most_popular_pilots),
                        modifier = Modifier.padding(top = padding),
                        style = APFont.bodyLarge.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold),
                    )
                }
            )
        }
    }
}
