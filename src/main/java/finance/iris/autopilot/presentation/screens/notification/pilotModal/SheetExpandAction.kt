/*
 * Packages expanding a sheet as a no-argument function, so a plain callback can start the
 * expansion without suspending.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.notification.pilotModal

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetExpandAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Each invocation launches a new coroutine, and invoke returns before the expand call
            // has finished.
            sheetState.expand()
        }
    }
}
