/*
 * Builds the answer input for a challenge question as a composable lambda. The caller invokes it
 * with a FocusRequester, which is attached to whichever field is shown so focus can be moved
 * there. Every text change goes through IntentForwarder into the store as an UpdateChallengeAnswer
 * intent. The kind argument chooses between a bare centred field and a labelled field with a
 * next-question link.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.APDecorationBox
import finance.iris.autopilot.presentation.common.textfield.PhoneNumberFieldTextContent
import finance.iris.autopilot.presentation.screens.home.HomeActionRunner
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.Store

/**
 * Answer input for a challenge step. Kind 0 is a bare centred field; any other kind is a
 * labelled field followed by a link to the next question.
 */
internal fun QuestionFieldContent(
    answer: String,
    store: Store,
    kind: Int,
): @Composable (FocusRequester) -> Unit = { focusRequester ->
    when (kind) {
        // Kind 0 draws a centred white field with wide spacing and no label; answer.isEmpty()
        // passed to the decoration box drives what it shows when nothing is typed.
        0 -> {
            // The 4.5.sp letter spacing is layered on the theme style, and this style is reused
            // below for the typed text and for the decoration content.
            val textStyle = MaterialTheme.typography.a.copy(
                fontWeight = FontWeight.Normal,
                letterSpacing = 4.5.sp,
            )
            // Forwarder kind 7 falls into IntentForwarder's else branch, so each typed string
            // becomes UpdateChallengeAnswer; remember(store) keeps one forwarder per store across
            // recompositions.
            BasicTextField(
                value = answer,
                onValueChange = remember(store) { IntentForwarder(store = store, kind = 7) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester = focusRequester)
                    .padding(top = 48.dp),
                textStyle = textStyle.copy(
                    color = Color.White,
                    textAlign = TextAlign.Center,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.j,
                    imeAction = ImeAction.j,
                ),
                cursorBrush = SolidColor(
                    value = Color.White,
                ),
                decorationBox = APDecorationBox(
                    answer.isEmpty(),
                    PhoneNumberFieldTextContent(textStyle, 1),
                    Alignment.Center,
                    null,
                    null,
                    null,
                ),
            )
        }

        else -> {
            // Kind 6 forwards text the same way as kind 7; the test tag lets UI tests find this
            // field.
            InstitutionTextField(
                value = answer,
                onValueChange = remember(store) { IntentForwarder(store = store, kind = 6) },
                labelText = stringResource(R.string.answer),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester = focusRequester)
                    .padding(
                        top = dimensionResource(R.dimen.padding_medium),
                    ),
                labelTextStyle = MaterialTheme.typography.j.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                ),
                testTag = "questionTextField",
                useNumberBiometric = true,
            )
            // The hint row sets the grey prompt and the white link side by side, each with the
            // medium top padding.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Companion.k,
            ) {
                Text(
                    text = stringResource(R.string.dont_remember),
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.padding_medium),
                    ),
                    color = APColor.secondaryText,
                    style = MaterialTheme.typography.m,
                )
                // Clicking the link runs a HomeActionRunner with kind 13 on the same store.
                // Indication is null, so no ripple shows, and the interaction source is remembered
                // so it stays the same across recompositions.
                Text(
                    text = stringResource(R.string.tap_here_for_next_question),
                    style = MaterialTheme.typography.m,
                    color = Color.White,
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.padding_medium),
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = remember(store) {
                                // Remembered per store, so the click handler instance stays stable
                                // unless the store changes.
                                HomeActionRunner(
                                    store = store,
                                    kind = 13,
                                )
                            },
                        )
                )
            }
        }
    }
}
