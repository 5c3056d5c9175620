/*
 * Keeps a single composable lambda alive in an object, so callers reuse it instead of allocating a
 * new one.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable lambda instance shared across compositions. */
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsBottomModal {
    /**
     * The instance is created without tracking because its false flag is set.
     */
    @JvmField val bottomModalLambda = composableLambdaInstance(-1899094151, false, ScreenPreviewLambda(2))
}
