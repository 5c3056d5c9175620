/*
 * Helpers that close the address sheet or empty its field, each ending with onComplete. The sheet
 * helpers call it from invokeOnCompletion, so it runs when the hide job ends, whether it finished,
 * failed or was cancelled; resetAddressField calls it at once.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.kyc.address.composable

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

internal val hideAddressSheet = fun (scope: CoroutineScope, sheetState: SheetState, onComplete: () -> Unit) {
    scope.launch {
        sheetState.hide()
    }.invokeOnCompletion { onComplete.invoke() }
}

internal val resetAddressField = fun (focusManager: FocusManager, addressState: MutableState<TextFieldValue>, onComplete: () -> Unit) {
    // Empty text with the cursor at position 0, so no old selection remains.
    addressState.value = TextFieldValue(text = "", selection = TextRange(0))
    focusManager.clearFocus(force = false)
    onComplete.invoke()
}

/**
 * Returns the completion handle, so the caller can dispose it before onComplete runs.
 */
internal val dismissAddressSheetWithHandle = fun (scope: CoroutineScope, focusManager: FocusManager, sheetState: SheetState, onComplete: () -> Unit): DisposableHandle {
    return scope.launch {
        focusManager.clearFocus()
        sheetState.hide()
    }.invokeOnCompletion { onComplete.invoke() }
}
