package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Text field for phone number input. Keeps an internal [TextFieldValue] in sync with [query]
 * and reports every edit through [onValueChange].
 */
@Composable
fun PhoneTextField(
    query: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = false,
    backgroundColor: Color = Color.White,
    onValueChange: (String) -> Unit
) {
    val placeholder = "Enter Phone Number"
    val hasFocus = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current

    // Use TextFieldValue to properly manage cursor position and selection
    // Initialize cursor at the end of the query text
    val textFieldValue = remember {
        // With no remember key, query is read only on first composition; later changes reach the
        // field through the LaunchedEffect below.
        mutableStateOf(
            TextFieldValue(
                text = query,
                selection = TextRange(query.length)
            )
        )
    }

    // Selection colors applied to the text field below
    val grayTextSelectionColors = TextSelectionColors(
        handleColor = APColor.Primary,
        backgroundColor = APColor.primaryLight.copy(alpha = 0.5f)
    )

    // Reflect external query changes into the internal TextFieldValue, moving the caret to the end
    LaunchedEffect(query) {
        // When query changes externally, update the TextFieldValue if the text actually differs
        if (textFieldValue.value.text != query) {
            // This replacement runs only when the text differs. Each edit echoes back through
            // onValueChange as an equal query, so the caret stays put; an unconditional reset
            // would move it to the end after every keystroke.
            textFieldValue.value = TextFieldValue(
                text = query,
                selection = TextRange(query.length)
            )
        }
    }

    // Apply the custom selection colors to the TextField
    CompositionLocalProvider(
        LocalTextSelectionColors provides grayTextSelectionColors
    ) {
        // The internal value is updated before the text is forwarded, so the edit and caret show
        // even if the parent never changes query.
        BasicTextField(
            value = textFieldValue.value,
            onValueChange = { newValue ->
                textFieldValue.value = newValue
                onValueChange(newValue.text)
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .onFocusChanged(FocusChangeHandler(enabled, hasFocus)),
            decorationBox = { innerTextField ->
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The hint follows the parent's query rather than the internal text, so it
                    // disappears only once the parent passes a non-empty value. A given label
                    // replaces the placeholder.
                    if (query.isEmpty()) {
                        Text(text = label ?: placeholder)
                    }
                    // The text is drawn after the hint so it sits on top of it in the Box.
                    innerTextField()
                }
            }
        )
    }
}
