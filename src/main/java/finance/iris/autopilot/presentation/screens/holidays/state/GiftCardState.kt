package finance.iris.autopilot.presentation.screens.holidays.state

/**
 * Face of the holiday gift card: still wrapped, showing the gift's note, or showing its amount.
 */
enum class GiftCardState {
    WRAPPED,
    MESSAGE_SHOWN,
    AMOUNT_SHOWN
}
