/*
 * Packages the sheet's proceed click as a no-argument function: each call launches clickOnProceed
 * on the supplied scope, passing the sheet state, the dismiss callback and the proceed callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProceedSheetAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val onProceed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch { clickOnProceed(sheetState, onDismiss, onProceed) }
    }
}
