/*
 * Wraps a sheet dismissal as a no-argument function: each call launches clickDismiss with the held
 * sheet state and callback in the given coroutine scope.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissSheetAction(
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch { clickDismiss(sheetState, onDismiss) }
    }
}
