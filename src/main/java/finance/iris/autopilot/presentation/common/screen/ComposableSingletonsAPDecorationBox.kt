/*
 * Holds one composable lambda that is built when the object is first used and is then reused by
 * every composition.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable lambda instance shared across compositions. */
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsAPDecorationBox {
    /**
     * The false argument builds the lambda without change tracking.
     */
    @JvmField val decorationBoxLambda = composableLambdaInstance(-1775239429, false, ScreenContentLambda2(0))
}
