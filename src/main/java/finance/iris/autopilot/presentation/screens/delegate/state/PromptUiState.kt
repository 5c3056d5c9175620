/*
 * Holds whether a prompt is visible and its text. By default it is hidden, with no text.
 */
package finance.iris.autopilot.presentation.screens.delegate.state

data class PromptUiState(
    val isVisible: Boolean = false,
    val prompt: String? = null,
)
