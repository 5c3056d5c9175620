/*
 * Holds three separate composable lambdas, each built once on first access and then reused by
 * every composition. Each one has its own key.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable lambda instances shared across compositions. */
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsTopTabBarView {
    /**
     * Each key here is different, which keeps the three instances apart.
     */
    @JvmField val tabBarLambda = composableLambdaInstance(-999507505, false, ScreenPreviewLambda(6))
    @JvmField val tabBarLambdaAlt = composableLambdaInstance(797942958, false, ScreenPreviewLambda(7))
    val tabBarLambdaExtra = composableLambdaInstance(2104462495, false, ScreenPreviewLambda(8))
}
