package finance.iris.autopilot.presentation.common.warning

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * What a confirmation dialog button does: hides the sheet (suspending until it has animated
 * away), then dismisses the dialog, then runs the action.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun confirmationDialogSteps(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    confirmationDialogAction: ConfirmationDialogAction,
) {
    sheetState.hide()
    onDismiss()
    confirmationDialogAction.action()
}
