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
import finance.iris.autopilot.presentation.theme.APColor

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
    // Focus is tracked here and passed down so the placeholder offset above can react to it.
    val isFocused = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // The placeholder sits at 20.dp, inside the field, only when the field is unfocused and empty.
    // Otherwise it moves to 4.dp so it stays clear of typed text.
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
    // This is seeded only from the first query, because remember has no key. Later outside changes
    // reach it through the LaunchedEffect below, with the cursor placed after the last character.
    val textFieldValue =
        remember {
            mutableStateOf(
                TextFieldValue(
                    text = query,
                    selection = TextRange(query.length),
                )
            )
        }
    val selectionColors =
        TextSelectionColors(
            handleColor = APColor.paletteP,
            backgroundColor = APColor.paletteBigV.copy(alpha = 0.5f)
        )
    // Resets the field with the cursor at the end when the query changes from outside
    LaunchedEffect(key1 = query, block = {
        if (query != textFieldValue.value.text) {
            // This runs only when the text differs. Typing that comes back as the same query
            // leaves the user's cursor and selection where they were.
            textFieldValue.value = TextFieldValue(
                text = query,
                selection = TextRange(query.length),
            )
        }
    })
    // The selection colours apply only inside this field, not to other text on the screen.
    CompositionLocalProvider(
        LocalTextSelectionColors provides selectionColors,
    ) {
        AddressTextFieldComposable(
            modifier = modifier,
            enabled = enabled,
            query = query,
            textFieldValue = textFieldValue,
            highlighted = highlighted,
            density = density,
            manager = manager,
            isFocused = isFocused,
            showBorder = showBorder,
            backgroundColor = backgroundColor,
            interactionSource = interactionSource,
            onTrailingClick = onTrailingClick,
            onValueChange = onValueChange,
            placeholder = placeholder,
            animatedPlaceholderOffset = animatedPlaceholderOffset
        )
    }
}
