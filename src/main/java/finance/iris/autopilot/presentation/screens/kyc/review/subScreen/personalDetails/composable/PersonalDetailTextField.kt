package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun PersonalDetailsTextField(
    query: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    label: String?,
    enabled: Boolean = false,
    backgroundColor: Color = Color.Unspecified,
    onValueChange: (String) -> Unit,
) {
    val isFocused = remember { mutableStateOf(false) }
    val localDensity = LocalDensity.current
    val focusManager = LocalFocusManager.current
    // Local TextFieldValue keeps the cursor and selection across recompositions. It starts from
    // query with the cursor at the end, so "Ann" places it at 3.
    val textFieldValueState = remember {
        mutableStateOf(
            TextFieldValue(
                text = query,
                selection = TextRange(query.length)
            )
        )
    }
    // Keyed on query, so this only runs when the caller's value changes. Equal text is skipped, so
    // typed input echoed back through state keeps the cursor where the user left it.
    LaunchedEffect(query) {
        // Update the text state when the query changes
        if (query != textFieldValueState.value.text) {
            textFieldValueState.value = TextFieldValue(
                text = query,
                selection = TextRange(query.length)
            )
        }
    }
    // Applied through CompositionLocalProvider, these colours reach only this field's subtree.
    // Alpha 0.5 lets the text show through the highlight.
    val customTextSelectionColors = TextSelectionColors(
        handleColor = APColor.selectionHandle,
        backgroundColor = APColor.selectionBackground.copy(alpha = 0.5f)
    )
    CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
        PersonalDetailTextFieldComposable(
            modifier = modifier,
            textValueState = textFieldValueState,
            placeholderText = query,
            keyboardType = keyboardType,
            labelText = label,
            supportingText = placeholder,
            density = localDensity,
            enabled = enabled,
            backgroundColor = backgroundColor,
            focusedState = isFocused,
            focusManager = focusManager,
            onValueChange = onValueChange
        )
    }
}
