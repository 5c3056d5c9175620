/*
 * Holds one shared ComposableLambdaImpl wrapping ComposeLambdas at index 24, built once when first
 * accessed.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable

import androidx.compose.runtime.internal.ComposableLambdaImpl
import lambdas.ComposeLambdas

object ComposableSingletonsTradeHistoryContent {
    @JvmField
    val lambda1: ComposableLambdaImpl =
        ComposableLambdaImpl(ComposeLambdas(24), false, -1448652092)
}
