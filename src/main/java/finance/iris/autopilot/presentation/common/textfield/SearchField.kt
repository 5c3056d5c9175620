/*
 * Draws a single-line search input on a rounded, faintly bordered field background. The caller
 * owns the text through value and onValueChanged. An optional hint resource turns on the shared
 * decoration box, which gets the hint text, whether the value is empty, the caller's inner content
 * and the padding. A focus requester can be passed in so the caller can move focus to the field.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.screen.APDecorationBox
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun SearchField(
    value: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    @StringRes hint: Int?,
    innerContent: @Composable (Modifier) -> Unit = {},
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(4.dp)
) {
    // Without a hint the text field is drawn without the shared decoration box
    val customDecoration: (@Composable (@Composable () -> Unit) -> Unit)? = hint?.let { hintRes ->
        APDecorationBox(
            value.isEmpty(),
            { Text(stringResource(hintRes), style = APFont.bodyMedium) },
            null,
            {},
            innerContent,
            contentPadding
        )
    }
    BasicTextField(
        value = value,
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 2.dp,
                color = Color.Black.copy(alpha = .02f),
                shape = RoundedCornerShape(8.dp)
            )
            .background(APColor.fieldBackground),
        onValueChange = onValueChanged,
        enabled = enabled,
        textStyle = APFont.bodyMedium.copy(
            color = Color.Black,
            fontWeight = FontWeight.W400
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
        singleLine = true,
        decorationBox = customDecoration ?: { it() }
    )
}
