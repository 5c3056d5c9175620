/*
 * Callback that launches cancel7DayPressedSubscribe in the given scope with the sheet state and
 * both callbacks. It returns immediately and does not keep the launched Job.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubscribeLauncher(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onSubscribe: () -> Unit,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch { cancel7DayPressedSubscribe(sheetState, onSubscribe, onDismiss) }
    }
}
