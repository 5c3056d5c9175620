/*
 * Holds five shared ComposableLambdaImpl fields, built once when the object is first accessed. The
 * first three wrap ComposableContentSwitch at indices 27 to 29, which continue the 23 to 26 used
 * by the portfolio loading item object. The last two wrap LoadingItemLambdas.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable

import androidx.compose.runtime.internal.ComposableLambdaImpl
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.ComposableContentSwitch

object ComposableSingletonsTradeHistoryLoadingItem {
    @JvmField
    val lambda1: ComposableLambdaImpl =
        ComposableLambdaImpl(ComposableContentSwitch(27), false, -763522755)

    @JvmField
    val lambda2: ComposableLambdaImpl =
        ComposableLambdaImpl(ComposableContentSwitch(28), false, 2068756871)

    @JvmField
    val lambda3: ComposableLambdaImpl =
        ComposableLambdaImpl(ComposableContentSwitch(29), false, -243273552)

    /**
     * From here the wrapped type is LoadingItemLambdas, and its indices start again at 0.
     */
    @JvmField
    val lambda4: ComposableLambdaImpl =
        ComposableLambdaImpl(LoadingItemLambdas(0), false, 1863997616)

    @JvmField
    val lambda5: ComposableLambdaImpl =
        ComposableLambdaImpl(LoadingItemLambdas(1), false, 500853145)
}
