/*
 * Keeps one composable lambda in an object that is built on first access and then shared across
 * compositions.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable lambda instance shared across compositions. */
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsSearchAnimation {
    /**
     * The false flag turns tracking off for this lambda instance.
     */
    @JvmField val searchAnimationLambda = composableLambdaInstance(298203088, false, ScreenContentLambda2(1))
}
