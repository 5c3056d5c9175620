/*
 * Holds a button's label, click callback and style, with the style defaulting to Primary.
 */
package finance.iris.autopilot.presentation.common.warning

data class ConfirmationDialogAction(
    val title: String,
    val action: () -> Unit,
    val type: ConfirmationDialogActionType = ConfirmationDialogActionType.Primary
)
