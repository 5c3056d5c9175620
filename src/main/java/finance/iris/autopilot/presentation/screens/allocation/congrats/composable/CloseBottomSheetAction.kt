package finance.iris.autopilot.presentation.screens.allocation.congrats.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements () -> Unit so an instance can be passed anywhere a plain close callback is expected.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class CloseBottomSheetAction(
    private val sheetState: SheetState,
    private val onClose: () -> Unit,
    private val scope: CoroutineScope
) : () -> Unit {

    // Hides the sheet and notifies the caller once the hiding job has finished
    override operator fun invoke() {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            onClose()
        }
    }
}
