/*
 * Renders an AppError as an alert dialog when one is present. It shows a fixed error title, the
 * error text and a confirm action that dismisses. ErrorViewModel decides whether a report-bug
 * button is added. That button hands the error and screen name to the view model and then
 * dismisses. ErrorDialogButton is the shared styled button used for that action.
 */
package finance.iris.autopilot.presentation.common.warning

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.presentation.theme.APColor

/**
 * The title parameter is the confirm button's label (OK by default), not the dialog heading.
 * screenName is passed through only for bug reporting.
 */
@Composable
fun ErrorDialog(
    error: AppError?,
    screenName: String,
    title: String = stringResource(R.string.ok),
    model: ErrorViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
) {
    // A null error renders nothing, so callers show or hide the dialog by setting or clearing the
    // error. If both messages are absent, the text is empty.
    error?.let {
        // Prefer a non-blank user message, then the raw error message
        val message = it.userMessage?.takeIf { msg -> msg.isNotBlank() } ?: it.message ?: ""

        AlertDialog(
            onDismissRequest = onDismiss,
            modifier = Modifier.testTag("errorDialog"),
            title = { Text(text = stringResource(R.string.error)) },
            text = { Text(text = message) },
            confirmButton = { WarningActionContent(title, onDismiss).invoke(currentComposer, 0) },
            dismissButton = if (model.shouldShowReportButton(it)) { {
                // Only added when the view model allows reporting; otherwise dismissButton is null
                // and only the confirm action appears. The report is sent before the dialog is
                // dismissed.
                ErrorDialogButton(
                    text = stringResource(R.string.report_bug),
                    onClick = {
                        model.reportBug(it, screenName)
                        onDismiss()
                    },
                    testTag = "errorDialogReport",
                )
            } } else null,
        )
    }
}

@Composable
fun ErrorDialogButton(
    text: String,
    onClick: () -> Unit,
    testTag: String,
) {
    // Uses the app palette colour as the background with white text.
    Button(
        onClick = onClick,
        modifier = Modifier.testTag(testTag),
        colors = ButtonDefaults.buttonColors(
            containerColor = APColor.paletteN,
            contentColor = Color.White,
        ),
    ) {
        Text(text = text)
    }
}
