/*
 * Extends the base step with an additional setup contract: a read-only UI state stream, a re-login
 * trigger, and a reset that clears part of that state.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.additionalSetup

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.AdditionalSetupUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import kotlinx.coroutines.flow.StateFlow

interface AdditionalSetupBaseStep : BaseStep {
    fun reLogin()

    fun getUiState(): StateFlow<AdditionalSetupUiState>

    fun resetState()
}
