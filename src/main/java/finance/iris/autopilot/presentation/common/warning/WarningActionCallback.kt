/*
 * Wraps one of two button actions as a plain () -> Unit, so a caller can hand either one to the
 * same click parameter. Each constructor sets kind and stores its arguments in the shared untyped
 * fields target, first and second, and invoke casts them back according to kind. The bug-report
 * form reports to ErrorViewModel and then runs its callback at once. The confirmation form
 * launches the dialog steps in the given scope and passes its callback on as onDismiss.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.common.warning

import androidx.compose.material3.SheetState
import finance.iris.autopilot.common.AppError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action Callback
 */
class WarningActionCallback : () -> Unit {
    // 0: confirmation dialog action, otherwise: bug report action
    val kind: Int
    val target: Any
    val first: Any?
    val second: Any?
    val callback: () -> Unit

    constructor(
        errorViewModel: ErrorViewModel,
        error: AppError,
        actionTitle: String,
        onClick: () -> Unit) {
        kind = 1
        target = errorViewModel
        first = error
        second = actionTitle
        callback = onClick
    }

    constructor(
        scope: CoroutineScope,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        confirmationDialogAction: ConfirmationDialogAction) {
        kind = 0
        target = scope
        first = sheetState
        callback = onDismiss
        second = confirmationDialogAction
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // These casts hold because only the second constructor sets kind to 0, and it
                // stores exactly these types.
                val scope = target as CoroutineScope
                val sheetState = first as SheetState
                val confirmationDialogAction = second as ConfirmationDialogAction
                scope.launch {
                    confirmationDialogSteps(
                        sheetState = sheetState,
                        onDismiss = callback,
                        confirmationDialogAction = confirmationDialogAction
                    )
                }
            }
            else -> {
                (target as ErrorViewModel).reportBug(error = first as AppError, screenName = second as String)
                // Runs after reportBug returns, on the caller's thread.
                callback()
            }
        }
    }
}
