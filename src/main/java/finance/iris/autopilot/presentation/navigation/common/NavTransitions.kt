package finance.iris.autopilot.presentation.navigation.common

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

/**
 * Predefined transitions for different navigation contexts.
 */
object NavTransitions {
    // === Screen transitions (most common) ===
    
    /** Default screen transition - cross-fade */
    val screenTransition = fadeIn(animationSpec = tween(300)) togetherWith
        /**
         * Both halves run for 300 ms, so the old screen finishes fading out just as the new one
         * finishes fading in.
         */
        fadeOut(animationSpec = tween(300))

    /** Quick screen transition - for simple/fast navigations */
    val quickScreenTransition = fadeIn(animationSpec = tween(150)) togetherWith
        /**
         * At 150 ms this is half the default cross-fade; both halves still end together.
         */
        fadeOut(animationSpec = tween(150))

    // === Slide transitions ===

    /** Horizontal slide - for going into details */
    val pushTransition = slideInHorizontally(
        animationSpec = tween(300),
        initialOffsetX = { it }
    ) togetherWith slideOutHorizontally(
        animationSpec = tween(300),
        targetOffsetX = { -it }
    )

    /** Reverse horizontal slide - for going back */
    val popTransition = slideInHorizontally(
        animationSpec = tween(300),
        initialOffsetX = { -it }
    ) togetherWith slideOutHorizontally(
        animationSpec = tween(300),
        targetOffsetX = { it }
    )
}
