/*
 * Settles the holdings list's expanded state on the caller's scope, and when collapsing with
 * positive progress it first starts a 250 ms scroll animation that holds isScrolling true while it
 * runs.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * When the holdings list collapses while scroll progress remains, scrolls back by that progress
 * in this scope, then stores the new expanded state.
 */
fun CoroutineScope.expandableHoldingsListSettle(
    holdingsExpanded: MutableState<Boolean>,
    targetExpanded: Boolean,
    scrollProgress: MutableFloatState,
    isScrolling: MutableState<Boolean>,
    scrollState: PageScrollState
) {
    val current = holdingsExpanded.value
    if (current && !targetExpanded) {
        if (scrollProgress.floatValue > 0f) {
            isScrolling.value = true
            launch {
                try {
                    // The progress is read when the coroutine starts, not when settle is called; a
                    // progress of 40f scrolls the page by 40 pixels.
                    scrollState.scrollState.animateScrollBy(
                        value = scrollProgress.floatValue,
                        animationSpec = tween(durationMillis = 250, easing = FastOutLinearInEasing)
                    )
                } finally {
                    // The flag is cleared even when the animation is cancelled.
                    isScrolling.value = false
                }
            }
        }
    }
    // This runs right after launch returns and before the animation runs, so readers see
    // targetExpanded at once.
    holdingsExpanded.value = targetExpanded
}
