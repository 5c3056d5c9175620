/*
 * Describes one gift: its id, sender, recipient, optional message and amount.
 */
package finance.iris.autopilot.presentation.screens.holidays.state

data class HolidayInformation(
    val giftId: String,
    val sender: String,
    val recipient: String,
    val message: String?,
    val amount: Double
) {
    companion object
}
