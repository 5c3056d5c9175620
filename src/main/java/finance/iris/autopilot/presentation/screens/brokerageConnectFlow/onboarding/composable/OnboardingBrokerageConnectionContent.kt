/*
 * Lays out the onboarding pager: the current step fills the space above, and a divider, a Next
 * button and a dot indicator sit at the bottom. Everything is read from the UI state, where steps
 * supplies the pages and index picks both the page shown and the highlighted dot. The screen never
 * changes index itself. Pressing Next only sends NavigateNext through proceedIntent, and the new
 * index that arrives in state drives the slide animation.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.dots.DotIndicator
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.intent.OnboardingBrokerageConnectionIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.state.OnboardingBrokerageConnectionUiState
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun OnboardingBrokerageConnectionContent(
    state: OnboardingBrokerageConnectionUiState,
    proceedIntent: (OnboardingBrokerageConnectionIntent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no steps there is nothing to index. A spacer with the same weight takes the step's
        // place, so the button and dots stay pinned to the bottom.
        if (state.steps.value.isNotEmpty()) {
            // The content is keyed by index, so a new index swaps it with an animation, and index
            // must be a valid position in steps because the content lambda indexes the list
            // directly. The direction follows the change: going from 1 to 2, the new step slides
            // in from the right (the offset is its full width) while the old one leaves to the
            // left, and going from 2 back to 1 mirrors this. Both halves last 300 ms and include a
            // fade. SizeTransform with clip off lets content draw outside the bounds while sizes
            // change.
            AnimatedContent(
                targetState = state.index,
                modifier = Modifier.weight(1f),
                transitionSpec = {
                    if (targetState > initialState) {
                        (slideInHorizontally(
                            animationSpec = tween(durationMillis = 300),
                            initialOffsetX = { it }
                        ) + fadeIn(animationSpec = tween(durationMillis = 300)))
                            .togetherWith(slideOutHorizontally(
                                animationSpec = tween(durationMillis = 300),
                                targetOffsetX = { -it }
                            ) + fadeOut(animationSpec = tween(durationMillis = 300)))
                    } else {
                        (slideInHorizontally(
                            animationSpec = tween(durationMillis = 300),
                            initialOffsetX = { -it }
                        ) + fadeIn(animationSpec = tween(durationMillis = 300)))
                            .togetherWith(slideOutHorizontally(
                                animationSpec = tween(durationMillis = 300),
                                targetOffsetX = { it }
                            ) + fadeOut(animationSpec = tween(durationMillis = 300)))
                    }.using(
                        androidx.compose.animation.SizeTransform(clip = false)
                    )
                },
                label = "onboarding_slide_animation",
            ) { targetIndex ->
                OnboardingBrokerageStep(state.steps.value[targetIndex])
            }
        } else {
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )
        }

        Divider(color = APColor.paletteF.copy(alpha = 0.5f))

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))

        // Because remember is keyed on proceedIntent, the button gets the same click lambda on
        // each recomposition until a different callback arrives, instead of a new instance every
        // time.
        ThemedButton(
            modifier = Modifier
                .testTag("CONTINUE_BUTTON")
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),

            text = stringResource(R.string.lbl_next),
            onClick = remember(proceedIntent) {
                {
                    proceedIntent(OnboardingBrokerageConnectionIntent.NavigateNext)
                }
            },
            style = ButtonStyle.Regular,

            )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))

        // Shows one dot per step with the current index highlighted; when steps is empty, the
        // count is zero.
        DotIndicator(
            6.dp,
            0.dp,
            dotCount = state.steps.value.size,
            selectedDot = state.index,
            inactiveColor = APColor.paletteP.copy(alpha = 0.16f)
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
    }
}
