/*
 * Builds click callbacks for the native institution-connect screen from three invoke overloads.
 * Each returns a lambda that does nothing until it is clicked, and then turns the current step
 * into a view-model intent or a navigation pop. The first overload sends the challenge response.
 * The second drives the main proceed action. The third handles the secondary action, which for
 * device-approval challenges also opens the institution's own app.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import android.content.Context
import androidx.compose.runtime.State
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectGraph
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectState
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.utils.openExternalApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InstitutionConnectActionHandler {
    operator fun invoke(
        coroutineScope: CoroutineScope,
        viewModel: InstitutionConnectViewModel,
        navigator: NavigatorInterface,
    ): () -> Unit =
        {
            coroutineScope.launch {
                // The intent is sent from a coroutine started in the caller's scope, so it does
                // not run if that scope is already cancelled.
                viewModel
                    .onProceedIntent(InstitutionConnectIntent.HandleChallengeResponse)
            }
        }

    operator fun invoke(
        viewModel: InstitutionConnectViewModel,
        navigator: NavigatorInterface,
        instState: State<InstitutionConnectState>,
    ): () -> Unit =
        {
            val step = instState.value.currentStep
            when {
                // The step is read from instState each time the lambda runs, so one lambda follows
                // later state changes. Steps not matched below make the click do nothing.
                step is InstitutionConnectStep.Initial -> {
                    viewModel.onProceedIntent(InstitutionConnectIntent.SubmitLoginInfo)
                }

                step is InstitutionConnectStep.RespondToChallenge -> {
                    viewModel.onProceedIntent(InstitutionConnectIntent.SubmitChallengeAnswer)
                }

                step is InstitutionConnectStep.SelectChallenge -> {
                    viewModel.onProceedIntent(InstitutionConnectIntent.SubmitChallengeSelection)
                }

                // Blocked and completed logins are handled the same way: the back stack is popped
                // with a predicate that matches InstitutionConnectGraph routes.
                step == InstitutionConnectStep.AccountBlocked -> {
                    navigator.popWhere({ it is InstitutionConnectGraph }, true)
                }

                step == InstitutionConnectStep.LoginComplete -> {
                    navigator.popWhere({ it is InstitutionConnectGraph }, true)
                }
            }
        }

    operator fun invoke(
        viewModel: InstitutionConnectViewModel,
        context: Context,
        instState: State<InstitutionConnectState>,
    ): () -> Unit =
        {
            val step = instState.value.currentStep
            if (step is InstitutionConnectStep.RespondToChallenge) {
                val challenge = step.challenge
                // For a device-approval challenge, the answer is first set to the fixed prompt-yes
                // value. Then the app named by the institution's urlAPI and appApplication is
                // opened.
                if (challenge == InstitutionConnectStep.Challenge.ApproveDevice) {
                    viewModel
                        .onProceedIntent(
                            InstitutionConnectIntent.UpdateChallengeAnswer("prompt-yes"),
                        )
                    context.openExternalApp(
                        instState.value.institution.urlAPI,
                        instState.value.institution.appApplication,
                    )
                } else {
                    viewModel.onProceedIntent(InstitutionConnectIntent.CreateAccountPressed)
                }
            } else {
                // Outside the challenge step, the secondary action sends CreateAccountPressed, the
                // same intent as the other challenge types send.
                viewModel.onProceedIntent(InstitutionConnectIntent.CreateAccountPressed)
            }
        }
}
