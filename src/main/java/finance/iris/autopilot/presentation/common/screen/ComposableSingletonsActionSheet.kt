/*
 * Holds one composable lambda that is built once and then shared by every composition that reads
 * it.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable lambda instance shared across compositions. */
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsActionSheet {
    /**
     * The fixed key and the false tracking flag are passed straight through.
     */
    @JvmField val actionSheetLambda = composableLambdaInstance(2014951282, false, ScreenPreviewLambda(1))
}
