/*
 * Shows the one-time code screen inside an AppPage tagged with the EnterOtp screen name. It hands
 * the current state value and the view model's intent handler to EnterOptContent.
 */
package finance.iris.autopilot.presentation.screens.auth.signin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.screens.auth.signin.composable.EnterOptContent
import finance.iris.autopilot.presentation.screens.auth.signin.state.EnterOptUiState
import finance.iris.autopilot.sdk.mobile.api.ScreenName

/**
 * The state holder belongs to the caller, and state.value is read during composition, so any write
 * to it recomposes this page.
 */
class EnterOtpPageContent(
	private val viewModel: OtpVerificationViewModel,
	private val state: MutableState<EnterOptUiState>,
) {
	/**
	 * As an invoke operator, an instance is called like a composable function, for example
	 * content(insets).
	 */
	@Composable
	operator fun invoke(insets: PaddingValues) =
		AppPage(
			screenName = ScreenName.EnterOtp(),
		) {
			// The top padding is the insets' top minus 20, so 56 gives 36.
			EnterOptContent(
				viewModel::onProceedIntent,
				state.value,
				Modifier.padding(top = insets.calculateTopPadding() - 20.dp)
			)
		}
}
