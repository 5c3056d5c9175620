package app.ui.lambdas

import androidx.compose.material3.SwipeToDismissBoxValue
import finance.iris.autopilot.domain.full.models.user.OnboardingSteps
import finance.iris.autopilot.presentation.screens.profile.journey.UserJourneyDelegate
import finance.iris.autopilot.presentation.screens.profile.journey.intent.UserJourneyIntent

/**
 * Forwards user journey UI events to the delegate.
 * Kind 0 handles a swipe-to-dismiss state change; any other kind opens the progress sheet for a step.
 */
class JourneyIntentHandler(
    val delegate: UserJourneyDelegate,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                // Throws on null or another type, so kind 0 must only get swipe values.
                val value = arg as SwipeToDismissBoxValue
                // Either swipe direction dismisses the card; the returned Boolean tells the caller
                // whether to accept the new state, so Settled is refused.
                if (value != SwipeToDismissBoxValue.Settled) {
                    delegate.onProceedIntent(UserJourneyIntent.DismissOnboardingCompleteCard)
                    true
                } else {
                    false
                }
            }
            else -> {
                val steps = arg as OnboardingSteps
                delegate.onProceedIntent(UserJourneyIntent.ShowProgressBottomSheet(steps))
                Unit
            }
        }
    }
}
