@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable

import androidx.compose.material3.SheetState
import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click action of an option row: handles the selection in [scope] and calls [onDismiss]
 * once that job completes.
 */
class OptionSelectAction(
    val scope: CoroutineScope,
    val onOptionSelected: (OptionForm) -> Unit,
    val option: OptionForm,
    val sheetState: SheetState,
    val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The selection is reported before the hide animation. onDismiss runs on any completion of
        // the job, including cancellation or failure.
        scope.launch {
            onOptionSelected(option)
            sheetState.hide()
        }.invokeOnCompletion {
            onDismiss()
        }
    }
}
