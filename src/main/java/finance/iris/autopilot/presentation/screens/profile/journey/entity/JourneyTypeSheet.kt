/*
 * Models which journey sheet, if any, is shown. NoVisible and TappedInfo carry no data. The other
 * variants carry what their sheet needs: slave portfolios for adding money or a recurring
 * investment, and teams for unlocking trading. Because the class is sealed, a `when` over it can
 * be exhaustive.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.entity

import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet

sealed class JourneyTypeSheet {

    data object NoVisible : JourneyTypeSheet()

    data class AddMoney(
        val slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ) : JourneyTypeSheet()

    data class AddRecurringInvestment(
        val slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ) : JourneyTypeSheet()

    data object TappedInfo : JourneyTypeSheet()

    data class UnlockTrading(
        val teams: List<Team>,
    ) : JourneyTypeSheet()

}
