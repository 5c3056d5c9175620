/*
 * Describes one bottom-sheet button, which buttonsContent renders. It holds the label, style,
 * outline flag, test tag and click callback.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders

import finance.iris.autopilot.presentation.common.button.ButtonStyle

internal data class ButtonConfig(
    val text: String,
    val style: ButtonStyle,
    val enableBorder: Boolean,
    val testTag: String,
    val onClick: () -> Unit,
)
