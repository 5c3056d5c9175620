/*
 * Builds decoration lambdas for text fields that draw a placeholder while the field is empty. Each
 * function returns a composable that takes the inner text field, in the shape a field's
 * decorationBox expects. The placeholder Text is laid out before innerTextField in the same Box,
 * so typed text and the cursor are drawn over it. The two functions differ in what decides
 * emptiness and in layout: one centres a large title, the other left-aligns thin small text.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.FieldState
import finance.iris.autopilot.presentation.screens.auth.singleScreen.state.SignInSingleState
import finance.iris.autopilot.presentation.theme.APFont

internal fun PlaceholderDecorator(
    content: String,
    state: String,
    textColor: Color
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Emptiness is judged on content, but the text shown comes from state. With content "" the
        // state string is what appears.
        if (content.isEmpty()) {
            Text(
                text = state,
                style = APFont.titleLarge.copy(
                    color = textColor,
                    textAlign = TextAlign.Center
                )
            )
        }
        // Called whether or not the placeholder shows, so the editable text is always placed.
        innerTextField()
    }
}

internal fun AnimatedPlaceholderDecorator(
    content: FieldState,
    textColor: Color,
    state: MutableState<SignInSingleState>
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        // Emptiness comes from the shared sign-in state's fieldValue, not from the FieldState
        // argument. Reading state.value here makes the placeholder redraw when that state changes.
        if (state.value.fieldValue.isEmpty()) {
            Text(
                text = content.placeholder,
                style = APFont.titleSmall.copy(
                    color = textColor,
                    fontWeight = FontWeight.Thin
                )
            )
        }
        // Placed after the placeholder so typing and the cursor are drawn on top of it.
        innerTextField()
    }
}
