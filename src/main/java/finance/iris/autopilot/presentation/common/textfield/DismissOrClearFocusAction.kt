/*
 * Builds dismiss handlers in two forms. One hides a bottom sheet and then drops a focus flag. The
 * other clears focus first and dismisses only when nothing is focused.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
fun DismissOrClearFocusAction(
    core: CoroutineScope,
    sheetState: SheetState,
    focus: MutableState<Boolean>
): () -> Unit = {
    core
        .launch { sheetState.hide() }
        .invokeOnCompletion {
            // The completion handler runs even if the hide is cancelled, so the flag is cleared
            // only when the sheet really ended up hidden.
            if (!sheetState.isVisible) focus.value = false
        }
}

fun DismissOrClearFocusAction(
    isFocusing: MutableState<Boolean>,
    focusManager: FocusManager,
    onDismiss: () -> Unit
): () -> Unit = {
    if (isFocusing.value) {
        focusManager.clearFocus()
    } else {
        onDismiss()
    }
}
