/*
 * Holds the congrats screen's render state as one immutable value. Every field has a default, so
 * `CongratsUiState()` builds a blank state and `copy()` changes single fields.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.state

import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet

data class CongratsUiState(
    val username: String = "",
    val pilotName: String? = null,
    val isOnboarding: Boolean = false,
    val isShareBottomSheetVisible:Boolean = false,
    val slavePortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio? = null,
    val portfolioLPOA: PortfolioLPOAStatus? = null,
    val productAttributionEnabled: Boolean = false
)
