/*
 * Builds the content lambda for an AnimatedContent whose Boolean target picks between a thank-you
 * confirmation (true) and a feedback form (false). The form's text lives in a MutableState owned
 * by the caller. The text field writes each edit into that state, and the submit button reads it
 * back to pass to onSubmit. Because the state sits outside the lambda, typed text survives
 * switching between the two branches. The FocusRequester is attached to the text field, so the
 * caller can move focus into it once the form is composed.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The result is an AnimatedContentScope extension taking the target Boolean, so it can be handed
 * directly as AnimatedContent's content; nothing is drawn until AnimatedContent invokes it.
 */
fun DislikedReviewFormContent(
    focusRequester: FocusRequester,
    onSubmit: (String) -> Unit,
    feedbackText: MutableState<String>
): @Composable AnimatedContentScope.(Boolean) -> Unit = { showThanks: Boolean ->
    if (showThanks) {
        // Success View
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The checkmark is decorative, so a null contentDescription keeps screen readers from
            // announcing it.
            Icon(
                painter = painterResource(R.drawable.ic_solid_checkmark),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = APColor.paletteBigS
            )

            Spacer(Modifier.height(48.dp))
            Text(
                text = stringResource(R.string.lbl_thank_you),
                modifier = Modifier.padding(bottom = 8.dp),
                style = APFont.headlineSmall.copy(color = Color.Black, fontWeight = FontWeight.Bold)
            )
            // This medium padding adds to the headline's own 8dp bottom padding, so the gap below
            // the title is the sum of both.
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            Text(
                text = stringResource(R.string.lbl_thanks_for_feedback),
                modifier = Modifier.fillMaxWidth(0.85f),
                color = APColor.paletteL,
                style = APFont.labelSmall.copy(textAlign = TextAlign.Center)
            )
        }
    } else {
        // Text Input View
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.so_sorry_you_had_a_poor_experience),
                modifier = Modifier.padding(bottom = 8.dp),
                style = APFont.titleMedium.copy(fontWeight = FontWeight.Bold)
            )

            Text(
                text = stringResource(R.string.can_you_share_what_happened),
                modifier = Modifier.padding(bottom = 25.dp),
                color = APColor.paletteL,
                style = APFont.bodyXLarge
            )

            // The same dimension is used as the field's bottom padding, which sets the gap between
            // the field and the submit button.
            val screenPadding = dimensionResource(R.dimen.padding_medium)
            // Every keystroke is written straight into feedbackText, and the recomposition that
            // follows shows it here and re-evaluates the button's enabled flag. All four border
            // colours are transparent, so only the paletteD container fill outlines the field in
            // any state.
            OutlinedTextField(
                value = feedbackText.value,
                onValueChange = { feedbackText.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = screenPadding)
                    .padding(horizontal = 8.dp)
                    .focusRequester(
                        focusRequester
                    ),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = APColor.paletteD,
                    unfocusedContainerColor = APColor.paletteD,
                    cursorColor = Color.Black,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent,
                    errorBorderColor = Color.Transparent,
                ),
                minLines = 1,
                textStyle = APFont.bodyMedium,
                placeholder = PlaceHolderComposable,
            )

            // Blank input such as "   " keeps the button disabled, but the value is sent
            // untrimmed, so " late fee " reaches onSubmit with its spaces.
            ThemedButton(
                text = stringResource(R.string.submit),
                style = ButtonStyle.Regular,
                onClick = { onSubmit(feedbackText.value) },
                enabled = feedbackText.value.isNotBlank()
            )
        }
    }
}

/**
 * Hint shown in the empty feedback field.
 */
private val PlaceHolderComposable: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.can_you_share_what_happened),
        color = APColor.paletteL,
        style = APFont.bodyMedium
    )
}
