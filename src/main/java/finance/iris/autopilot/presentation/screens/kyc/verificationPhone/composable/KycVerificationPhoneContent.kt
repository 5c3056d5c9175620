/*
 * Shows the KYC phone verification-code screen and passes each user action on it to the view model
 * as an intent. The view model's state drives the error dialog, the code field and the verify
 * button, while its one-off events either navigate onward or clear focus. The screen expects a
 * six-digit code, because the verify button only enables at that length.
 */
package finance.iris.autopilot.presentation.screens.kyc.verificationPhone.composable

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.textfield.OtpTextField
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.auth.singleScreen.composable.ResendCodeTimer
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.KycVerificationPhoneViewModel
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.event.KycVerificationPhoneEvent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.intent.KycVerificationPhoneIntent
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun KycVerificationPhoneContent(
    model: KycVerificationPhoneViewModel = hiltViewModel(),
    navigateNext: () -> Unit,
) {
    // collectAsState recomposes the screen whenever the view model publishes new state, so the
    // field text, the error and the loading flag stay in step with it.
    val state by model.state.collectAsState()
    // Read during composition so that the event handler below can clear focus later.
    val focusManager = LocalFocusManager.current
    val event = model.event
    launchEffectEvent(event) { launchEffectEvent ->
        when (launchEffectEvent) {
            KycVerificationPhoneEvent.NavigateNextScreen -> navigateNext()
            // Clearing focus takes it away from the code field, which dismisses the software
            // keyboard.
            KycVerificationPhoneEvent.HideKeyboard -> focusManager.clearFocus()
        }
    }

    // Dismissing sends DismissError back to the view model instead of closing the dialog locally,
    // so whether the dialog shows depends only on state.errorMessage.
    ErrorDialog(
        error = state.errorMessage,
        screenName = "KYCEnterOTPView",
        onDismiss = { model.onProceedIntent(KycVerificationPhoneIntent.DismissError) },
    )
    Column(
        Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_medium))
            .testTag("KYCEnterOTPView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Enter\nVerification Code",
            modifier = Modifier.fillMaxWidth(),
            style = APFont.subheading.copy(
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(48.dp))

        // The field shows state.otpCode, not its own copy, so what appears is whatever the view
        // model stored. The callback's second argument is ignored, and only the code string is
        // wrapped in UpdateOtpCode.
        OtpTextField(
            otpText = state.otpCode,
            onOtpTextChange = { code, _ -> model.onProceedIntent(KycVerificationPhoneIntent.UpdateOtpCode(code)) },
            modifier = Modifier
                .testTag("otpTextField")
                .semantics(properties = {}),
            inactiveColor = Color.Black.copy(alpha = 0.4f),
            textColor = Color.Black,
            activeColor = APColor.primary,
            cursorColor = Color.Black
        )

        Spacer(modifier = Modifier.height(32.dp))

        ResendCodeTimer(
            modifier = Modifier.padding(16.dp),
            onResendClick = { model.onProceedIntent(KycVerificationPhoneIntent.ResendOtpCode) }
        )
        // A weight of 1f takes all the vertical space left in the column, pushing the verify
        // button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // Tapping only sends an intent, and any navigation waits for the NavigateNextScreen event
        // handled above. The button enables only for a six-character code: "12345" leaves it
        // disabled, while "123456" enables it.
        ThemedButton(
            text = stringResource(R.string.lbl_verify_code),
            onClick = { model.onProceedIntent(KycVerificationPhoneIntent.NavigateNextScreen) },
            style = ButtonStyle.Regular,
            modifier = Modifier
                .testTag("continueButton"),
            // Also disabled while a request runs.
            enabled = state.otpCode.length == 6 && !state.isLoading
        )
    }
}
