/*
 * Renders the final KYC confirmation page and leaves navigation to the caller. State is collected
 * from the Hilt-provided view model, and its event stream is observed so that NavigateNextScreen
 * calls navigateHome. The Done button sends OnClickContinue to the model instead of navigating
 * itself, so leaving the page waits for the model to emit that event. Any error in state appears
 * in a dialog whose dismissal sends ErrorDismissed.
 */
package finance.iris.autopilot.presentation.screens.kyc.allSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InfoScreenCompose
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.StringItem
import finance.iris.autopilot.presentation.screens.kyc.allSet.event.KycAllSetEvent
import finance.iris.autopilot.presentation.screens.kyc.allSet.intent.KycAllSetIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun KycAllSetScreen(
    model: KycAllSetViewModel = hiltViewModel(),
    navigateHome: () -> Unit
) {
    // Recomposes whenever the model's state flow emits, so the error dialog below always reflects
    // the latest error.
    val state by model.state.collectAsState()

    // Each event from the model is handled here; NavigateNextScreen is the only case, and it hands
    // control to the caller's navigateHome.
    model.event.launchEffectEvent {
        when (it) {
            KycAllSetEvent.NavigateNextScreen -> navigateHome.invoke()
        }
    }

    // The screen name tags this page for AppPage, and the two tips reuse tip strings 1 and 3 with
    // their own icons.
    AppPage(
        screenName = ScreenName.KycYouAreAllSet(),
        bodyContent = {
            InfoScreenCompose(
                titleId = R.string.information_title_you_are_all_set,
                tipItems = arrayListOf(
                    StringItem.TipItem(
                        iconId = R.drawable.ic_account_circle,
                        title = stringResource(R.string.information_tip_title_1),
                        description = stringResource(R.string.information_tip_description_1),
                    ),
                    StringItem.TipItem(
                        iconId = R.drawable.ic_landsacpe,
                        title = stringResource(R.string.information_tip_title_3),
                        description = stringResource(R.string.information_tip_description_3),
                    )
                ),
                buttonText = stringResource(R.string.btn_done),
                onClickNextScreen = {
                    model.onProceedIntent(KycAllSetIntent.OnClickContinue)
                }
            )
        }
    )

    // Dismissing clears the error; the Done button sends the submission again.
    ErrorDialog(
        error = state.error,
        screenName = ScreenNamesAnalytics.KycYouAreAllSet.screenName,
        onDismiss = { model.onProceedIntent(KycAllSetIntent.ErrorDismissed) },
    )
}
