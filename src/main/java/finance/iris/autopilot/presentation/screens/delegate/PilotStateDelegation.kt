/*
 * Contract for the screen delegate that handles pilot state, adding to KycAndRiaDelegate and
 * PortfolioActionDelegate. It takes PilotStateIntent input and exposes state, one-shot events, the
 * LPOA portfolio action and the trading bottom-sheet type.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.presentation.screens.delegate.event.PilotStateEvent
import finance.iris.autopilot.presentation.screens.delegate.intent.PilotStateIntent
import finance.iris.autopilot.presentation.screens.delegate.state.PilotStateUiState
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PilotStateDelegation : KycAndRiaDelegate, PortfolioActionDelegate {

    fun onProceedIntentPilot(intent: PilotStateIntent)

    val pilotState: StateFlow<PilotStateUiState>
    val pilotStateEvent: Flow<PilotStateEvent>
    /**
     * Nullable, so collectors must handle the case with no action.
     */
    val lpoaPortfolioAction: StateFlow<LPOAPortfolioAction?>

    val tradingBottomSheetType: StateFlow<TradingStateModalType>
}
