/*
 * Renders the profile screen's onboarding journey card: a tappable "steps completed" line, the
 * current or first missing step as a row, and a row of per-step progress bars. UserJourneyContent
 * collects the delegate's state, derives visibility and completion flags from its animationPhase,
 * and passes them down to CurrentStepItem, CurrentStepRow, StatusIcon and StepsProgressIndicators.
 * The children report back only through intents on the delegate. Taps send ShowStepsSheet or
 * ShowProgressBottomSheet, while finished fades, finished colour transitions and timed delays send
 * NextAnimationPhase. The delegate then advances the phase, and the new state recomposes the card.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.user.OnboardingSteps
import finance.iris.autopilot.presentation.screens.profile.journey.UserJourneyDelegate
import finance.iris.autopilot.presentation.screens.profile.journey.intent.UserJourneyIntent
import finance.iris.autopilot.presentation.screens.profile.journey.entity.AnimationPhase
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getOnboardingStepIconRes
import finance.iris.autopilot.utils.domainHelper.getOnboardingStepTitleRes
import kotlinx.coroutines.delay

/**
 * User Journey Progress Bar Composable
 * Displays onboarding step progress with animated indicators
 */
@Composable
fun UserJourneyContent(userJourneyDelegate: UserJourneyDelegate) {
    // collectAsState recomposes this function on every new state emission, so every flag derived
    // below is recalculated per phase change.
    val journeyState by userJourneyDelegate.userJourneyState.collectAsState()
    // Use pre-calculated values
    val currentUserJourney = journeyState.userJourney.value
    val isPreviousStepsMissingMore = journeyState.isPreviousMissingMore
    val currentStep = journeyState.currentStep
    val firstMissingStep = journeyState.firstMissingStep
    val completedStepIndex = journeyState.completedStepIndex
    // True for every phase except IDLE and VALIDATING_NEXT_ANIMATION. For example,
    // PROGRESS_ICON_ANIMATION gives true, which both colours the current step and fills the
    // current bar below.
    val isHidden = journeyState.animationPhase != AnimationPhase.IDLE &&
            journeyState.animationPhase != AnimationPhase.VALIDATING_NEXT_ANIMATION

    // Covers the two closing phases, in which the current step fades out.
    val isCompleted = (journeyState.animationPhase == AnimationPhase.FADE_OUT_REVEAL ||
            journeyState.animationPhase == AnimationPhase.VALIDATING_NEXT_ANIMATION)
    // Latch set by the fade's finish listener: once alpha settles at 0 it becomes true and keeps
    // the target at 0 on later recompositions; settling at 1 sets it back to false.
    var visible by remember { mutableStateOf(false) }
    // Target is 0 when the last step has completed (FADE_OUT_REVEAL or VALIDATING_NEXT_ANIMATION
    // with isLastStep), or once the latch is set; otherwise it is 1. This alpha hides both the
    // completed-count row and the progress bars.
    val alphaValue by animateFloatAsState(
        targetValue = if (isCompleted && journeyState.isLastStep)
            0f else if (visible)
            0f else 1f,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing),
        label = "current_step_fade_animation",
        finishedListener = { visible = it == 0f }
    )

    val totalSteps = journeyState.totalSteps
    // A null journey gives an empty list, so the progress row draws no bars.
    val allSteps = currentUserJourney?.allSteps ?: emptyList()

    Column(
        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // completedStepIndex is shown as the completed count against totalSteps.
        StepsCompletedRow(
            completed = journeyState.completedStepIndex,
            total = totalSteps,
            modifier = Modifier.alpha(alphaValue),
            onClick = {
                if (alphaValue > 0f) {
                    // Taps are ignored once the row has fully faded, even though it stays
                    // clickable.
                    userJourneyDelegate.onProceedIntent(UserJourneyIntent.ShowStepsSheet)
                }
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // A current step takes priority over the first missing step; with neither, the box
            // stays empty.
            if (currentStep != null) {
                val animationPhase = journeyState.animationPhase
                CurrentStepItem(
                    steps = currentStep,
                    isCompleted = isCompleted,
                    isActive = isHidden,
                    isEnabled = journeyState.isPreviousMissingMore,
                    onClick = {
                        userJourneyDelegate.onProceedIntent(UserJourneyIntent.NextAnimationPhase)
                    },
                    index = completedStepIndex,
                    isVisible = animationPhase == AnimationPhase.PROGRESS_ICON_ANIMATION ||
                            animationPhase == AnimationPhase.FADE_OUT_REVEAL ||
                            animationPhase == AnimationPhase.VALIDATING_NEXT_ANIMATION
                )
            } else if (firstMissingStep != null) {
                // Show first missing step with chevron icon
                CurrentStepRow(
                    steps = firstMissingStep,
                    backgroundColor = APColor.paletteHighlight,
                    contentColor = APColor.paletteP,
                    isClickable = true,
                    isEnabled = true,
                    onClick = { step ->
                        step?.let { userJourneyDelegate.onProceedIntent(UserJourneyIntent.ShowProgressBottomSheet(it)) }
                    },
                    onAnimationEnd = {
                        userJourneyDelegate.onProceedIntent(UserJourneyIntent.NextAnimationPhase)
                    },
                    isAnimating = false
                )
            }
        }
        // Always show the progress bar if we have either a current step OR a first missing step
        Spacer(modifier = Modifier.height(8.dp))

        // Progress bar should always show when there are missing steps
        if (currentStep != null || firstMissingStep != null) {
            // Use the safe journey's all steps for the progress bar
            StepsProgressIndicators(
                list = allSteps,
                // Show appropriate color based on current step
                currentIndex = completedStepIndex, // Use actual completed steps
                isAnimated = isPreviousStepsMissingMore,
                isVisible = isHidden,
                modifier = Modifier.alpha(alphaValue),
            )


        }
    }
}


/**
 * Draws one step as a tinted row: the optional icon, the title filling the remaining width, and a
 * trailing StatusIcon. When isAnimating is true it also calls onAnimationEnd after a fixed delay.
 */
@Composable
private fun CurrentStepRow(
    backgroundColor: Color,
    contentColor: Color,
    steps: OnboardingSteps?,
    isAnimating: Boolean,
    onAnimationEnd: () -> Unit,
    isClickable: Boolean,
    onClick: (OnboardingSteps?) -> Unit = {},
    isEnabled: Boolean,
) {
    // Keyed on isAnimating and steps, so a change to either cancels a pending delay and starts
    // over; a change to false ends the wait without a callback.
    LaunchedEffect(isAnimating, steps) {
        if (isAnimating) {
            // onAnimationEnd runs 500 ms after animation starts, as long as neither key has
            // changed meanwhile.
            delay(500L)
            onAnimationEnd()
        }
    }
    Row(
        modifier = Modifier
            .clickable(enabled = isClickable) {
                // The step is handed back to the caller, which may receive null when steps is
                // null.
                onClick.invoke(steps)
            }
            .background(backgroundColor.copy(alpha = 0.08f /* 8% background */))
            .fillMaxSize()
            .height(68.dp)
            .padding(horizontal = dimensionResource(R.dimen.padding_medium), vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Step-specific icon, if there is one
        val iconRes = steps?.getOnboardingStepIconRes()

        // Without an icon resource both the icon and its spacer are skipped, so the title starts
        // at the row's padding.
        iconRes?.let { icon ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = backgroundColor
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))
        }

        val titleRes = steps?.getOnboardingStepTitleRes()
        // When the step or its title resource is null, the text falls back through orEmpty.
        val stepTitle = titleRes?.let { stringResource(id = it) }.orEmpty()

        // Title takes the remaining width of the row
        Text(
            text = stepTitle,
            style = APFont.bodyMedium.copy(
                color = contentColor,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            ), modifier = Modifier.weight(1f)
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))

        // Checkmark or chevron depending on the animation and enabled state
        StatusIcon(
            isSelected = isAnimating,
            isExpanded = isEnabled,
            color = backgroundColor
        )
    }
}

/**
 * Animated arrow icon component with smooth transitions between states
 */
@Composable
private fun StatusIcon(
    isSelected: Boolean,
    isExpanded: Boolean,
    color: Color
) {
    // isSelected && isExpanded gives a 20 dp checkmark, and exactly one of them true gives a 12 dp
    // chevron. Both false also gives the 20 dp checkmark. The first-missing-step row passes
    // false/true and so shows the chevron.
    val (icon, size) = when {
        // selected state: size 20 with solid checkmark icon
        isSelected && isExpanded -> R.drawable.ic_solid_checkmark to 20
        !isSelected && isExpanded -> R.drawable.ic_right_chevron to 12
        isSelected && !isExpanded -> R.drawable.ic_right_chevron to 12
        else -> R.drawable.ic_solid_checkmark to 20
    }

    // The fixed 20 dp box keeps the row layout steady while the icon cross-fades between sizes.
    Box(
        modifier = Modifier.size(20.dp),
        contentAlignment = Alignment.Center
    ) {
        // Animate size changes
        AnimatedContent(
            targetState = icon to size.dp,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "status_icon_animation"
        ) { (iconRes, iconSize) ->
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = color
            )
        }
    }
}

/**
 * Current step item composable for the user journey progress
 */
@Composable
private fun CurrentStepItem(
    steps: OnboardingSteps?,
    isCompleted: Boolean,
    isActive: Boolean,
    index: Int,
    isVisible: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // Fades the whole step out when the phase completes. The listener sends NextAnimationPhase
    // whenever a fade settles, including a return to 1.
    val alphaValue by animateFloatAsState(
        targetValue = if (isCompleted) 0f else 1f,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing),
        label = "current_step_fade_animation",
        finishedListener = { onClick() }
    )
    // isActive selects this step's colour by completed index, for example stepColor(2) at index 2;
    // otherwise the neutral paletteK.
    val animatedColor = if (isActive) stepColor(index) else APColor.paletteK
    // A 1000 ms transition into the step colour; reaching any colour other than paletteK sends
    // NextAnimationPhase, so returning to neutral stays silent.
    val fillColor by animateColorAsState(
        targetValue = animatedColor,
        animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
        label = "step_color_animation",
        finishedListener = { color ->
            if (color != APColor.paletteK) {
                onClick()
            }
        }
    )
    Box(
        modifier = Modifier.alpha(alphaValue).fillMaxSize()
    ) {
        // The same animated colour drives the icon tint, the title, the 8% background and the
        // status icon; isClickable is false, so progress here comes only from the animation
        // callbacks.
        CurrentStepRow(
            backgroundColor = fillColor,
            contentColor = fillColor,
            steps = steps,
            isAnimating = isVisible,
            isClickable = false,
            isEnabled = isEnabled,
            onAnimationEnd = {
                onClick()
            }
        )

    }

}

/**
 * Shows the formatted "completed of total" label with an info icon; the caller-supplied modifier
 * carries the fade alpha, and the whole row is the tap target.
 */
@Composable
private fun StepsCompletedRow(
    completed: Int,
    total: Int,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The string resource takes two format arguments, completed and total.
        Text(
            text = stringResource(R.string.lbl_steps_completed, completed, total),
            style = APFont.labelSmall.copy(color = APColor.paletteG, fontWeight = FontWeight.Normal)
        )

        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            painter = painterResource(R.drawable.ic_fill_info),
            contentDescription = null, modifier = Modifier
                .size(12.dp)
                .offset(y = 1.dp),
            tint = APColor.paletteF
        )
    }
}

/**
 * Animated progress indicators component that shows colored bars based on completed steps
 */
@Composable
private fun StepsProgressIndicators(
    list: List<OnboardingSteps>,
    currentIndex: Int,
    isVisible: Boolean,
    isAnimated: Boolean,
    modifier: Modifier
) {
    // Starts from isAnimated; the effect below turns it on regardless after a short pause.
    var showIndicators by remember { mutableStateOf(isAnimated) }
    // Runs once per entry into composition; later changes to the parameters do not restart it.
    LaunchedEffect(Unit) {
        delay(100)
        // Logs the flag before it flips, so the logged value is the initial one.
        logE("UserJourneyDelegateImpl", "isVisible: $showIndicators and currentStepIndex: $currentIndex")
        showIndicators = true
    }

    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Until the flag is on, the row is empty and takes no bar space.
        if (showIndicators) {
            (0 until list.size).forEach { index ->
                val targetFraction = when {
                    // Example with currentIndex 2: bars 0 and 1 are always full. With isAnimated
                    // and isVisible, bar 2 fills and bars 3 onward stay empty. Without isAnimated,
                    // bar 2 stays empty while visible and so does every later bar.
                    isAnimated && index == currentIndex && isVisible ->  1f // Full fill (100%)
                    (isAnimated && index > currentIndex) || (!isAnimated && index == currentIndex && isVisible) ->  0f
                    (!isAnimated && index < currentIndex) || (index < currentIndex) -> 1f // Full fill (100%)
                    else -> 0f // Unfilled (0%)
                }

                // Animate the fraction change
                val animatedFraction by animateFloatAsState(
                    targetValue = targetFraction,
                    animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
                )
                // Each bar takes an equal share of the row width. A target change animates its
                // fill over 1000 ms in that step's colour over the paletteC track, with no stop
                // dot.
                LinearProgressIndicator(
                    progress = { animatedFraction },
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp),
                    color = stepColor(index = index),
                    trackColor = APColor.paletteC, // Unfilled color
                    strokeCap = StrokeCap.Butt,
                    drawStopIndicator = {}
                )
            }
        }

    }
}

/**
 * Colour of a step, by its position in the journey
 */
private fun stepColor(index: Int): Color = when (index) {
    // Index 0 uses the palette's start colour and indexes 1 to 4 use fixed colours. From 5 upward
    // the alpha is index × 0.02 + 1, for example 1.1 at index 5, capped at 1, so every later step
    // shares the colour of index 4.
    0 -> APColor.paletteStepStart
    1 -> Color(0xFF0074FF)
    2 -> Color(0xFF008CFF)
    3 -> Color(0xFF009BF3)
    4 -> Color(0xFF00AAF2)
    else -> Color(0xFF00AAF2).copy(alpha = (index * 0.02f + 1f).coerceAtMost(1f))
}
