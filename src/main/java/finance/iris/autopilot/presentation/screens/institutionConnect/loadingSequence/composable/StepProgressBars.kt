/*
 * Draws a row of thin equal-width bars, one per step, and animates each bar's fill to show
 * sequence progress: earlier steps full, the current step at 30%, later steps empty. A remembered
 * animatingStep keeps the current bar empty until a fill animation finishes, so bars fill one
 * after another, and a keyed effect resets that value when the sequence restarts.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun StepProgressBars(modifier: Modifier, currentStep: Int, stepCount: Int) {
    // Internal state to allow full reset before starting new transition
    val animatingStep = remember { mutableIntStateOf(currentStep) }

    // When the sequence starts over from the first step after the last one, reset the animating step
    LaunchedEffect(currentStep) {
        // Only a jump back to step 0 after the index reached stepCount, with every bar full,
        // triggers the reset, which lets the first bar start filling at once.
        if (stepCount == animatingStep.intValue && currentStep == 0) {
            animatingStep.intValue = 0  // Full reset
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        repeat(stepCount) { index ->
            val progress = when {
                index < currentStep -> 1f  // Already completed: full
                // Example: when moving from step 1 to step 2, bar 1 animates to full while bar 2
                // stays at 0 until that animation's finish listener sets animatingStep to 2; then
                // bar 2 grows to 30%.
                index == currentStep && animatingStep.intValue == index -> 0.3f  // Current step: fill to 30%
                else -> 0f  // Not yet reached: 0
            }

            val animatedProgress by animateFloatAsState(
                targetValue = progress,
                animationSpec = tween(500),
                label = "barProgress"
            ) {
                // After animation completes, mark the current step as the animating one
                animatingStep.intValue = currentStep
            }

            // Each track shares the row width by weight, and the inner white Box fills the
            // animated fraction of it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(2.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.White.copy(alpha = 0.16f)),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(animatedProgress)
                        .background(Color.White)
                )
            }
        }
    }
}
