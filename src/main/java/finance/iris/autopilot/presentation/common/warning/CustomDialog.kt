/*
 * Shows a modal confirmation dialog whose body is built by CustomDialogContent. The primary button
 * (labelled cancel by default) calls onDismiss, and the secondary button (labelled confirm) calls
 * onAccept. The dismissible flag decides whether back press and outside taps can close the dialog.
 */
package finance.iris.autopilot.presentation.common.warning

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle

/**
 * The defaults are permission-approval texts from string resources. Callers override title and
 * message to reuse the dialog elsewhere.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomDialog(
    onDismiss: () -> Unit,
    onAccept: () -> Unit,
    secondaryModifier: Modifier = Modifier,
    primaryModifier: Modifier = Modifier,
    title: String = stringResource(R.string.til_permission_approval_flow),
    message: String = stringResource(R.string.desc_permission_approval_flow),
    primaryText: String = stringResource(R.string.cancel),
    secondaryText: String = stringResource(R.string.lbl_confirm),
    buttonStyle: ButtonStyle = ButtonStyle.Regular,
    isPrimaryEnabled: Boolean = false,
    dismissible: Boolean = true,
) {
    // With dismissible false, DialogProperties stops back press and outside taps from closing the
    // dialog. Only the buttons can then close it.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible,
        ),
    ) {
        // CustomDialogContent returns a composable that is invoked here with the current composer.
        // The arguments are positional, so their order must match its parameter list. The primary
        // action wraps onDismiss and the secondary action wraps onAccept.
        CustomDialogContent(
            title,
            message,
            primaryText,
            primaryModifier,
            isPrimaryEnabled,
            { onDismiss.invoke() },
            secondaryText,
            secondaryModifier,
            { onAccept.invoke() },
            buttonStyle,
        ).invoke(currentComposer, 0)
    }
}
