/*
 * Keeps a single composable lambda in an object, built once and shared by every composition.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable lambda instance shared across compositions. */
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsSwipeUpToSubmitView {
    val swipeUpToSubmitLambda = composableLambdaInstance(-261923135, false, ScreenPreviewLambda(5))
}
