/*
 * Builds the transition lambdas that AnimatedContent uses: one for a single Digit, chosen by
 * comparing the old digit with the new one, and three stagger steps. The stagger steps are the
 * same 300 ms slide-plus-fade transition, differing only in start delays of 0, 50 and 100 ms, so
 * applying them to neighbouring elements makes those elements move one after another. Two
 * Int-to-Int lambdas give partial offsets in the shape the slide functions take.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.composable

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset

// Slides a changed digit in the direction of the change; an unchanged digit is not animated.
internal val digitTransitionSpec: AnimatedContentTransitionScope<Digit>.() -> ContentTransform = {
    if (targetState.compareTo(initialState) == 0) {
        // Digit is compared by ordering, not by equals; when compareTo returns zero nothing moves,
        // so setting the same digit again causes no visible jump.
        EnterTransition.None togetherWith ExitTransition.None
    } else {
        // Example: going from 3 to 7 gives 1, so the new digit enters from one full height below
        // and the old one leaves upward; going from 7 to 3 gives -1, which reverses both
        // movements.
        val direction = if (targetState > initialState) 1 else -1
        // One spec drives both halves, so the entering and leaving digits move together over 200
        // ms.
        val spec = tween<IntOffset>(durationMillis = 200, easing = EaseOut)
        slideInVertically(spec) { it * direction } togetherWith
            slideOutVertically(spec) { -it * direction }
    }
}

// Slide and fade without delay.
val staggeredTransitionFirst: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    (slideInVertically(tween(300, 0, FastOutSlowInEasing)) { it } + fadeIn(tween(300, 0))) togetherWith
        (slideOutVertically(tween(300, 0, FastOutSlowInEasing)) { -it } + fadeOut(tween(300, 0)))
}

// Slide and fade delayed by 50 ms.
val staggeredTransitionSecond: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    (slideInVertically(tween(300, 50, FastOutSlowInEasing)) { it } + fadeIn(tween(300, 50))) togetherWith
        (slideOutVertically(tween(300, 50, FastOutSlowInEasing)) { -it } + fadeOut(tween(300, 50)))
}

// Slide and fade delayed by 100 ms.
val staggeredTransitionThird: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    (slideInVertically(tween(300, 100, FastOutSlowInEasing)) { it } + fadeIn(tween(300, 100))) togetherWith
        (slideOutVertically(tween(300, 100, FastOutSlowInEasing)) { -it } + fadeOut(tween(300, 100)))
}

/**
 * Integer division truncates, so a height of 90 gives 22.
 */
val quarterOffset: (Int) -> Int = { it / 4 }

/**
 * Negation happens before the division, and the division truncates toward zero, so 91 gives -45,
 * which is half a height upward.
 */
val negativeHalfOffset: (Int) -> Int = { -it / 2 }
