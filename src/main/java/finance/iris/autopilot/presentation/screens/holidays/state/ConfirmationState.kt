/*
 * Models which confirmation the screen shows: none, using a gift, or exploring new portfolios.
 */
package finance.iris.autopilot.presentation.screens.holidays.state

sealed interface ConfirmationState {
    data object None : ConfirmationState
    /**
     * teamName may be null, and hasSubscriptions defaults to false.
     */
    data class UseGift(val teamName: String?, val hasSubscriptions: Boolean = false) : ConfirmationState
    data class ExploreNewPortfolios(val emptyPortfolios: Boolean) : ConfirmationState
}
