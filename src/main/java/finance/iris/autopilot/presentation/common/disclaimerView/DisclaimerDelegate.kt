/*
 * Contract for exposing disclaimer UI state as a StateFlow and accepting UI intents that change
 * it.
 */
package finance.iris.autopilot.presentation.common.disclaimerView

import finance.iris.autopilot.presentation.common.disclaimerView.entity.DisclaimerUiIntent
import finance.iris.autopilot.presentation.common.disclaimerView.entity.DisclaimerUiState
import kotlinx.coroutines.flow.StateFlow

interface DisclaimerDelegate {
    val disclaimerState: StateFlow<DisclaimerUiState>
    fun onDisclaimerIntent(intent: DisclaimerUiIntent)
}
