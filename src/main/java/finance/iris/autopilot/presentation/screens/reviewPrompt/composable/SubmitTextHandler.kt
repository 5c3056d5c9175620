/*
 * Wraps submitFeedbackText in an object that can be called like a (String) -> Unit. Each call
 * launches a coroutine in the stored scope with the held sheet state, focus manager and onSubmit.
 * The opt-in is required because SheetState is experimental Material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.reviewPrompt.composable

import androidx.compose.material3.SheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitTextHandler(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val focusManager: FocusManager,
    val onSubmit: (String) -> Unit
) : (String) -> Unit {
    /**
     * Each call launches its own coroutine, so two quick calls start two separate submissions.
     */
    override fun invoke(text: String) {
        scope.launch {
            submitFeedbackText(
                text = text,
                sheetState = sheetState,
                focusManager = focusManager,
                onSubmit = onSubmit
            )
        }
    }
}
