/*
 * Renders the phone-number step of sign-in as a stateless composable that reads the formatted
 * number, validity flag and loading flag from VerificationUiState. It sends every user action
 * upward through the single onProceedIntent callback. Typing sends UpdatePhoneNumber with the
 * field's new value. Both the keyboard Go action and the Continue button send ValidationOPT, so
 * the caller owns validation, loading and what happens next.
 */
package finance.iris.autopilot.presentation.screens.auth.signin.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.auth.composable.PhoneNumberInputField
import finance.iris.autopilot.presentation.screens.auth.signin.TermsAndConditionsText
import finance.iris.autopilot.presentation.screens.auth.signin.intent.VerificationUiIntent
import finance.iris.autopilot.presentation.screens.auth.signin.state.VerificationUiState
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.PhoneNumberField
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The field shows state.formattedNumber, so the caller must supply a new state after each
 * UpdatePhoneNumber or the typed text will not appear.
 */
@Composable
fun VerificationContent(
    onProceedIntent: (VerificationUiIntent) -> Unit,
    state: VerificationUiState
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Inner column fills the width, puts padding_medium between each child and adds the same
        // amount above the first one.
        Column(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.padding_medium))
                .fillMaxWidth(),
            verticalArrangement = Arrangement
                .spacedBy(
                    dimensionResource(id = R.dimen.padding_medium)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading's own 6.dp bottom padding is added on top of the column's padding_medium
            // spacing.
            Text(
                text = stringResource(id = R.string.lbl_enter_phone),
                style = APFont.headlineMedium,
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.padding_medium), bottom = 6.dp)
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
            )
            // Tagged with the PhoneNumberField class's simple name, so UI tests can find the field
            // by that string.
            PhoneNumberInputField(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.padding_medium),
                ).testTag(tag = PhoneNumberField::class.simpleName.toString()),
                value = state.formattedNumber,
                onValueChange = { phone ->
                    onProceedIntent(
                        VerificationUiIntent.UpdatePhoneNumber(
                            phone
                        )
                    )
                },
                onGo = {
                    onProceedIntent(
                        VerificationUiIntent.ValidationOPT
                    )
                }
            )
            /**
             * Terms and Conditions UI section
             */
            Spacer(Modifier.weight(1f))
            // Sits after a weighted spacer that takes any leftover height in the column, which
            // pushes the terms and the button downward.
            TermsAndConditionsText()

            // Stays disabled until state.isValidPhoneNumber is true, and a click sends the same
            // ValidationOPT intent as the keyboard Go action.
            ThemedButton(
                text = stringResource(id = R.string.continue_button),
                onClick = {
                    onProceedIntent(
                        VerificationUiIntent.ValidationOPT
                    )
                },
                style = ButtonStyle.KeyboardAccessory,
                enabled = state.isValidPhoneNumber,
                modifier = Modifier.testTag(tag = "continueButton"),
                isLoading = state.isLoading,
            )
        }
    }
}
