/*
 * Renders the KYC email step as a title, an email field and a continue button, with an error
 * dialog on top. Data flows one way: user actions go to the view model as intents through
 * onProceedIntent, and the view model answers through its state and one-shot events. Events arrive
 * through launchEffectEvent, where NavigateNextScreen calls the caller's navigateNext and
 * HideKeyboard clears focus.
 */
package finance.iris.autopilot.presentation.screens.kyc.email.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.kyc.email.KycEmailViewModel
import finance.iris.autopilot.presentation.screens.kyc.email.event.KycEmailEvent
import finance.iris.autopilot.presentation.screens.kyc.email.intent.KycEmailIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable.PersonalDetailsTextField
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * Needed for testTagsAsResourceId, which is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun KycEmailContent(
    model: KycEmailViewModel = hiltViewModel<KycEmailViewModel>(),
    navigateNext: () -> Unit
) {
    // Delegating with by means every new state value triggers a recomposition. Calling
    // collectAsState without an initial value requires model.state to be a StateFlow.
    val state by model.state.collectAsState()
    // Read during composition so the non-composable event handler can clear focus later.
    val focusManager: FocusManager = LocalFocusManager.current
    launchEffectEvent(
        event = model.event,
        eventHandler = {
            when (it) {
                KycEmailEvent.NavigateNextScreen -> {
                    // Tapping continue does not navigate directly; it only happens when the view
                    // model emits this event.
                    navigateNext()
                }
                KycEmailEvent.HideKeyboard -> {
                    // Clearing focus takes it from the text field, which dismisses the soft
                    // keyboard.
                    focusManager.clearFocus()
                }
            }
        }
    )
    // Dismissal is sent back as DismissError rather than handled here, so the dialog's input comes
    // from state alone.
    ErrorDialog(
        error = state.error,
        screenName = "KYCEmailView",
        onDismiss = { model.onProceedIntent(KycEmailIntent.DismissError) }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.padding_medium))
            .testTag("KYCEmailView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "What is your\nEmail?",
            modifier = Modifier.fillMaxWidth(),
            style = APFont.subheading.copy(
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.height(48.dp))
        // The field is controlled: it shows state.email, so typed text appears only after
        // UpdateEmail changes the state. testTagsAsResourceId exposes the tag as a resource ID to
        // UI automation tools.
        PersonalDetailsTextField(
            query = state.email,
            label = "Email",
            placeholder = "Enter Email",
            keyboardType = KeyboardType.Email,
            modifier = Modifier
                .testTag("emailTextField")
                .semantics { testTagsAsResourceId = true }
        ) {
            model.onProceedIntent(KycEmailIntent.UpdateEmail(it))
        }
        // The weight takes all the leftover height of the full-size column, which pins the button
        // to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // A click sends NavigateNextScreen as an intent, and the view model decides whether to
        // emit the navigation event.
        ThemedButton(
            text = stringResource(R.string.continue_button),
            onClick = {
                model.onProceedIntent(KycEmailIntent.NavigateNextScreen)
            },
            // While the email is being saved the button stays disabled.
            enabled = state.isEmailValid && !state.isLoading,
            modifier = Modifier.testTag("continueButton"),
            style = ButtonStyle.Regular
        )
    }
}
