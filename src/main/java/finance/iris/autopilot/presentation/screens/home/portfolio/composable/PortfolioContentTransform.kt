/*
 * Supplies the transition spec for animated content on the portfolio screen as a function from
 * AnimatedContentTransitionScope to ContentTransform. Type 0 compares TradingCardState values;
 * every other type reads the target state as a Boolean, matching the flag
 * DeletePortfolioAnimatedContent.Content takes. In both modes reverse is checked first and turns
 * off all animation, so the later cases apply only when it is false. Within type 0 the first
 * matching case wins, so Loading to Content gets its own transition before the Hidden or fallback
 * cases are tried.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.Alignment

/**
 * Трансформация анимации переходов на состоянии.
 */
class PortfolioContentTransform(
    private val reverse: Boolean,
    private val type: Int
) : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<Any?>): ContentTransform {
        return when (type) {
            0 -> {
                when {
                    reverse -> {
                        EnterTransition.None togetherWith ExitTransition.None
                    }

                    // Loading to Content: the new content fades in over 500 ms with FastOutSlowIn
                    // easing and springs up from 98% scale, while the loader fades out over 400
                    // ms.
                    transitionScope.initialState == TradingCardState.Loading &&
                            transitionScope.targetState == TradingCardState.Content -> {
                        (fadeIn(
                            animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
                        ) + scaleIn(
                            animationSpec = spring(
                                dampingRatio = Spring.DampingRatioMediumBouncy,
                                stiffness = Spring.StiffnessMedium
                            ),
                            initialScale = 0.98f
                        )) togetherWith fadeOut(
                            animationSpec = tween(durationMillis = 400)
                        )
                    }

                    transitionScope.initialState == TradingCardState.Content &&
                            transitionScope.targetState == TradingCardState.Loading -> {
                        // Content back to Loading is a plain 300 ms cross-fade.
                        fadeIn(animationSpec = tween(300)) togetherWith fadeOut(
                            animationSpec = tween(300)
                        )
                    }

                    // Any change into Hidden: incoming content fades in over 200 ms, and outgoing
                    // content fades out over 200 ms while shrinking vertically over 300 ms. The
                    // fade and shrink combine first because + binds tighter than togetherWith.
                    transitionScope.targetState == TradingCardState.Hidden -> {
                        (fadeIn(animationSpec = tween(200)) togetherWith fadeOut(
                            animationSpec = tween(200)
                        ) + shrinkVertically(animationSpec = tween(300)))
                    }

                    else -> {
                        // Remaining pairs, such as Hidden to Content or Hidden to Loading,
                        // cross-fade over 400 ms.
                        fadeIn(animationSpec = tween(400)) togetherWith fadeOut(
                            animationSpec = tween(400)
                        )
                    }
                }
            }

            else -> {
                when {
                    reverse -> {
                        EnterTransition.None togetherWith ExitTransition.None
                    }

                    // The cast throws if the state is not a Boolean. On true, incoming content
                    // waits 150 ms and then fades in over 400 ms, expanding from the top and
                    // scaling up from 95% on bouncy springs, while the old content fades and
                    // shrinks over 200 ms. On false, incoming content fades and expands over 200
                    // ms, and outgoing content fades and shrinks over 300 ms.
                    transitionScope.targetState as Boolean -> {
                        (fadeIn(
                            animationSpec = tween(
                                durationMillis = 400,
                                delayMillis = 150,
                                easing = FastOutSlowInEasing
                            )
                        ) + expandVertically(
                            animationSpec = spring(
                                dampingRatio = Spring.DampingRatioMediumBouncy,
                                stiffness = Spring.StiffnessMedium
                            ),
                            expandFrom = Alignment.Top
                        ) + scaleIn(
                            animationSpec = spring(
                                dampingRatio = Spring.DampingRatioMediumBouncy,
                                stiffness = Spring.StiffnessMedium
                            ),
                            initialScale = 0.95f
                        )) togetherWith (fadeOut(
                            animationSpec = tween(200)
                        ) + shrinkVertically(animationSpec = tween(200)))
                    }

                    else -> {
                        (fadeIn(
                            animationSpec = tween(200)
                        ) + expandVertically(
                            animationSpec = tween(200)
                        )) togetherWith (fadeOut(
                            animationSpec = tween(300)
                        ) + shrinkVertically(
                            animationSpec = tween(300)
                        ))
                    }
                }
            }
        }
    }

}
