/*
 * Holds four shared composable lambdas for the loading trade item, each created once when the
 * object initialises and then reused. They wrap ScreenPreviewLambda variants 15 through 18 in
 * order, each under its own fixed key with tracking off.
 */
package finance.iris.autopilot.presentation.common.trade

import androidx.compose.runtime.internal.composableLambdaInstance

import finance.iris.autopilot.presentation.common.screen.ScreenPreviewLambda

// Cached composable lambda instances without captures
object `ComposableSingletons$TradeUpdateItemLoadingKt` {
    @JvmField
    val loadingItemLambda1 = composableLambdaInstance(350375776, false, ScreenPreviewLambda(15))
    @JvmField
    val loadingItemLambda2 = composableLambdaInstance(-317671963, false, ScreenPreviewLambda(16))
    @JvmField
    val loadingItemLambda3 = composableLambdaInstance(145616521, false, ScreenPreviewLambda(17))
    @JvmField
    val loadingItemLambda4 = composableLambdaInstance(-1217527950, false, ScreenPreviewLambda(18))
}
