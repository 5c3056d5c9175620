/*
 * Fills a lazy list with the paywall's rows in a fixed order: the preview bottom from the team
 * challenge, the preview images from features, one row per perk of the selected product, then the
 * footer.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PricingState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.TeamChallengeState

class PaywallLazyListBuilder(
    private val pricingState: PricingState,
    private val teamChallengeState: TeamChallengeState,
    private val features: List<Any>,
) : LazyListScope.() -> Unit {
    override fun invoke(receiver: LazyListScope) {
        with(receiver) {
            item(contentType = null) { ComposeLambda_addPreviewBottom(teamChallengeState) }
            item(contentType = null) { ComposeLambda_addPreviewImg(features) }
            // With no selected product the perk list is empty, so only the two previews and the
            // footer remain. For example, three perks give six rows in total.
            items(pricingState.selectedProduct?.perks ?: emptyList()) { perk -> PerkItem(perk) }
            item { PaywallListFooter() }
        }
    }
}
