/*
 * Defines the contract for a security-question step: it exposes its UI state as a read-only
 * StateFlow and accepts the user's typed answer.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.securityQuestion

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.SecurityQuestionUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import kotlinx.coroutines.flow.StateFlow

interface SecurityQuestionBaseStep : BaseStep {
    fun getUiState(): StateFlow<SecurityQuestionUiState>
    fun setAnswer(value: String)
}
