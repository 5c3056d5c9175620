/*
 * Closes the sheet without running any action.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun actionSheetHandleCancel(
    state : SheetState,
    onDismissRequest: () -> Unit,
) {
    // Waits for the hide animation before reporting dismissal to the caller.
    state.hide()
    onDismissRequest()
}
