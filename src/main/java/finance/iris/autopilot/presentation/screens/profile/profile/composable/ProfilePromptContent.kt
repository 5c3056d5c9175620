/*
 * Shows the journey-complete card, the user journey or nothing, chosen from UserJourneyState, and
 * animates the swap between them. A string key taken from the state drives AnimatedContent. Each
 * key is drawn inside a swipe-to-dismiss box, and all keys share one dismiss state. A
 * right-to-left swipe and a tap on the complete card both send DismissOnboardingCompleteCard to
 * the delegate.
 */
package finance.iris.autopilot.presentation.screens.profile.profile.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import finance.iris.autopilot.presentation.screens.profile.journey.UserJourneyDelegate
import finance.iris.autopilot.presentation.screens.profile.journey.composable.JourneyCompletedCard
import finance.iris.autopilot.presentation.screens.profile.journey.composable.UserJourneyContent
import finance.iris.autopilot.presentation.screens.profile.journey.intent.UserJourneyIntent
import finance.iris.autopilot.presentation.screens.profile.journey.entity.UserJourneyState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfilePromptContent(
    userJourneyState: UserJourneyState,
    userJourneyDelegate: UserJourneyDelegate
) {
    // The check runs on each attempted settle. Only EndToStart sends the intent, but the lambda
    // returns true for every value, so swipes in either direction are accepted.
    val dismissState = rememberSwipeToDismissBoxState(
        initialValue = SwipeToDismissBoxValue.Settled,
        confirmValueChange = { value ->
            if (value == SwipeToDismissBoxValue.EndToStart) {
                // The same dismissState wraps every key, so this intent is sent whatever content
                // is showing when the swipe lands.
                userJourneyDelegate.onProceedIntent(UserJourneyIntent.DismissOnboardingCompleteCard)
            }
            true
        }
    )

    // Fade and scale in; shrink, fade and slide out
    val enterTransition = fadeIn(
        animationSpec = tween(durationMillis = 300)
    ) + scaleIn(
        animationSpec = tween(
            durationMillis = 400,
            easing = EaseOut
        ),
        initialScale = 0.6f
    )
    // The shrink toward the top and the slide down by the content's own height both start after
    // 100 ms and last 100 ms, so they end together with the 200 ms fade. Entering content fades
    // over 300 ms while it scales from 60% over 400 ms.
    val exitTransition = shrinkVertically(
        animationSpec = tween(
            durationMillis = 100,
            delayMillis = 100
        ),
        shrinkTowards = Alignment.Top
    ) + fadeOut(
        animationSpec = tween(durationMillis = 200)
    ) +
            slideOutVertically(
                animationSpec = tween(
                    durationMillis = 100,
                    delayMillis = 100
                ),
                targetOffsetY = { it }
            )

    // togetherWith runs the enter and exit transitions at the same time, so old and new content
    // overlap while they change.
    AnimatedContent(
        targetState = when {
            // The complete card takes priority: if both flags are true, the key is
            // "journey_complete". If neither flag is true, the key is "empty", which draws
            // nothing.
            userJourneyState.isJourneyCompleteCardVisible -> "journey_complete"
            userJourneyState.isUserJourneyVisible -> "user_journey"
            else -> "empty"
        },
        modifier = Modifier.fillMaxWidth(),
        transitionSpec = {
            enterTransition togetherWith exitTransition
        },
        label = "profile_prompt_transition"
    ) { targetState ->
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = {}
        ) {
            // This branches on the lambda's targetState, not the outer state, so the leaving
            // content keeps drawing its own key while it animates out.
            when (targetState) {
                "journey_complete" -> JourneyCompletedCard(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { userJourneyDelegate.onProceedIntent(UserJourneyIntent.DismissOnboardingCompleteCard) }
                )

                "user_journey" -> UserJourneyContent(userJourneyDelegate = userJourneyDelegate)

                else -> Unit
            }
        }
    }
}
