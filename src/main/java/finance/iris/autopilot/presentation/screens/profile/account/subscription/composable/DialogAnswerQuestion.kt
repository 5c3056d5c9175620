/*
 * Shows a bottom-area form that asks the user a free-text question and hands the typed answer to
 * the caller. The answer lives in local Compose state inside AnswerQuestionDialog. The primary
 * button reads that state and passes it to onClickPrimaryButton, while the secondary button and
 * the top dismiss control only call their callbacks. Both buttons clear keyboard focus before
 * calling out. The caller decides what happens next, including showing progress through isLoading.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.textfield.DebouncedClickable
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * onDismiss defaults to an empty lambda, and passing null makes the top control do nothing.
 * isLoading affects only the primary button, and neither the field nor the secondary button is
 * disabled while loading.
 */
@Composable
fun AnswerQuestionDialog(
    onClickPrimaryButton: (String) -> Unit,
    onClickSecondaryButton: () -> Unit,
    primaryButtonTitle: String,
    secondaryButtonTitle: String,
    title: String,
    subtitle: String?,
    onDismiss: (() -> Unit)? = {},
    isLoading: Boolean = false
) {

    val focusManager = LocalFocusManager.current
    // Starts empty and is kept with remember, so the text survives recomposition but resets once
    // the dialog leaves composition. It is passed on exactly as typed, without trimming.
    var value by remember { mutableStateOf("") }

    // imePadding lifts the whole column above the soft keyboard, so the field and buttons stay
    // reachable while typing.
    Column(
        modifier = Modifier
            .padding(top = 40.dp)
            .imePadding()
    ) {

        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = 10.dp)
        ) {
            // The safe call means a null onDismiss leaves this control with no effect rather than
            // failing.
            DebouncedClickable(
                tint = APColor.paletteP,
                onPressed = { onDismiss?.invoke() }
            )
        }

        Column(
            modifier = Modifier.padding(horizontal = 24.dp)
        ) {
            Text(
                modifier = Modifier.padding(bottom = 10.dp),
                text = title,
                style = APFont.titleMedium.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            // With a null subtitle, the title's 10dp bottom padding is the only gap before the
            // field.
            if (subtitle != null) {
                Text(
                    modifier = Modifier.padding(bottom = 12.dp),
                    text = subtitle,
                    color = APColor.paletteK,
                    style = APFont.bodyLarge.copy(
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            // Equal minLines and maxLines fix the field at eight lines tall whatever the answer's
            // length; longer text scrolls inside it.
            TextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = "Your answer") },
                maxLines = 8,
                minLines = 8,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = APColor.paletteJ,
                    unfocusedTextColor = APColor.paletteJ,
                    disabledTextColor = Color.Unspecified,
                    focusedContainerColor = APColor.paletteC,
                    focusedIndicatorColor = Color.Unspecified,
                    unfocusedIndicatorColor = Color.Unspecified,
                    disabledIndicatorColor = Color.Unspecified,
                )
            )
            // Pushes the buttons to the bottom of the column
            Spacer(modifier = Modifier.weight(1f))
            // Enabled only once the answer holds a non-whitespace character, so "" or "   " cannot
            // be submitted. Clearing focus first hides the keyboard before the caller reacts.
            ThemedButton(
                text = primaryButtonTitle,
                onClick = {
                    focusManager.clearFocus()
                    onClickPrimaryButton(value)
                },
                style = ButtonStyle.Destructive,
                enabled = value.isNotBlank(),
                isLoading = isLoading,
            )
            // Padding on an empty Spacer adds space on both sides, so each gap is twice
            // padding_small.
            Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.padding_small)))
            ThemedButton(
                text = secondaryButtonTitle,
                onClick = {
                    focusManager.clearFocus()
                    onClickSecondaryButton()
                },
                style = ButtonStyle.StrokedBorder,
            )
            // Adds the same doubled gap below the secondary button, so it does not sit flush
            // against the bottom of the column.
            Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.padding_small)))
        }
    }
}
