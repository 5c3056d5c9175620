/*
 * Holds the UI state of a Vanguard security-question step in one MutableStateFlow, which the
 * screen reads through getUiState. The constructor seeds the question text into that state.
 * navigateSecurityQuestion records any error carried by the incoming step. setAnswer stores the
 * typed text and toggles the submit button.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.securityQuestion

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.SecurityQuestionUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.VanguardBaseSteps
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VanguardSecurityQuestion(
    private val question: String,
) : BaseStepHelper(), SecurityQuestionBaseStep {

    // region UIState
    private val uiState = MutableStateFlow(SecurityQuestionUiState())

    init {
        uiState.update {
            it.copy(
                question = question,
            )
        }
    }

    /**
     * When the step carries no error, the state is left untouched; otherwise the error text is
     * wrapped in an UnexpectedError.
     */
    override fun navigateSecurityQuestion(state: VanguardBaseSteps.SecurityQuestionStep) {
        state.error?.let { error ->
            uiState.update {
                it.copy(
                    error = AppError.UnexpectedError(
                        errorMessage = error,
                    ),
                )
            }
        }
    }

    override fun getUiState(): StateFlow<SecurityQuestionUiState> = uiState.asStateFlow()
    // endregion UIState

    override val screenName: BrokerConnectStepName
        get() = BrokerConnectStepName.SECURITY_QUESTION_VIEW

    /**
     * The button is enabled only for answers of three or more characters: "abc" enables it, while
     * "ab" leaves it disabled.
     */
    override fun setAnswer(value: String) {
        uiState.update { ui ->
            ui.copy(
                answer = value,
                isButtonEnabled = value.length > 2,
            )
        }
    }
}
