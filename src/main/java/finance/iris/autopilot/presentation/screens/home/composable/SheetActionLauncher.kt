/*
 * Runs an action after closing a modal bottom sheet. In a launched coroutine, it waits for the
 * sheet's hide animation to finish, then calls onDismiss, then runs the action. Both modes
 * currently follow this same order. The opt-in is needed because SheetState is an experimental
 * Material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetActionLauncher(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val mode: Int,
) : (() -> Unit) -> Unit {
    override fun invoke(action: () -> Unit) {
        when (mode) {
            0 -> scope.launch {
                // hide suspends until the sheet is hidden, so onDismiss and the action run only
                // after the animation ends.
                sheetState.hide()
                onDismiss()
                action()
            }
            else -> scope.launch {
                sheetState.hide()
                onDismiss()
                action()
            }
        }
    }
}
