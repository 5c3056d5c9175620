/*
 * Sealed set of user and animation intents for the congrats screen, so a when over it can be
 * exhaustive without an else branch.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium.intent

sealed class CongratsPremiumIntent {
    data object LoadInitialData : CongratsPremiumIntent()

    data object FinishPressed : CongratsPremiumIntent()
    data object ShowSkipButton : CongratsPremiumIntent()
    data object FinishedWritingAnimation : CongratsPremiumIntent()
    /**
     * This is the only intent that carries data; the portfolio key is passed through as an Int.
     */
    data class NavigateToPortfolio(
        val portfolioKey: Int
    ) : CongratsPremiumIntent()

    data object NavigateToTeam : CongratsPremiumIntent()

    data object ScrollMorePressed : CongratsPremiumIntent()
}
