/*
 * Holds the paywall challenge result, the team data and the current team key. All three default to
 * empty.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state

import androidx.compose.runtime.Immutable
import finance.iris.autopilot.domain.base.models.pricing.ProductBillingDefault
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import finance.iris.autopilot.utils.ImmutableWrapper

@Immutable
data class TeamChallengeState(
    val result: ImmutableWrapper<PaywallChallenge>? = null,
    val pilotData: ImmutableWrapper<Team?> = ImmutableWrapper(null),
    val currentTeamKey: Int? = null,
) {
    /**
     * This is false if result, its value or missingProduct is null. It is true only when the
     * billing default is Hybrid.
     */
    val isHybrid = result?.value?.missingProduct?.billingDefault is ProductBillingDefault.Hybrid
}
