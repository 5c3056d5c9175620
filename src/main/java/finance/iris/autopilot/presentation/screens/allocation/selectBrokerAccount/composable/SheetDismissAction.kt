/*
 * Wraps a sheet dismissal as a plain () -> Unit that can be used as a click callback.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetDismissAction(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        // Each call launches a coroutine in the given scope that hands sheetState and onDismiss
        // on.
        scope.launch {
            finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable.dismissNoCompatibleBottomSheet(
                sheetState,
                onDismiss
            )
        }
    }
}
