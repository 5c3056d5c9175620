/*
 * Draws one sign-in field as a row: a 20dp status slot and a borderless text field to its right.
 * The field's state flow sets the text colour, the status icon, whether input is enabled and the
 * text shown. Edits go back through field.onValueChange. A local TextFieldValue keeps the cursor
 * between recompositions, and a second flow from getValidFlow asks for focus, which is granted
 * only while the field is Idle. Tapping the text area calls onBack unless isNotSavingState is
 * false.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.FieldState
import finance.iris.autopilot.presentation.screens.auth.singleScreen.state.SignInSingleState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun FieldContent(
    onBack: () -> Unit,
    field: FieldState,
    modifier: Modifier,
    isNotSavingState: Boolean,
) {
    // Each emission of the field's state recomposes the row, so colour, icon, enablement and the
    // placeholder all follow the latest value.
    val fieldsState by field.state.asStateFlow().collectAsState()
    // A Boolean request for focus; it only has effect through the LaunchedEffect keyed on it
    // below.
    val focusRequested by field.getValidFlow().collectAsState()
    // Error and Idle leave the colour unspecified, so the style's own colour applies; any other
    // state, such as Loading or Success, is drawn in paletteG.
    val textColor = when (fieldsState.state) {
        is SignInSingleState.State.Error,
        SignInSingleState.State.Idle,
            -> Color.Unspecified
        else -> APColor.paletteG
    }

    // Mirrors whether the text field currently has focus; it is written by the onFocusChanged
    // callback below.
    val onFocusChangeLoaded = remember { mutableStateOf(false) }

    // Rebuilt on every recomposition from the state's text, with the cursor placed after the last
    // character.
    val textFieldValueFromState = TextFieldValue(
        text = fieldsState.fieldValue,
        selection = TextRange(fieldsState.fieldValue.length),
    )

    // Remembered without a key, so it is built from the state only once, with the cursor at the
    // end (for "abc", selection 3). Later state changes reach it only through the sync effect
    // below.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = fieldsState.fieldValue,
                selection = TextRange(fieldsState.fieldValue.length),
            )
        )
    }
    val focusRequester = remember { FocusRequester() }

    // keeping textFieldValue in sync with state's fieldValue, updating only when they differ
    LaunchedEffect(key1 = fieldsState.fieldValue) {
        // When the state just echoes what the user typed, the texts match and the local value
        // keeps the user's cursor. Suppose the user inserts a character mid-word: onValueChange
        // stores it locally and in the field, the state emits the same text, and nothing is reset.
        // Only a different text, such as a cleared field, replaces the local value and moves the
        // cursor to the end.
        if (fieldsState.fieldValue != textFieldValue.text) {
            textFieldValue = TextFieldValue(
                text = fieldsState.fieldValue,
                selection = TextRange(fieldsState.fieldValue.length),
            )
        }
    }

    // requests focus shortly after the field asks for it while it is idle
    LaunchedEffect(key1 = focusRequested) {
        // The current flow value is read when the effect runs. The effect restarts only when
        // focusRequested changes, so a field that turns Idle later while the request stays true is
        // not focused.
        if (
            focusRequested &&
            field.state.asStateFlow().value.state == SignInSingleState.State.Idle
        ) {
            // If focusRequested changes during this wait, the effect is cancelled and no focus is
            // requested.
            delay(100)
            // Works because the same requester is attached to the BasicTextField below.
            focusRequester.requestFocus()
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The Loading spinner fills the 20dp box and uses textColor, which is paletteG in that
            // state.
            when (fieldsState.state) {
                is SignInSingleState.State.Loading -> {
                    CircularProgressIndicator(
                        color = textColor,
                        strokeWidth = 2.dp,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                else -> {
                    // Success shows a check; every other non-Loading state, Idle and Error
                    // included, shows a chevron.
                    Icon(
                        painter = painterResource(
                            when (fieldsState.state) {
                                is SignInSingleState.State.Success -> R.drawable.ic_check_thing
                                else -> R.drawable.ic_right_chevron
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        tint = textColor,
                    )
                }
            }
        }

        // The padding sits inside the clickable, so the tap area includes it. weight(1f) gives
        // this box all the width left after the 20dp slot.
        Box(
            modifier = Modifier
                .clickable(
                    enabled = isNotSavingState,
                    onClick = onBack
                )
                .padding(start = dimensionResource(id = R.dimen.padding_medium))
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The shown text is held locally, keeping cursor and selection, and is replaced when
            // the state's value differs from it. Input is enabled only in Idle
            // or Error, so the text is locked while Loading or Success.
            BasicTextField(
                modifier = Modifier
                    .background(Color.Transparent, RectangleShape)
                    .testTag(tag = field.fieldName)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Tracks focus on every change, gaining and losing alike.
                        onFocusChangeLoaded.value = it.isFocused
                    }
                    .semantics {
                        // fieldName serves as both the test tag and the accessibility description.
                        contentDescription = field.fieldName
                    },
                value = textFieldValue,
                onValueChange = {
                    textFieldValue = it
                    field.onValueChange(it.text)
                },
                textStyle = APFont.bodyLarge.copy(
                    color = textColor,
                    fontWeight = FontWeight.Normal
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = field.keyboardType,
                    imeAction = field.imeAction,
                ),
                keyboardActions = KeyboardActions(),
                maxLines = 2,
                decorationBox = { innerTextField ->
                    if (fieldsState.fieldValue.isEmpty()) {
                        // Checks the state's value rather than the local one, so the placeholder
                        // follows what the field has stored.
                        Text(
                            text = field.placeholder,
                            color = textColor,
                            fontFamily = APFont.bodyMedium.fontFamily,
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.bodyMedium,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    innerTextField()
                },
                enabled = fieldsState.state is SignInSingleState.State.Idle || fieldsState.state is SignInSingleState.State.Error,
                visualTransformation = field.visualTransformation
            )
        }
    }
}
