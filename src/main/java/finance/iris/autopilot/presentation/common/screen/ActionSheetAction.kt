/*
 * Describes one action sheet entry: its title, tap callback and destructive flag.
 */
package finance.iris.autopilot.presentation.common.screen

data class ActionSheetAction(
    val title: String,
    val action: () -> Unit,
    val isDestructive: Boolean
)
