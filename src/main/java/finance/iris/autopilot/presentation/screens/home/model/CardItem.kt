/*
 * Home card list items; each portfolio card pairs its state with a tap-me overlay flag.
 */
package finance.iris.autopilot.presentation.screens.home.model

sealed class CardItem {

    data class PortfolioItem(
        val portfolio: PortfolioUIState,
        val isVisibleTapMeOverlay: Boolean = false,
    ) : CardItem()

}
