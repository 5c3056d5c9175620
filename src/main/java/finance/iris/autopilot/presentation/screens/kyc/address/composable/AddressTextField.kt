/*
 * Draws a single-line address input with a floating label. The caller owns the text as a plain
 * String, while the field keeps its own remembered TextFieldValue, which holds the cursor and
 * selection as well. Each edit updates that local value first and then reports the new text
 * through onValueChange. When the caller changes query itself, for example by clearing it or
 * applying a picked suggestion, a LaunchedEffect rebuilds the local value. The focus flag drives
 * both the label animation and the border colour. Pressing Next on the keyboard clears focus
 * instead of moving to another field.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.composable

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun AddressTextField(
    query: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    backgroundColor: Color = Color.White,
    showBorder: Boolean = true,
    onTrailingClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    // Set only by onFocusChanged below, and read by the label animation and the border.
    val isFocused = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // The label reads the caller's query, not the local text, so it rises only once the caller
    // passes the typed text back. For example, an unfocused empty field puts the label at 20 dp;
    // focusing it or setting query to "a" moves it to 4 dp.
    val animatedPlaceholderOffset by animateDpAsState(
        targetValue = if (!isFocused.value && query.isEmpty()) {
            20.dp
        } else {
            4.dp
        },
        label = "animationPlaceholder"
    )
    val density = LocalDensity.current
    val manager = LocalFocusManager.current
    // The value is remembered without a key, so query seeds it only on the first composition;
    // later outside changes arrive through the LaunchedEffect.
    val textFieldValue =
        remember {
            mutableStateOf(
                TextFieldValue(
                    text = query,
                    selection = TextRange(query.length),
                )
            )
        }
    // These colours take effect only inside the CompositionLocalProvider below, which wraps the
    // text field.
    val selectionColors =
        TextSelectionColors(
            handleColor = APColor.paletteP,
            backgroundColor = APColor.paletteBigV.copy(alpha = 0.5f)
        )
    // Resets the field with the cursor at the end when the query changes from outside
    LaunchedEffect(key1 = query, block = {
        if (query != textFieldValue.value.text) {
            // Only text that differs from the local copy is applied. When the caller echoes back
            // what the user just typed, the texts match and the user's cursor position is kept.
            textFieldValue.value = TextFieldValue(
                text = query,
                selection = TextRange(query.length),
            )
        }
    })
    CompositionLocalProvider(
        LocalTextSelectionColors provides selectionColors,
    ) {
        // The height fits the input line plus the placeholder line above it, plus 40. The border
        // is drawn only with showBorder, and its colour follows focus.
        val fieldHeight = with(density) { APFont.inputStyle.fontSize.toDp() + APFont.labelStyle.fontSize.toDp() }
        // At font scale 1.0, for instance, a 16 sp input style and a 12 sp label give 16 + 12 + 40
        // = 68 dp. Because readOnly is used when disabled, the field can still take focus and
        // select text but rejects edits.
        BasicTextField(
            value = textFieldValue.value,
            onValueChange = { newValue ->
                textFieldValue.value = newValue
                onValueChange(newValue.text)
            },
            modifier = modifier
                .height(fieldHeight + 40.dp)
                .onFocusChanged { isFocused.value = it.isFocused }
                .background(backgroundColor, RoundedCornerShape(2))
                .then(
                    if (showBorder) {
                        // highlighted forces the focused black border even while the field is
                        // unfocused.
                        Modifier.border(1.dp, if (isFocused.value || highlighted) Color.Black else APColor.borderColor, RectangleShape)
                    } else {
                        Modifier
                    }
                )
                .fillMaxWidth(),
            readOnly = !enabled,
            textStyle = APFont.inputStyle.copy(
                color = if (!enabled) APColor.paletteF else APColor.textColor,
                fontWeight = FontWeight.Normal,
            ),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { manager.clearFocus() }),
            interactionSource = interactionSource,
            cursorBrush = SolidColor(Color.Black),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight gives this column all the width left over after the optional
                    // trailing button.
                    Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                        // The placeholder slides between 20 (inside, empty and unfocused) and 4
                        // (above the typed text).
                        Text(
                            text = placeholder,
                            modifier = Modifier.offset(y = animatedPlaceholderOffset),
                            style = APFont.labelStyle.copy(color = APColor.paletteP),
                        )
                        // The typed text is pinned to the bottom with 12 dp of padding. That
                        // leaves the raised label at 4 dp from the top, clear of the text.
                        Box(modifier = Modifier.align(Alignment.BottomStart).padding(bottom = 12.dp)) {
                            innerTextField()
                        }
                    }
                    // The trailing action (clear) is offered only while there is text.
                    if (onTrailingClick != null && query.isNotEmpty()) {
                        // This button does not clear the local text itself. The caller has to
                        // change query, and the LaunchedEffect then applies the change.
                        IconButton(onClick = onTrailingClick) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = APColor.paletteP)
                        }
                    }
                }
            },
        )
    }
}
