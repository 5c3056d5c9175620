/*
 * Packs hiding a sheet and then calling onDismiss into a single () -> Unit value.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetHideAction(val sheetState: SheetState, val onDismiss: () -> Unit, val scope: CoroutineScope) :
    () -> Unit {

    override fun invoke() {
        // onDismiss runs once the launched hide job completes, whether it finishes normally or is
        // cancelled.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onDismiss()
        }
    }
}
