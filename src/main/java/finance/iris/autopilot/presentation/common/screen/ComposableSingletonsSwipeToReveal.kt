/*
 * Holds one composable lambda that is created on first access and shared by all compositions.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable lambda instance shared across compositions. */
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsSwipeToReveal {
    val swipeToRevealLambda = composableLambdaInstance(-496263273, false, ScreenPreviewLambda(4))
}
