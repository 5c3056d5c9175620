/*
 * Renders the manual address step of the KYC flow as a form of six text fields. It reads every
 * value from the view model's state and sends each edit back as an intent. The view model owns the
 * field values and the allFieldsFilled flag, which enables the continue button. One-off events
 * from the view model hide the keyboard or choose where to navigate. A dialog about unsaved
 * changes is shown whenever state.showDialogCancelChanges is set.
 */
package finance.iris.autopilot.presentation.screens.kyc.address

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InfoScreenCompose
import finance.iris.autopilot.presentation.screens.kyc.address.composable.AddressTextField
import finance.iris.autopilot.presentation.screens.kyc.address.event.KycManuallyAddressEvent
import finance.iris.autopilot.presentation.screens.kyc.address.intent.KycManuallyIntent
import finance.iris.autopilot.presentation.screens.kyc.address.state.KycManuallyState
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * The opt-in is required for testTagsAsResourceId, which exposes the test tags on the marked
 * fields as resource ids for UI test tools.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun KycManuallyAddressScreen(
    navigateUp: () -> Unit,
    navigateToReview: () -> Unit,
    navigateToUpdateDetails: (KycManuallyState) -> Unit,
    viewModel: KycManuallyAddressViewModel,
) {
    // The focus manager is captured during composition so the event handler can clear focus when
    // HideKeyboard arrives, which closes the soft keyboard.
    val focusManager = LocalFocusManager.current
    // Each new state the view model emits recomposes the screen, and every field, the continue
    // button and the dialog are driven from it.
    val state by viewModel.state.collectAsState()
    val screenStatusState by viewModel.riaStatusDelegate.collectAsState()

    // Events are consumed one at a time and mapped to the callbacks the caller supplied.
    // NavigateToUpdateDetails also carries a KycManuallyState, which is forwarded unchanged to
    // navigateToUpdateDetails.
    viewModel.event.launchEffectEvent { event ->
        when (event) {
            KycManuallyAddressEvent.HideKeyboard -> focusManager.clearFocus()
            KycManuallyAddressEvent.NavigateBack -> navigateUp()
            KycManuallyAddressEvent.NavigateToReviewDetails -> navigateToReview()
            is KycManuallyAddressEvent.NavigateToUpdateDetails -> navigateToUpdateDetails(event.address)
        }
    }

    // Back and continue do not navigate directly. They send intents, and any resulting
    // navigation arrives as an event. Help opens the support chat.
    AppPage(
        modifier = Modifier.testTag("KYCFormManualAddressView"),
        topBarContent = {
            InfoScreenCompose(
                title = stringResource(id = R.string.th_address),
                subTitle = stringResource(id = R.string.desc_manual_address,),
                buttonTitle = stringResource(id = R.string.continue_text),
                onBack = { viewModel.onProceedIntent(intent = KycManuallyIntent.NavigateBack) },
                onButtonClick = { viewModel.onProceedIntent(intent = KycManuallyIntent.PressDone) },
                onMenuItemClick = { getIntercomClient()?.present() },
                enabled = state.allFieldsFilled)
        },
        bodyContent = {
            LazyColumn {
                item {
                    // Every keystroke sends UpdateAddress1 with the full current text, not a diff,
                    // so the view model can replace the stored value directly.
                    AddressTextField(
                        query = state.address1,
                        placeholder = "Address",
                        modifier = Modifier
                            .testTag("address1TextField")
                            .semantics { testTagsAsResourceId = true },
                        onValueChange = { viewModel.onProceedIntent(KycManuallyIntent.UpdateAddress1(it)) }
                    )
                }
                item {
                    // address2 is nullable in state, and null is shown as an empty field. An edit
                    // still sends a String, so clearing the field sends "" rather than null.
                    AddressTextField(
                        query = state.address2 ?: "",
                        placeholder = stringResource(id = R.string.lbl_hint_address2),
                        modifier = Modifier.testTag("address2TextField"),
                        onValueChange = { viewModel.onProceedIntent(KycManuallyIntent.UpdateAddress2(it)) }
                    )
                }
                item {
                    // The city field works like address1: its text comes from state.city and each
                    // change goes back as UpdateCity.
                    AddressTextField(
                        query = state.city,
                        placeholder = "City",
                        modifier = Modifier
                            .testTag("cityTextField")
                            .semantics { testTagsAsResourceId = true },
                        onValueChange = { viewModel.onProceedIntent(KycManuallyIntent.UpdateCity(it)) }
                    )
                }
                item {
                    // The state field shows state.state, the address region held inside the screen
                    // state object, and sends UpdateState on each change.
                    AddressTextField(
                        query = state.state,
                        placeholder = "State",
                        modifier = Modifier
                            .testTag("stateTextField")
                            .semantics { testTagsAsResourceId = true },
                        onValueChange = { viewModel.onProceedIntent(KycManuallyIntent.UpdateState(it)) }
                    )
                }
                item {
                    // The zip code is passed as typed with no filtering here, so any format checks
                    // must happen in the view model.
                    AddressTextField(
                        query = state.zipCode,
                        placeholder = "Zip Code",
                        modifier = Modifier
                            .testTag("zipCodeTextField")
                            .semantics { testTagsAsResourceId = true },
                        onValueChange = { viewModel.onProceedIntent(KycManuallyIntent.UpdateZipCode(it)) }
                    )
                }
                item {
                    // This field is built with enabled = false, so the country shown comes from
                    // state rather than from typing. The UpdateCountry callback is still passed
                    // in.
                    AddressTextField(
                        query = state.country,
                        placeholder = "Country / Region",
                        modifier = Modifier
                            .testTag("countryTextField")
                            .semantics { testTagsAsResourceId = true },
                        enabled = false,
                        onValueChange = { viewModel.onProceedIntent(KycManuallyIntent.UpdateCountry(it)) }
                    )
                }
            }
        }
    )

    // The dialog is shown only while state.showDialogCancelChanges is true. Confirming navigates
    // up and closes the dialog without saving the edits. Dismissing sends
    // DismissDialogCancelChanges as well.
    if (state.showDialogCancelChanges) {
        // The "yes" label is the secondary action and triggers onAccept, while "no" is the primary
        // action, shown in the destructive style. onAccept calls navigateUp before it sends the
        // dismiss intent, so leaving the screen does not wait for the dialog to close.
        CustomDialog(
            title = stringResource(id = R.string.til_unsaved_changes),
            message = stringResource(id = R.string.desc_unsaved_changes),
            secondaryText = stringResource(id = R.string.yes),
            primaryText = stringResource(id = R.string.no),
            buttonStyle = ButtonStyle.Destructive,
            onDismiss = { viewModel.onProceedIntent(KycManuallyIntent.DismissDialogCancelChanges) },
            onAccept = {
                navigateUp()
                viewModel.onProceedIntent(KycManuallyIntent.DismissDialogCancelChanges)
            }
        )
    }
}
