/*
 * Runs a bottom sheet's primary action as a no-argument callback that can be passed straight to a
 * click handler. On invoke it casts actionState to the type that kind selects. It then launches a
 * coroutine in scope that hands the sheet state, the scope and the three callbacks to the matching
 * handler.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared

import androidx.compose.material3.SheetState
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a bottom sheet's primary action. A [kind] of 0 handles the automatic trading prompt,
 * any other value a portfolio action.
 */
class LPOASheetActionLauncher(
    val scope: CoroutineScope,
    val actionState: Any,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val onAction: (Any?) -> Unit,
    val onComplete: () -> Unit,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both casts run before launch, so an actionState that does not match kind throws
        // ClassCastException to the caller rather than inside the coroutine.
        when (kind) {
            0 -> {
                val prompt = actionState as WarningPromptStyle.LPOAAutomaticTrading
                scope.launch {
                    handlePrimaryActionAutomaticTrading(prompt, sheetState, scope, onDismiss, onAction, onComplete)
                }
            }
            else -> {
                val action = actionState as LPOAPortfolioAction
                scope.launch {
                    handlePrimaryActionPortfolio(action, sheetState, scope, onDismiss, onAction, onComplete)
                }
            }
        }
    }
}
