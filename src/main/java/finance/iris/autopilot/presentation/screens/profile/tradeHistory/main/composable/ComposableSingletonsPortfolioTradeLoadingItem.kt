/*
 * Holds four shared ComposableLambdaImpl fields, each wrapping a ComposableContentSwitch at its
 * own index, 23 through 26, with a fixed integer and a false flag. They are built once, when the
 * object is first accessed, and @JvmField exposes each one as a plain static field.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable

import androidx.compose.runtime.internal.ComposableLambdaImpl
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.ComposableContentSwitch

object ComposableSingletonsPortfolioTradeLoadingItem {
    @JvmField
    val lambda1: ComposableLambdaImpl =
        ComposableLambdaImpl(ComposableContentSwitch(23), false, -1733346283)

    @JvmField
    val lambda2: ComposableLambdaImpl =
        ComposableLambdaImpl(ComposableContentSwitch(24), false, -1463865505)

    @JvmField
    val lambda3: ComposableLambdaImpl =
        ComposableLambdaImpl(ComposableContentSwitch(25), false, -7499845)

    @JvmField
    val lambda4: ComposableLambdaImpl =
        ComposableLambdaImpl(ComposableContentSwitch(26), false, 1546308260)
}
