/*
 * Holds one shared composable lambda for trade update items, created once with a fixed key and
 * tracking off, and wrapping ScreenContentLambda2 variant 4.
 */
package finance.iris.autopilot.presentation.common.trade

import androidx.compose.runtime.internal.composableLambdaInstance

import finance.iris.autopilot.presentation.common.screen.ScreenContentLambda2

// Cached composable lambda instances without captures
object `ComposableSingletons$TradeUpdateItemKt` {
    @JvmField
    val tradeUpdateItemLambda = composableLambdaInstance(-1139790999, false, ScreenContentLambda2(4))
}
