/*
 * Hides a Material 3 bottom sheet in the given coroutine scope. When the hide job completes, it
 * hands two callbacks to a PermissionResultHandler: the one passed to invoke and the one fixed at
 * construction.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SheetDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onFinished: Function0<Unit?>,
    private val kind: Int,
) : (Function0<Unit?>) -> Unit {


    override fun invoke(finished: Function0<Unit?>) {
        val onComplete = finished

        // Kind 0 passes the per-call callback first and the constructor's callback second, and any
        // other kind swaps them. The handler's argument order therefore depends on kind.
        when (kind) {
            0 -> {
                scope.launch {
                    // invokeOnCompletion runs whether hide finishes normally or the job is
                    // cancelled. Its Throwable is null only on a normal finish.
                    sheetState.hide()
                }.invokeOnCompletion(PermissionResultHandler(onComplete, onFinished, 0) as (Throwable?) -> Unit)
            }

            else -> {
                scope.launch {
                    sheetState.hide()
                }.invokeOnCompletion(PermissionResultHandler(onFinished, onComplete, 1) as (Throwable?) -> Unit)
            }
        }
    }
}
