/*
 * Declares the home screen contract for credit prompts: two nullable StateFlows a UI observes for
 * a team-choosing modal and a credit modal, a suspend handler fed the credit amount, portfolios
 * and subscription, and two dismiss calls.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.model.TeamWithPortfolios
import finance.iris.autopilot.utils.ImmutableWrapper

import kotlinx.coroutines.flow.StateFlow

interface CreditsDelegate {

    val chooseTeamModal: StateFlow<ImmutableWrapper<List<TeamWithPortfolios>>?>

    val creditModal: StateFlow<String?>

    suspend fun handleAvailableCredits(
        availableCredits: Double,
        portfolios: ImmutableWrapper<List<PortfolioUIState>>,
        subscription: SubscriptionState
    ): Int?

    fun dismissCreditsInformationSheet()

    fun dismissAvailableCreditsSheet()
}
