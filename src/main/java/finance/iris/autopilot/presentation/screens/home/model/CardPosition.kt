package finance.iris.autopilot.presentation.screens.home.model

/**
 * Where a card of the home stack stands relative to the selected card.
 */
enum class CardPosition {
    NoneSelected,
    Selected,
    BeforeSelected,
    AfterSelected;

    companion object {
        fun fromCardIndices(index: Int, selectedIndex: Int?): CardPosition = when {
            selectedIndex == null -> NoneSelected
            index == selectedIndex -> Selected
            index < selectedIndex -> BeforeSelected
            else -> AfterSelected
        }
    }
}
