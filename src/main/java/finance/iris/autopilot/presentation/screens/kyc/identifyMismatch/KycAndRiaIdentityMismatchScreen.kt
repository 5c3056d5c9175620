/*
 * Renders the identity-mismatch flow by collecting its view model's state and one-shot events.
 * Each event leads to one side effect: a navigation callback, the in-app support chat or a support
 * email. The visible step is the newest entry of the view model's history, which crossfades on
 * each change and falls back to MismatchState.Initial. IdentityMismatchContent receives that step
 * along with a completion callback that sends PressedSuccessButton back to the view model. The
 * private composables wrap AppPage with fixed status bar modes, and the dark page forwards its
 * intents to onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.MismatchState
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.event.KycAndRiaIdentityMismatchEvent
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.intent.KycAndRiaIdentityMismatchIntent
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.state.KycAndRiaIdentityMismatchState
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper

/**
 * navigateBack handles both the success event and a back press, so both leave the screen the same
 * way.
 */
@Composable
internal fun KycAndRiaIdentityMismatchScreen(
    viewModel: KycAndRiaIdentityMismatchViewModel,
    navigateBack: () -> Unit,
    navigateToConnectBroker: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val riaStatusState by viewModel.riaStatusDelegate.collectAsState()
    // The collected object wraps the step list in its own value property, which the crossfade
    // below reads.
    val historyState by viewModel.historyState.collectAsState()
    // The context is read here during composition, because the event handler below runs outside
    // composition and cannot read composition locals.
    val context = LocalContext.current

    // Each event maps to a single side effect, and none of them changes this screen's state.
    viewModel.event.launchEffectEvent { event ->
        when (event) {
            KycAndRiaIdentityMismatchEvent.NavigateSuccessUpdate -> navigateBack()
            KycAndRiaIdentityMismatchEvent.NavigateToChatWithSupport -> {
                // When getIntercomClient returns null, the chat request does nothing.
                getIntercomClient()?.present()
            }
            KycAndRiaIdentityMismatchEvent.NavigateToContactUs -> {
                // The context captured above is what lets the helper start the email from inside
                // the effect.
                SupportInteractionHelper.sendEmail(context, "identity@company.example")
            }
            // The caller supplies the route to broker connection, so this screen needs no
            // navigation knowledge of its own.
            KycAndRiaIdentityMismatchEvent.NavigateToConnectOtherBroker -> {
                navigateToConnectBroker()
            }

            KycAndRiaIdentityMismatchEvent.PressedBack -> {
                navigateBack()
            }
        }
    }

  Box(
      modifier = Modifier
          .fillMaxSize(),
      contentAlignment = Alignment.Center
  ) {
      // Keyed on the newest history entry (the view model keeps it at index 0), which is null
      // while the history is empty; each change crossfades over 700 ms.
      Crossfade(
          targetState = historyState.value.firstOrNull(),
          animationSpec = tween(700)
      ) { historyItem ->
          IdentityMismatchContent(
              currentStep = historyItem ?: MismatchState.Initial,
              viewModel = viewModel,
              onDone = { viewModel.onProceedIntent(KycAndRiaIdentityMismatchIntent.PressedSuccessButton) },
              uiState = viewModel.state.collectAsState(),
              riaStatus = viewModel.riaStatusDelegate.collectAsState()
          )
      }
  }
}

@Composable
private fun KycAndRiaIdentityMismatchError(
    viewModel: KycAndRiaIdentityMismatchViewModel,
    error: String?
) {
    AppPage(
        topBarContent = { },
        bodyContent = { },
		statusBarMode = SystemBarMode.OnLightTransparent,
    )
}

@Composable
private fun KycAndRiaIdentityMismatchContent(
    state: KycAndRiaIdentityMismatchState,
    riaStatusState: RiaStatusDelegate,
    viewModel: KycAndRiaIdentityMismatchViewModel,
    historyItem: MismatchState?
) {
    // The outer page keeps a light-transparent status bar, while the dark page nested in its body
    // sets OnDarkTransparent.
    AppPage(
        topBarContent = { },
        bodyContent = { KycAndRiaIdentityMismatchDarkPage(viewModel = viewModel, state = state) },
		statusBarMode = SystemBarMode.OnLightTransparent,
    )
}

@Composable
fun KycAndRiaIdentityMismatchAppBar(
    viewModel: KycAndRiaIdentityMismatchViewModel,
    navigateBack: () -> Unit
) {
    AppPage(
        topBarContent = { },
        bodyContent = { },
		statusBarMode = SystemBarMode.OnLightTransparent,
    )
}

@Composable
private fun KycAndRiaIdentityMismatchDarkPage(
    viewModel: KycAndRiaIdentityMismatchViewModel,
    state: KycAndRiaIdentityMismatchState,
) {
    // The method reference binds the preview's intents to the view model, so the preview itself
    // never holds the view model.
    AppPage(
        bodyContent = {
            KycAndRiaIdentityMismatchIntentPreview(
                state = state,
                onIntent = viewModel::onProceedIntent,
            )
        },
        statusBarMode = SystemBarMode.OnDarkTransparent,
    )
}

/**
 * Takes only state and an intent callback, so it can be composed without a view model.
 */
@Composable
private fun KycAndRiaIdentityMismatchIntentPreview(
    state: KycAndRiaIdentityMismatchState,
    onIntent: (KycAndRiaIdentityMismatchIntent) -> Unit,
) {
    AppPage(
        statusBarMode = SystemBarMode.OnDarkTransparent,
        bodyContent = { }
    )
}
