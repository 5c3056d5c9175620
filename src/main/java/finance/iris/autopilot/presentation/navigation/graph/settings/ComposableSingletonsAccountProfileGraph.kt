/*
 * Holds one composable lambda instance as an object field, so every use shares the same
 * ComposableLambdaImpl instead of creating a new one.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.internal.ComposableLambdaImpl
import finance.iris.autopilot.presentation.common.screen.ScreenContentLambda2

internal object ComposableSingletonsAccountProfileGraph {
    val `lambda-1`: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -809883911,
        tracked = false,
        block = ScreenContentLambda2(22)
    )

}
