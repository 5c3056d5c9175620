/*
 * Renders the scrollable personal-details edit form of the KYC review: a title, an instruction
 * line, fields for first name, last name, phone and email, and a Done button. It keeps no state of
 * its own. Each field reads its value from KycPersonalDetailsState and reports every keystroke by
 * sending the matching KycPersonalDetailsIntent through onProceedIntent, so the caller must pass
 * the updated state back before the typed text shows. Flags in the state decide which fields
 * appear and which are read-only. isFormValid gates the button, which sends NavigateNextScreen.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent.KycPersonalDetailsIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state.KycPersonalDetailsState
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun KycPersonalDetailsContent(
    onProceedIntent: (KycPersonalDetailsIntent) -> Unit,
    state: KycPersonalDetailsState,
    riaDelegate: RiaStatusDelegate
) {
    // Padding comes before verticalScroll, so the padding stays fixed around the scrolling area
    // instead of scrolling away with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_medium))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Edit personal details",
            style = APFont.subheading.copy(

                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            ),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // Header
        Text(
            text = stringResource(R.string.lbl_please_enter_details),
            style = APFont.bodyLarge.copy(

                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            ),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(40.dp))
        if (state.fullNameVisible) {
            // Here enabled is the negation of fullNameEnabled, and PersonalDetailsTextField passes
            // enabled on as readOnly, so the field is editable only when fullNameEnabled is true.
            // For example, fullNameEnabled = false gives enabled = true and readOnly = true. A
            // null firstName shows as empty, which brings up the placeholder.
            PersonalDetailsTextField(
                query = state.firstName.orEmpty(),
                onValueChange = {
                    onProceedIntent(
                        KycPersonalDetailsIntent.UpdateFirstName(it)
                    )
                },
                placeholder = "Enter First Name",
                label = "First Name",
                enabled = !state.fullNameEnabled
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        }

        // Shown only while firstNameVisible is true. It shares the fullNameEnabled lock with the
        // first-name field, so both name fields become editable or read-only together.
        if (state.firstNameVisible) {
            PersonalDetailsTextField(
                query = state.lastName.orEmpty(),
                onValueChange = {
                    onProceedIntent(
                        KycPersonalDetailsIntent.UpdateLastName(it)
                    )
                },
                placeholder = "Enter Last Name",
                label = "Last Name",
                enabled = !state.fullNameEnabled
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        }

        // The phone field is always shown. The visible flag only decides whether it is read-only
        // and sends UpdatePhoneNumber, or is editable according to phoneNumberEnabled and sends
        // UpdatePhoneNumber as well.
        if (state.phoneNumberVisible) {
            // In this branch enabled is fixed at false, whatever phoneNumberEnabled holds.
            PhoneTextField(
                query = state.phoneNumber.orEmpty(),
                onValueChange = {
                    onProceedIntent(
                        KycPersonalDetailsIntent.UpdatePhoneNumber(it)
                    )
                },
                label = "Phone Number",
                enabled = false,
                modifier = Modifier
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        } else {
            // Here enabled follows the inverse of phoneNumberEnabled, the same inversion the name
            // fields use.
            PhoneTextField(
                query = state.phoneNumber.orEmpty(),
                onValueChange = {
                    onProceedIntent(
                        KycPersonalDetailsIntent.UpdatePhoneNumber(it)
                    )
                },
                label = "Phone Number",
                enabled = !state.phoneNumberEnabled,
                modifier = Modifier
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        }
        if (state.emailVisible) {
            // No enabled argument is passed, so the default false applies and the email field is
            // never read-only. KeyboardType.Email only changes the soft keyboard layout.
            PersonalDetailsTextField(
                query = state.email.orEmpty(),
                onValueChange = {
                    onProceedIntent(
                        KycPersonalDetailsIntent.UpdateEmail(it)
                    )
                },
                placeholder = "Enter Email",
                keyboardType = KeyboardType.Email,
                label = "Email"
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        }


        Spacer(modifier = Modifier.weight(1f))

        // Stays disabled until isFormValid is true. A tap only sends NavigateNextScreen and leaves
        // the actual navigation to whatever handles the intent. The test tag lets UI tests find
        // the button.
        ThemedButton(
            text = stringResource(R.string.done),
            onClick = {
                onProceedIntent(KycPersonalDetailsIntent.NavigateNextScreen)
            },
            style = ButtonStyle.Regular,
            modifier = Modifier.testTag("continueButton"),
            enabled = state.isFormValid
        )
    }
}
