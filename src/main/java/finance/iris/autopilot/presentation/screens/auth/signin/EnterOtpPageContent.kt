package finance.iris.autopilot.presentation.screens.auth.signin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.screens.auth.signin.state.EnterOptUiState
import finance.iris.autopilot.sdk.mobile.api.ScreenName

class EnterOtpPageContent(
	private val viewModel: OtpVerificationViewModel,
	private val state: MutableState<EnterOptUiState>,
) {
	/**
	 * Tags the page as ScreenName.EnterOtp and passes the insets and shared mutable state to the
	 * screen as given.
	 */
	@Composable
	operator fun invoke(insets: PaddingValues) =
		AppPage(
			screenName = ScreenName.EnterOtp(),
		) {
			OtpVerificationScreenLambda(viewModel, insets, state)
		}
}
