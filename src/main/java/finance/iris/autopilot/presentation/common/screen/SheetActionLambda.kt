@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.common.screen

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sheet click handler; [kind] 0 cancels the action sheet, 1 runs a bottom modal button's action.
 */
class SheetActionLambda private constructor(
    val kind: Int,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val payload: Any?
) : Function0<Any?> {

    /**
     * Builds kind 0. onCancel is stored as payload.
     */
    constructor(sheetState: SheetState, onCancel: Function0<*>, scope: CoroutineScope) :
        this(0, scope, sheetState, onCancel)

    /**
     * Builds kind 1. button is stored as payload.
     */
    constructor(button: ActionButton, scope: CoroutineScope, sheetState: SheetState) :
        this(1, scope, sheetState, button)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val onCancel = payload as Function0<*>
                scope.launch { actionSheetHandleCancel(sheetState, onCancel as () -> Unit) }
                return Unit
            }
            else -> {
                (payload as ActionButton).action.invoke()
                // As the bottom modal's action buttons do: the sheet hides after the action runs.
                scope.launch { sheetState.hide() }
                return Unit
            }
        }
    }
}
