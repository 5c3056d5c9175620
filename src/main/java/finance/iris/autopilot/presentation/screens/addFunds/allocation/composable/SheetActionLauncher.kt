package finance.iris.autopilot.presentation.screens.addFunds.allocation.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import finance.iris.autopilot.presentation.screens.addFunds.allocation.intent.AddFundsAllocationIntent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the sheet's suspend action on [scope] and forwards an intent once it completes.
 * [index] selects between the dismiss action (0) and the in-sheet action (any other value).
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetActionLauncher(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onCompletion: (AddFundsAllocationIntent) -> Unit,
    private val index: Int,
) : () -> Unit {

    /**
     * invokeOnCompletion fires on normal finish, failure or cancellation, so the intent is sent
     * even if hide() is interrupted. Either index runs hide() before sending it: index 0 sends
     * DismissBuyingPowerSheet, any other index AddMoneyAddFunds.
     */
    override fun invoke() {
        when (index) {
            0 -> scope.launch {
                sheetState.hide()
            }.invokeOnCompletion { onCompletion(AddFundsAllocationIntent.DismissBuyingPowerSheet) }
            else -> scope.launch {
                sheetState.hide()
            }.invokeOnCompletion { onCompletion(AddFundsAllocationIntent.AddMoneyAddFunds) }
        }
    }
}
