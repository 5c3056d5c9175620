/*
 * Shows a single-line phone number field that formats the raw text through
 * IntlPhoneNumberVisualTransformation, uses a phone keypad with a Go action, and takes focus once
 * when first shown. The field is controlled: its text comes only from value, and edits leave only
 * through onValueChange. The caller must pass the new text back in for it to appear. The
 * TextFieldValue is rebuilt from value on every recomposition, so the cursor always returns to the
 * end.
 */
package finance.iris.autopilot.presentation.screens.auth.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import finance.iris.autopilot.presentation.modifiers.visualTransformation.IntlPhoneNumberVisualTransformation
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.launch

@Composable
fun PhoneNumberInputField(
    modifier: Modifier,
    value: String,
    onValueChange: (TextFieldValue) -> Unit,
    onGo: () -> Unit
) {
    // Create focus requester for requesting focus programmatically
    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()

    // Cursor placed at the end of the text
    val phoneTextFieldValueState = TextFieldValue(
        text = value,
        selection = TextRange(value.length, value.length)
    )

    // Phone keyboard with a Go action
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Go
    )
    // Pressing Go only calls onGo and leaves focus and the keyboard unchanged.
    val keyboardActions = KeyboardActions(onGo = { onGo() })

    BasicTextField(
        value = phoneTextFieldValueState,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .semantics(false){}
            .background(Color.White, RectangleShape)
            .focusRequester(focusRequester),
        textStyle = APFont.titleLarge,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = IntlPhoneNumberVisualTransformation(),
    )

    // Request focus when the composable is first composed
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once each time the field enters composition. By
        // then focusRequester is attached through the modifier, so it has a node to focus.
        coroutineScope.launch {
            focusRequester.requestFocus()
        }
    }
}
