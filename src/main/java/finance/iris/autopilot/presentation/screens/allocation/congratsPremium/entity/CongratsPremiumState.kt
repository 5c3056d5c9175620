/*
 * Holds one immutable snapshot of the congrats-premium screen as a data class, so updates build a
 * new copy; it bundles typewriter sentences, team, route arguments, optional portfolio and LPOA
 * data, and display flags.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium.entity

import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.common.typewriter.helper.SentenceData
import finance.iris.autopilot.presentation.navigation.route.CongratsPremiumRoute
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.intent.AnimationUiState
import finance.iris.autopilot.utils.ImmutableWrapper

data class CongratsPremiumState(
    val sentences: ImmutableWrapper<List<SentenceData>>,
    val team: ImmutableWrapper<Team?>,
    val args: CongratsPremiumRoute,
    val slavePortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    val portfolioLPOA: PortfolioLPOAStatus?,
    val footerEnabled: Boolean = false,
    val isSkipButtonVisible: Boolean,
    val animationState: AnimationUiState,
    val productAttributionEnabled: Boolean,
)
