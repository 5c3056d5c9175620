/*
 * Draws the one-time code screen: a heading with the phone number, a code field with a
 * placeholder, a resend timer and a continue button, plus an error dialog. It holds no state of
 * its own. Every value it shows comes from EnterOptUiState, and every user action becomes an
 * EnterOptUiIntent passed to onProceedIntent, so the caller decides how the state changes.
 */
package finance.iris.autopilot.presentation.screens.auth.signin.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.modifiers.ImmediateFocusRequesterProvider
import finance.iris.autopilot.presentation.screens.auth.signin.intent.EnterOptUiIntent
import finance.iris.autopilot.presentation.screens.auth.signin.state.EnterOptUiState
import finance.iris.autopilot.presentation.screens.auth.singleScreen.composable.ResendCodeTimer
import finance.iris.autopilot.presentation.theme.APFont

@Composable
internal fun EnterOptContent(
	onProceedIntent: (EnterOptUiIntent) -> Unit,
	state: EnterOptUiState,
	modifier: Modifier
) {
	// Read here so the continue click can clear focus from the code field before validation is
	// requested.
	val focusManager = LocalFocusManager.current

	Column(
		modifier = Modifier.fillMaxWidth(),
		horizontalAlignment = Alignment.CenterHorizontally,
		verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium))
	) {
		// The caller's modifier is applied only to this header column, so its top padding lands
		// above the heading.
		Column(
			modifier = modifier
				.fillMaxWidth()
				.padding(
					horizontal = dimensionResource(R.dimen.padding_medium)
				),
			horizontalAlignment = Alignment.Start
		) {
			Text(stringResource(R.string.enter_code_sent_to), style = APFont.headlineMedium)

			// When the number is null, that line is left out and only the heading shows.
			state.formattedPhoneNumber?.let {
				Text(
					it,
					style = APFont.headlineSmall.copy(
						fontWeight = FontWeight.SemiBold
					)
				)
			}
		}

		// Inside the Box, the placeholder text is drawn over the code field.
		Box(
			modifier = Modifier.fillMaxWidth()
				.padding(
					horizontal = dimensionResource(R.dimen.padding_medium)
				),
		) {
			// The field shows state.oneTimePassword, so a typed character appears only after the
			// caller updates the state in response to UpdateVerificationCode.
			ImmediateFocusRequesterProvider { focusRequester ->
				OTPVerificationTextField(
					modifier = Modifier.focusRequester(focusRequester),
					value = state.oneTimePassword,
					onValueChange = {
						onProceedIntent(
							EnterOptUiIntent.UpdateVerificationCode(
								it
							)
						)
					}
				)
			}

			// Whitespace-only input also counts as blank here, so the placeholder stays visible in
			// that case.
			if (state.oneTimePassword.isBlank()) {
				Text(
					text = stringResource(R.string.verification_code),
					style = APFont.titleLarge.copy(
						color = Color.Gray
					)
				)
			}
		}

		// Takes up the leftover height, so the timer and button sit below it at the bottom of the
		// column.
		Spacer(
			modifier = Modifier.weight(1f)
		)

		ResendCodeTimer(
			modifier = Modifier
				.padding(horizontal = 16.dp)
				.padding(top = 16.dp, bottom = 8.dp),
			onResendClick = { onProceedIntent(EnterOptUiIntent.ResendOPT) }
		)

		// "12345" keeps the button disabled and "123456" enables it, unless a resend is running.
		// While isVerifyingCode is true, the button only shows loading; it does not disable it.
		ThemedButton(
			modifier = Modifier.testTag("continueButton"),
			style = ButtonStyle.KeyboardAccessory,
			text = stringResource(R.string.continue_button),
			enabled = state.oneTimePassword.length == 6 && !state.isResendingOTP,
			isLoading = state.isVerifyingCode,
			onClick = {
				focusManager.clearFocus()

				onProceedIntent(
					EnterOptUiIntent.SendValidation
				)
			}
		)
	}

	// Sits outside the Column and takes the error from the state. Dismissing it sends DismissError
	// so the caller can clear that error.
	ErrorDialog(state.error, "EnterOTPView") {
		onProceedIntent(EnterOptUiIntent.DismissError)
	}
}
