/*
 * Shows the KYC address step: a heading, an address search field and a results area, all fed from
 * the view model. The places delegate state drives the field's query and the results, while every
 * user action goes back to the model as a KycAddressIntent through onProceedIntent. Keyboard
 * hiding and both navigation callbacks run only when model.event emits, never straight from a
 * click handler.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.kyc.address.KycAddressViewModel
import finance.iris.autopilot.presentation.screens.kyc.address.event.KycAddressEvent
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.screens.kyc.address.intent.KycAddressIntent
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.launch

@Composable
internal fun KycAddressContent(
    model: KycAddressViewModel = hiltViewModel(),
    navigateNext: () -> Unit,
    navigateAddressManually: () -> Unit
) {
    // Reading state.value below makes the Column recompose whenever the delegate state flow emits
    // a new value.
    val state = model.placesDelegateState.collectAsState()
    // Captured during composition so the event handler, which runs outside it, can clear focus.
    val focus = LocalFocusManager.current

    launchEffectEvent(model.event) {
        when (it) {
            KycAddressEvent.HideKeyboard -> {
                // Clearing focus is what drops the soft keyboard here.
                focus.clearFocus()
            }

            // The two navigation callbacks are invoked only from here; the click handlers below
            // just send intents.
            KycAddressEvent.NavigateNextScreen -> navigateNext()
            KycAddressEvent.NavigateToEnterManuallyAddress -> navigateAddressManually()
        }
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .testTag("KYCFormAddressView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))

        Text(
            text = stringResource(R.string.lbl_what_is_your_address),
            modifier = Modifier.fillMaxWidth(),
            style =
                APFont.subheading.copy(
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
        )

        Spacer(modifier = Modifier.height(48.dp))

        // The field's text is taken from state rather than held locally, so typed input goes to
        // the model as UpdateQuery and the trailing icon sends PressedCleanAddress.
        AddressTextField(
            query = state.value.query,
            placeholder = "1000 North....",
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
            onTrailingClick = { model.onProceedIntent(KycAddressIntent.PressedCleanAddress) },
            onValueChange = { model.onProceedIntent(KycAddressIntent.UpdateQuery(it)) }
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Gets the whole delegate state to render; choosing a prediction sends
        // OnClickPredictionItem with that item, and the manual option sends
        // NavigateToEnterManuallyAddress instead of navigating itself.
        AddressComponentContent(
            stateDelegate = state.value,
            onClickManually = { model.onProceedIntent(KycAddressIntent.NavigateToEnterManuallyAddress) },
            onClickAddress = { model.onProceedIntent(KycAddressIntent.OnClickPredictionItem(it)) }
        )
    }
}
