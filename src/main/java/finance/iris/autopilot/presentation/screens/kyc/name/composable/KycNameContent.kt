/*
 * Renders the KYC name step: the view model's state fills two name fields and a continue button,
 * and each user action becomes a KycNameIntent sent to model.onProceedIntent. The model replies on
 * two channels. State drives the field values, the error dialog and whether the button is enabled.
 * A separate event stream clears focus or calls navigateNext. Navigation comes from a
 * NavigateNextScreen event and not straight from the button click.
 */
package finance.iris.autopilot.presentation.screens.kyc.name.composable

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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.kyc.name.KycNameViewModel
import finance.iris.autopilot.presentation.screens.kyc.name.event.KycNameEvent
import finance.iris.autopilot.presentation.screens.kyc.name.intent.KycNameIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable.PersonalDetailsTextField
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.launchEffectEvent

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun KycNameContent(
    model: KycNameViewModel = hiltViewModel<KycNameViewModel>(),
    navigateNext: () -> Unit,
) {
    // collectAsState recomposes the screen on each new state. Because the fields show
    // state.firstName and state.lastName, typed text appears only once the model has put it into
    // state.
    val state by model.getState().collectAsState()
    // Read during composition so the event handler below can clear focus when the model asks it to
    // hide the keyboard.
    val focusManager = LocalFocusManager.current

    // One-off actions arrive from model.getEvent() and are handled here, apart from state.
    launchEffectEvent(model.getEvent()) { event ->
        when (event) {
            KycNameEvent.HideKeyboard -> focusManager.clearFocus()
            KycNameEvent.NavigateNextScreen -> navigateNext()
        }
    }
    // The dialog follows state.error. Dismissing it sends DismissError so the model can clear the
    // error. The tag string matches the column's test tag.
    ErrorDialog(state.error, "KYCFullNameView") {
        model.onProceedIntent(KycNameIntent.DismissError)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_medium))
            .testTag("KYCFullNameView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth lets TextAlign.Center center the title, since the column aligns its
        // children to the start.
        Text(
            text = "What is your\nName?",
            style = APFont.subheading.copy(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
            modifier = Modifier
                .fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(48.dp))

        // Each keystroke becomes an UpdateFirstName intent, and the model decides what ends up in
        // state.firstName.
        PersonalDetailsTextField(
            label = "First Name",
            query = state.firstName,
            onValueChange = { model.onProceedIntent(KycNameIntent.UpdateFirstName(it)) },
            placeholder = "Enter First Name",
            modifier = Modifier
                .testTag("firstNameTextField")
                // Exposes the test tag as a resource id for UI automation
                .semantics {
                    testTagsAsResourceId = true
                },

        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

        // Mirrors the first-name field, sending UpdateLastName and using its own test tag.
        PersonalDetailsTextField(
            label = "Last Name",
            query = state.lastName,
            onValueChange = { model.onProceedIntent(KycNameIntent.UpdateLastName(it)) },
            placeholder = "Enter Last Name",
            modifier = Modifier
                .testTag("lastNameTextField")
                .semantics {
                    testTagsAsResourceId = true
                },
        )

        // Inside the full-size column, weight(1f) takes all leftover height, which pushes the
        // button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // A click only sends a NavigateNextScreen intent, and leaving the screen waits for the
        // model's matching event. The button is enabled only when state.isValid is true and
        // nothing is loading.
        ThemedButton(
            text = stringResource(R.string.continue_button),
            onClick = { model.onProceedIntent(KycNameIntent.NavigateNextScreen) },
            style = ButtonStyle.Regular,
            // While the name is being saved the button stays disabled.
            enabled = state.isValid && !state.isLoading,
            modifier = Modifier.testTag("continueButton"),
        )
    }
}
