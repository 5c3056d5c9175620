/*
 * The data variants carry the pressed pilot or portfolio so the receiver needs no lookup; the
 * objects carry nothing.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.event

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.team.Team

/**
 * One-shot effects of the select pilot screen; SelectPilotView routes each to its callbacks.
 */
sealed class SelectPilotUiEvent {
    /**
     * Carries the whole Team, not only its key.
     */
    data class PilotPressed(val pilot: Team) : SelectPilotUiEvent()
    data class PortfolioPressed(val portfolio: MainPortfolio) : SelectPilotUiEvent()
    data object SearchPressed : SelectPilotUiEvent()
    data object OnBackPressed : SelectPilotUiEvent()
    data object NavigateToNewDiscoverPage : SelectPilotUiEvent()
    data object ShowSuccessToast : SelectPilotUiEvent()
}
