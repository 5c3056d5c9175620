/*
 * Wraps the email-entry form in an AppPage tagged as the onboarding email screen. State and
 * callbacks pass straight through to EmailEntryContent.
 */
package finance.iris.autopilot.presentation.screens.auth.signup.composable

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.screens.auth.signup.state.EmailEntryViewState
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun EmailEntryViewContent(
    state: EmailEntryViewState,
    onEmailChange: (TextFieldValue) -> Unit,
    onSubmitPressed: () -> Unit,
    dismissAccountToClaim: () -> Unit,
) {
    // imePadding adds padding equal to the soft keyboard's height, so the page content sits above
    // the keyboard.
    AppPage(
        modifier = Modifier.imePadding(),
        screenName = ScreenName.OnboardingEmail()
    ) {
        EmailEntryContent(
            state = state,
            onSubmitPressed = onSubmitPressed,
            dismissAccountToClaim = dismissAccountToClaim,
            handleEmailChange = onEmailChange
        )
    }
}
