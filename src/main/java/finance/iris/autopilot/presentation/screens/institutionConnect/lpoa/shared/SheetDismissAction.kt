/*
 * Acts as a no-argument callback that launches a coroutine on the given scope to hide a Material 3
 * sheet and then call onDismiss. Every kind value, including unlisted ones, follows the same
 * steps, so kind does not change the behavior.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind selects which bottom sheet handler this action stands for
internal class SheetDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch {
                // hide() suspends until the sheet is hidden, so onDismiss runs only afterwards,
                // and if the coroutine is cancelled during hide, onDismiss is not called.
                sheetState.hide()
                onDismiss()
            }

            1 -> scope.launch {
                sheetState.hide()
                onDismiss()
            }

            2 -> scope.launch {
                sheetState.hide()
                onDismiss()
            }

            3 -> scope.launch {
                sheetState.hide()
                onDismiss()
            }

            else -> scope.launch {
                sheetState.hide()
                onDismiss()
            }
        }
    }
}
