package finance.iris.autopilot.presentation.common.warning

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton

/**
 * Buttons of the confirmation sheet, drawn with the app's ThemedButton: the primary one in the
 * Regular style, the secondary one in the Secondary style.
 */
object AutopilotButton {
    /** Primary action; [disabled] turns the button off. */
    @Composable
    fun optimaPrimary(
        title: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        disabled: Boolean = false,
    ) {
        ThemedButton(
            text = title,
            onClick = onClick,
            style = ButtonStyle.Regular,
            modifier = modifier,
            enabled = !disabled,
        )
    }

    /** Secondary action, always enabled. */
    @Composable
    fun secondary(
        title: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        ThemedButton(
            text = title,
            onClick = onClick,
            style = ButtonStyle.Secondary,
            modifier = modifier,
        )
    }
}
