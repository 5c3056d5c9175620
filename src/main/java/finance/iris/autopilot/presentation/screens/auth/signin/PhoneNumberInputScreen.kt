/*
 * Two composables for the phone-number sign-in step. PhoneNumberInputScreen collects the view
 * model's UI state and renders VerificationContent inside an AppPage. User intents go back to the
 * view model, and the NavigateOPTView event is routed to the OTP verification screen. Errors held
 * in that state appear through ErrorDialog, and dismissing the dialog sends DismissError back to
 * the view model. TermsAndConditionsText shows the agreement sentence with two underlined links
 * that open in a Custom Tab, and it keeps any launch failure in its own local error state.
 */
package finance.iris.autopilot.presentation.screens.auth.signin

import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import finance.iris.autopilot.R
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.OtpVerificationRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.auth.signin.composable.VerificationContent
import finance.iris.autopilot.presentation.screens.auth.signin.event.VerificationUiEvent
import finance.iris.autopilot.presentation.screens.auth.signin.intent.VerificationUiIntent
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun PhoneNumberInputScreen(
  viewModel: PhoneNumberInputViewModel,
  navigateTo: (ScreenRoute) -> Unit,
) {
  // collectAsState recomposes the screen on each new state, and both VerificationContent and the
  // error dialog below read from this one snapshot.
  val uiState by viewModel.uiState.collectAsState()
  val event = viewModel.event
  // Navigation comes from the event stream rather than from uiState. The single branch passes the
  // phone number and challenge id into the OTP route.
  event.launchEffectEvent { event ->
    when (event) {
      is VerificationUiEvent.NavigateOPTView ->
        navigateTo(OtpVerificationRoute(event.phoneNumber, event.challengeId))
    }
  }
  AppPage(screenName = ScreenName.Verification()) {
    VerificationContent(viewModel::onProceedIntent, uiState)
  }
  // Dismissal goes through the view model as a DismissError intent, so only the view model clears
  // uiState.error.
  ErrorDialog(
    error = uiState.error,
    screenName = "VerificationView",
    onDismiss = { viewModel.onProceedIntent(VerificationUiIntent.DismissError) },
  )
}

@Composable
fun TermsAndConditionsText() {
  val context = LocalContext.current
  // This error is remembered local state, independent of any view model. Dismissing the dialog
  // resets it to null.
  var error by remember { mutableStateOf<AppError?>(null) }
  // Both messages are resolved here because stringResource is a composable call and cannot be made
  // inside the non-composable clickable lambdas below.
  val unableToOpenTerms = stringResource(R.string.unable_to_open_terms)
  val unableToOpenPrivacy = stringResource(R.string.unable_to_open_privacy)

  ErrorDialog(error = error, screenName = "VerificationView", onDismiss = { error = null })

  Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
    // The sentence is split into separate Text pieces so that "Continue" alone can be bold.
    Row {
      Text(text = "By entering and clicking ", style = APFont.bodyLarge)
      Text(
        text = "Continue, ",
        style = APFont.bodyLarge.copy(fontWeight = FontWeight.Bold),
      )
      Text(text = "you agree to the", style = APFont.bodyLarge)
    }

    Row(
      horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
      // Terms & Conditions - Clickable
      Text(
        text = "Terms & Conditions",
        modifier =
          Modifier.testTag("termsAndConditionsLink").clickable {
            // launchUrl can throw, for example when no app can handle the intent. The catch turns
            // the failure into an AppError carrying the localized message, which sets error and
            // shows the dialog above.
            try {
              val customTabsIntent = CustomTabsIntent.Builder().build()
              customTabsIntent.launchUrl(context, (TermsAndConditionsURLs.termsAndConditions).toUri())
            } catch (e: Exception) {
              error = Exception(unableToOpenTerms).toAppError(unableToOpenTerms)
            }
          },
        style = APFont.bodyLarge.copy(textDecoration = TextDecoration.Underline),
      )

      Text(text = "and", style = APFont.bodyLarge)

      // Privacy Policy - Clickable
      Text(
        text = "Privacy Policy.",
        modifier =
          Modifier.testTag("privacyPolicyLink").clickable {
            // Same pattern as the terms link, using the privacy URL and its own message.
            try {
              val customTabsIntent = CustomTabsIntent.Builder().build()
              customTabsIntent.launchUrl(context, (TermsAndConditionsURLs.privacyPolicy).toUri())
            } catch (e: Exception) {
              error = Exception(unableToOpenPrivacy).toAppError(unableToOpenPrivacy)
            }
          },
        style = APFont.bodyLarge.copy(textDecoration = TextDecoration.Underline),
      )
    }
  }
}
