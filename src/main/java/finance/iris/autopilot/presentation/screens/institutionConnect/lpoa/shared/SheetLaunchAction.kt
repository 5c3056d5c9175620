/*
 * Acts as a callback that launches a coroutine on the given scope to hide the sheet and then run
 * primaryAction followed by secondaryAction. All kind values lead to the same steps.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind selects which bottom sheet handler this action stands for
internal class SheetLaunchAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch {
                // Both actions wait for hide() to return, and secondaryAction runs only if
                // primaryAction returns without throwing.
                sheetState.hide()
                primaryAction()
                secondaryAction()
            }

            1 -> scope.launch {
                sheetState.hide()
                primaryAction()
                secondaryAction()
            }

            else -> scope.launch {
                sheetState.hide()
                primaryAction()
                secondaryAction()
            }
        }
    }
}
