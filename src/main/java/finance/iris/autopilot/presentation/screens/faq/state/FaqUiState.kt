/*
 * FAQ screen state: a loading flag, error text, and two FaqListUiState lists named all and
 * current, all empty by default.
 */
package finance.iris.autopilot.presentation.screens.faq.state

data class FaqUiState(
    val isLoading: Boolean = false,
    val error: String = "",
    internal val all: FaqListUiState = FaqListUiState(),
    internal val current: FaqListUiState = FaqListUiState()
)
