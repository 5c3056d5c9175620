/*
 * One-shot effects sent from the unlock screen's logic to its UI: going back, opening a portfolio
 * by key, showing an error or hiding the keyboard.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.event

sealed class UnlockPortfolioEvent {
    data object NavigateBack : UnlockPortfolioEvent()
    data class NavigateToPortfolio(val portfolioKey: Int, val teamKey: String? = null) : UnlockPortfolioEvent()

    data class ShowError(val message: String = "Invalid unlock code") : UnlockPortfolioEvent()

    data object HideKeyboard : UnlockPortfolioEvent()
}
