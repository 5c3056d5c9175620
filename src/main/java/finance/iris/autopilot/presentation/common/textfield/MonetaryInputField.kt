/*
 * Two composables draw a dollar sign followed by a single numeric text field with 70sp digits,
 * formatted for display by NumericVisualTransformation. Each recomposition rebuilds the field's
 * TextFieldValue from the caller's value, with the text trimmed and the cursor put at the end. The
 * first composable passes the whole edited TextFieldValue back to the caller. The second passes
 * back only the text, and adds focus control, a Go key action and clickable empty space on both
 * sides of the field.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.presentation.modifiers.visualTransformation.NumericVisualTransformation
import finance.iris.autopilot.presentation.theme.APFont

/**
 * A null modifier falls back to the plain Modifier.
 */
@Composable
fun MonetaryInputField(
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier?
) {
  Row (
    modifier = modifier ?: Modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The 18dp top padding moves the small symbol down next to the 70sp digits.
    Text(
      "$",
      modifier = Modifier.padding(top = 18.dp),
      style = APFont.titleMedium
    )
    // Selection is rebuilt from the text length, so after each recomposition the caret sits at the
    // end, wherever the user tapped.
    BasicTextField(
      value = TextFieldValue(
      text = value.text.trim(),
      selection = TextRange(value.text.length),
    ),
      onValueChange = { onValueChange(it) },
      modifier = Modifier
        .height(IntrinsicSize.Min),
      textStyle = APFont.bodyXLarge.copy(fontSize = 70.sp),
      keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
      ),
      maxLines = 1,
      visualTransformation = NumericVisualTransformation
    )
  }
}

/**
 * Unlike the field above, the caller holds a plain String, so selection edits made by the user are
 * never stored upstream.
 */
@Composable
fun MonetaryInputFieldWithFocus(
  value: String,
  onValueChanged: (String) -> Unit,
  enabled: Boolean = true,
  onClick: () -> Unit = {},
  focusRequester: FocusRequester,
  onGo: () -> Unit
) {
  Row(
    modifier = Modifier.fillMaxWidth(1f),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // This spacer and the one after the field both have weight 1f, so they split the spare width
    // equally and centre the symbol and field; tapping either calls onClick only while enabled is
    // true.
    Spacer(modifier = Modifier
      .clickable(enabled = enabled, onClick = onClick)
      .weight(1f, fill = true)
    )
    Text(
      "$",
      modifier = Modifier.padding(top = 18.dp),
      style = APFont.titleMedium
    )
    // The test tag lets UI tests find this field, and focusRequester lets the caller give it
    // focus.
    BasicTextField(
      modifier = Modifier
        .testTag("MonetaryInputField")
        .height(IntrinsicSize.Min)
        .focusRequester(focusRequester),
      value = TextFieldValue(
        text = value.trim(),
        selection = TextRange(value.length)
      ),
      onValueChange = { onValueChanged(it.text) },
      enabled = enabled,
      textStyle = APFont.bodyXLarge.copy(fontSize = 70.sp),
      keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Go
      ),
      keyboardActions = KeyboardActions(
        onGo = { onGo() }
      ),
      visualTransformation = NumericVisualTransformation
    )
    Spacer(modifier = Modifier
      .clickable(enabled = enabled, onClick = onClick)
      .weight(1f, fill = true)
    )
  }
}
