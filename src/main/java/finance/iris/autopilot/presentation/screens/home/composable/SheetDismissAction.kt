/*
 * Hides a bottom sheet in the given scope and then calls onDismiss, with kind choosing how the two
 * steps are chained. Kinds 0 and 1 call onDismiss inside the coroutine, so a cancelled hide skips
 * it. Other kinds call it from invokeOnCompletion, which runs even when hiding is cancelled.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetDismissAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val sheetState: SheetState,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Approval flow sheet
            0 -> scope.launch {
                sheetState.hide()
                onDismiss()
            }

            // Credits information sheet
            1 -> scope.launch {
                sheetState.hide()
                onDismiss()
            }

            // Holding display type sheet
            else -> scope.launch { sheetState.hide() }.invokeOnCompletion {
                onDismiss()
            }
        }
    }
}
