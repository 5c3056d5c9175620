/*
 * Renders the LPOA result screen by turning the route's isSuccess flag into a confirmation state
 * and passing it, with the broker name, to the shared confirmation view. The button in either
 * state sends PressedDone back through onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.composable

import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.intent.LPOAResultIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.state.LPOAResultUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.composable.LPOAConfirmationStateView
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAConfirmationState

@Composable
fun LPOAResultContent(onProceedIntent: (LPOAResultIntent) -> Unit, state: LPOAResultUiState) {
    // Both branches send the same PressedDone intent, so a false isSuccess changes only which
    // state is shown and still lets the user proceed.
    val lpoaConfirmationState = if (state.args.isSuccess) {
        LPOAConfirmationState.AllSet {
            onProceedIntent(LPOAResultIntent.PressedDone)
        }
    } else {
        LPOAConfirmationState.AgreementRequired {
            onProceedIntent(LPOAResultIntent.PressedDone)
        }
    }
    LPOAConfirmationStateView(state = lpoaConfirmationState, name = state.brokerName)
}
