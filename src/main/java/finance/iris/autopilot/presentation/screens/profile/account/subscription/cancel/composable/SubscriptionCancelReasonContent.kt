/*
 * Chooses which cancellation screen to show from a StateCancellationScreen value and cross-fades
 * between screens when that value changes. Every screen composable receives the same view model,
 * so they share one state holder and intent handler.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.StateCancellationScreen

@Composable
internal fun SubscriptionCancelReasonContent(
    state: StateCancellationScreen,
    viewModel: SubscriptionCancelReasonViewModel
) {
    // AnimatedContent keeps the outgoing screen composed while it fades out, using the state value
    // it was created with.
    AnimatedContent(
        targetState = state,
        content = { targetState ->
            when (targetState) {
                StateCancellationScreen.OldSurvey -> OldSurveyContent(viewModel)
                StateCancellationScreen.SmartSurvey -> SmartSurveyContent(viewModel)
                StateCancellationScreen.ContactSupport -> CancellationSupportView(viewModel)
                StateCancellationScreen.ExploreOtherPortfolios -> CancellationExplorePortfoliosView(viewModel)
                StateCancellationScreen.SuggestPartnersBrokerages -> CancellationBrokerageConnectionView(viewModel)
            }
        },
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    )
}
