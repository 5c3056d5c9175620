/*
 * Provides a bordered text field for the personal-details form, together with the composable that
 * draws its label and hint. PersonalDetailsTextField keeps its own TextFieldValue so the cursor
 * and selection survive recomposition. It passes each edit's plain text up through onValueChange
 * and re-syncs from query when the caller changes it. A remembered focus flag drives the border
 * colour, and the enabled parameter works as a read-only lock. PersonalDetailDecoration receives
 * the inner field from BasicTextField's decorationBox, puts the label above it and draws the hint
 * behind it.
 */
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

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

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
    // Passed to FocusChangeHandler through onFocusChanged. The border reads it and turns black
    // while it is true, paletteF otherwise.
    val isFocused = remember { mutableStateOf(false) }
    val localDensity = LocalDensity.current
    val focusManager = LocalFocusManager.current
    // Remembered without a key, so query is read only on first composition; later changes arrive
    // through the LaunchedEffect below. TextRange(query.length) puts the cursor after the last
    // character, so "Ann" gives position 3.
    val textFieldValueState = remember {
        mutableStateOf(
            TextFieldValue(
                text = query,
                selection = TextRange(query.length)
            )
        )
    }
    // Keyed on query, so it reruns whenever the caller passes a new value. The inequality check
    // matters because each keystroke sets the local state and then comes back as the same query.
    // Without the check the selection would reset to the end, and the cursor would jump while the
    // user edits mid-text.
    LaunchedEffect(query) {
        // Update the text state when the query changes
        if (query != textFieldValueState.value.text) {
            textFieldValueState.value = TextFieldValue(
                text = query,
                selection = TextRange(query.length)
            )
        }
    }
    // Built again on every recomposition. The selection highlight is selectionBackground at half
    // opacity.
    val customTextSelectionColors = TextSelectionColors(
        handleColor = APColor.selectionHandle,
        backgroundColor = APColor.selectionBackground.copy(alpha = 0.5f)
    )
    CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
        // Field height fits the label and the body text plus 40 of padding. "enabled" locks the
        // field: it is passed on as readOnly and keeps the field from showing focus; locked text is
        // drawn in paletteK, editable text in paletteP.
        val labelHeight = with(localDensity) { APFont.labelLarge.fontSize.toDp() }
        // Font sizes are converted from sp using the current density and font scale. For example,
        // a 14 sp label and a 14 sp body at scale 1 give 28 dp, so the field is 68 dp tall. The
        // decoration's 10 dp top and bottom padding take 20 dp of the extra 40.
        val fieldHeight = with(localDensity) { APFont.bodyMedium.fontSize.toDp() } + labelHeight
        BasicTextField(
            value = textFieldValueState.value,
            onValueChange = { newValue ->
                textFieldValueState.value = newValue
                onValueChange(newValue.text)
            },
            modifier = modifier
                .height(fieldHeight + 40.dp)
                .onFocusChanged(FocusChangeHandler(enabled, isFocused))
                .background(backgroundColor, RoundedCornerShape(2))
                .then(Modifier.border(1.dp, if (isFocused.value) Color.Black else APColor.paletteF, RectangleShape))
                .fillMaxWidth(),
            readOnly = enabled,
            textStyle = APFont.bodyMedium.copy(
                color = if (enabled) APColor.paletteK else APColor.paletteP,
                fontWeight = FontWeight.Normal,
            ),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.clearFocus() }),
            cursorBrush = SolidColor(Color.Black),
            decorationBox = { innerTextField ->
                PersonalDetailDecoration(label, placeholder, textFieldValueState.value.text.isEmpty(), innerTextField)
            },
        )
    }
}

/** The label above the field's text, and the hint while the field is empty. */
@Composable
private fun PersonalDetailDecoration(
    label: String?,
    hint: String,
    isEmpty: Boolean,
    innerTextField: @Composable () -> Unit,
) {
    // The 16 dp horizontal and 10 dp vertical padding keep the label and text inside the border
    // drawn by PersonalDetailsTextField's modifier.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        if (label != null) {
            Text(text = label, style = APFont.labelLarge.copy(color = APColor.paletteP))
        }
        // The hint and the inner text field share this Box, so while the field is empty the hint
        // sits in the same spot and the cursor is drawn over it.
        Box(modifier = Modifier.fillMaxWidth()) {
            if (isEmpty) {
                Text(text = hint, style = APFont.bodyMedium.copy(color = APColor.paletteP))
            }
            innerTextField()
        }
    }
}
