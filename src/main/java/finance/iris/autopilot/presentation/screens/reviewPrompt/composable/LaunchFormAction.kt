/*
 * Wraps submitFeedbackForm in a no-argument callback that starts a new coroutine in the given
 * scope each time it is called.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.composable

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LaunchFormAction(
    scope: CoroutineScope,
    focusManager: FocusManager,
    onSubmit: (String) -> Unit,
): () -> Unit = {
    scope.launch {
        submitFeedbackForm(
            focusManager = focusManager,
            onSubmit = onSubmit
        )
    }
}
