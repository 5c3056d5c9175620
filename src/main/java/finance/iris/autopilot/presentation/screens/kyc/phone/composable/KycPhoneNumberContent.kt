/*
 * Shows the phone-number step of the KYC flow and connects it to its view model. Data comes from
 * two flows: the screen state and a separate phone-validity flag. These feed the text field, the
 * continue button, the error dialog and the already-registered modal. User actions go back to the
 * view model as intents through onProceedIntent. Navigation and keyboard changes happen only when
 * the view model sends an event through getEvent, never straight from a click.
 */
package finance.iris.autopilot.presentation.screens.kyc.phone.composable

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
import finance.iris.autopilot.presentation.navigation.route.UnifiedAuthRoute
import finance.iris.autopilot.presentation.navigation.route.PhoneNumberInputRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.kyc.phone.KycPhoneNumberViewModel
import finance.iris.autopilot.presentation.screens.kyc.phone.intent.KycPhoneNumberIntent
import finance.iris.autopilot.presentation.screens.kyc.phone.event.KycPhoneNumberEvent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable.PhoneTextField
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.launchEffectEvent

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun KycPhoneNumberContent(
    model: KycPhoneNumberViewModel = hiltViewModel(),
    navigateNext: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
) {
    // Read through a delegate, so each new state emission recomposes the screen with fresh field
    // text, loading flag, error and modal visibility.
    val state by model.getState().collectAsState()
    // Validity comes from its own flow, not from state, so the button can react to it even when
    // nothing else in state changes.
    val isPhoneNumberValid by model.isPhoneNumberValid.collectAsState()
    val focusManager = LocalFocusManager.current
    // Each one-off event from the view model is turned into a navigation call or a focus change
    // here, which keeps those effects out of the state object.
    model.getEvent().launchEffectEvent { event ->
        when (event) {
            KycPhoneNumberEvent.NavigateNextScreen -> {
                navigateNext()
            }

            // Clearing focus takes it off the phone field, which closes the soft keyboard.
            KycPhoneNumberEvent.HideKeyboard -> focusManager.clearFocus()
            is KycPhoneNumberEvent.NavigateToSignIn -> {
                // singleScreen picks the sign-in route: true goes to UnifiedAuthRoute and false
                // goes to PhoneNumberInputRoute. Both routes get the typed number and mark the
                // account as not new.
                navigateTo(
                    if (event.singleScreen) {
                        UnifiedAuthRoute(
                            isCreatingNewAccount = false,
                            phoneNumber = event.phoneNumber,
                        )
                    } else {
                        PhoneNumberInputRoute(
                            phoneNumber = event.phoneNumber,
                            isNewAccount = false,
                        )
                    },
                )
            }
        }
    }
    // The screenName matches the column's test tag. Dismissing sends DismissError, so the error's
    // lifetime stays in the view model.
    ErrorDialog(
        error = state.errorMessage,
        screenName = "KYCPhoneNumberView",
        onDismiss = { model.onProceedIntent(KycPhoneNumberIntent.DismissError) },
    )
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.padding_medium))
                .testTag("KYCPhoneNumberView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "What is your\nPhone Number?",
            modifier = Modifier.fillMaxWidth(),
            style = APFont.subheading.copy(fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center),
        )
        Spacer(modifier = Modifier.height(48.dp))

        // The field shows state.phoneNumber, and each edit goes out as UpdatePhoneNumber, so typed
        // text appears only once the updated state comes back.
        PhoneTextField(
            state.phoneNumber,
            modifier =
                Modifier
                    .testTag("phoneTextField")
                    .semantics { testTagsAsResourceId = true },
            label = "Phone Number",
            onValueChange = {
                model.onProceedIntent(KycPhoneNumberIntent.UpdatePhoneNumber(it))
            },
        )
        // This weighted spacer takes all the leftover height, so the continue button sits at the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // For example, a valid number with isLoading true still gives a disabled button.
        ThemedButton(
            text = stringResource(R.string.continue_button),
            onClick = { model.onProceedIntent(KycPhoneNumberIntent.NavigateNextScreen) },
            style = ButtonStyle.Regular,
            modifier = Modifier.testTag("continueButton"),
            // Also disabled while the check runs.
            enabled = isPhoneNumberValid && !state.isLoading,
        )
    }
    // Visibility is taken from state. Dismiss and proceed only send intents, and the view model
    // decides when the modal closes or sign-in navigation starts.
    AlreadyHaveAnAccountModal(
        onDismiss = { model.onProceedIntent(KycPhoneNumberIntent.DismissAlreadyRegisteredAccountModal) },
        onProceed = { model.onProceedIntent(KycPhoneNumberIntent.NavigateToSignIn) },
        visible = state.isAlreadyRegisteredAccountVisible,
    )
}
