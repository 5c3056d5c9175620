/*
 * Holds a single shared composable lambda, built once on first access and reused by every
 * composition.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable lambda instance shared across compositions. */
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsSearchPage {
    /**
     * The instance is created with tracking turned off by the false flag.
     */
    @JvmField val searchPageLambda = composableLambdaInstance(-1833064347, false, ScreenPreviewLambda(3))
}
