/*
 * Holds a security-question form: the question, the typed answer, a loading flag, an error and the
 * button state.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.common.AppError

/**
 * Defaults give an empty answer and a disabled button with no question.
 */
data class SecurityQuestionUiState(
    val isLoading: Boolean = false,
    val question: String? = null,
    val error: AppError? = null,
    val answer: String = "",
    val isButtonEnabled: Boolean = false
)
