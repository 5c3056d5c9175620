package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call launches a new coroutine in scope, and nothing cancels an earlier one, so quick
 * repeated selections can run at the same time.
 */
fun BrokerSelectionHandler(
    selectedBroker: MutableState<String?>,
    scope: CoroutineScope,
    onBrokerSelected: (String) -> Unit,
    onDismiss: () -> Unit,
): (String) -> Unit = {
    scope.launch {
        // Runs inside the launched coroutine, so the returned lambda can be used as a plain,
        // non-suspending callback: the choice is recorded, reported, then the sheet dismissed.
        selectedBroker.value = it
        onBrokerSelected(it)
        onDismiss()
    }
}
