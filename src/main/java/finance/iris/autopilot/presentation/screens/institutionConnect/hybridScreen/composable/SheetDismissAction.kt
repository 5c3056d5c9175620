/*
 * Hides a bottom sheet and then runs a dismiss callback, for use as a click handler.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetDismissAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // invokeOnCompletion fires however the hide job ends, so onDismiss runs even if
                // hiding is cancelled or fails; both mode branches do the same thing.
                scope
                    .launch { sheetState.hide() }
                    .invokeOnCompletion { onDismiss() }
            }
            else ->
                scope
                    .launch { sheetState.hide() }
                    .invokeOnCompletion { onDismiss() }
        }
    }
}
