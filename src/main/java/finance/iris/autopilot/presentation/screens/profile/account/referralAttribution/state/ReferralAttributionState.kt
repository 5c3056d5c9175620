/*
 * Holds everything the referral attribution screen renders as one immutable data class, so the
 * screen is updated by copying it with some fields changed rather than by mutating it.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.state

import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.referral.AttributionReferralSource
import finance.iris.autopilot.domain.full.models.referral.AttributionSourceGeneralType
import finance.iris.autopilot.domain.full.models.referral.AttributionSourceSpecificType
import finance.iris.autopilot.presentation.navigation.route.ReferralAttributionRoute
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * The source, specific and general fields are nullable, so a state can exist before any
 * attribution is picked. Only isLoading has a default, so every other field must be supplied when
 * the state is built.
 */
data class ReferralAttributionState(
    val source: AttributionReferralSource?,
    val specific: AttributionSourceSpecificType?,
    val general: AttributionSourceGeneralType?,
    val isLoading: Boolean = false,
    val team: ImmutableWrapper<Team?>,
    val args: ReferralAttributionRoute,
    val slavePortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    val portfolioLPOA: PortfolioLPOAStatus?,
    val platformSpecificAttributionEnabled: Boolean
)
