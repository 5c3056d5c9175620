/*
 * Renders the FAQ screen body from a FaqUiState inside a full-size white box and shows exactly one
 * of three views. Loading is checked before the error and the error before the list, so a state
 * that is both loading and carrying an error message shows only the spinner. The search text and
 * its change callback pass straight through to the list.
 */
package finance.iris.autopilot.presentation.screens.faq.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.common.textfield.errorMessageWithTryAgain
import finance.iris.autopilot.presentation.screens.faq.state.FaqUiState

@Composable
fun FaqContent(
    state: FaqUiState,
    onPressTryAgain: () -> Unit,
    onChangeText: (String) -> Unit,
    textSearch: String
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
    ) {
        when {
            state.isLoading -> {
                CenteredLoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                )
            }

            // A blank error string, including one made only of spaces, counts as no error and
            // falls through to the list.
            state.error.isNotBlank() -> {
                errorMessageWithTryAgain(
                    R.string.faq_error_message,
                    onPressTryAgain,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            else -> {
                // The search text goes to the list only for display and editing, and nothing here
                // filters state.current.dataList by it.
                FaqList(
                    itemList = state.current.dataList,
                    onChangeText = onChangeText,
                    currentText = textSearch,
                )
            }
        }
    }
}
