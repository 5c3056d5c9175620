/*
 * Closes the sheet, then runs the chosen action.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun actionSheetHandleAction(
    state: SheetState,
    onDismissRequest: () -> Unit,
    action: ActionSheetAction
) {
    // hide suspends until the closing animation ends, so dismissal and the action come after it.
    state.hide()
    onDismissRequest()
    action.action.invoke()
}
