/*
 * Holds three shared ComposableLambda instances for a bottom sheet's body, footer and header, each
 * created once with composableLambdaInstance from a fixed integer key, tracking set to false, and
 * a content-switch object picked by an integer index.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.ComposableContentSwitch
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.ComposableContentSwitch as HybridComposableContentSwitch

/**
 * The fields are built when the object is first accessed and are then reused on every call, so
 * callers always share the same lambda instances.
 */
internal object ComposableSingletonsKycChooseBrokerDealerBottomSheetKt {
    @JvmField
    public val bodyLambda: ComposableLambda = composableLambdaInstance(
        -1523876369,
        false,
        ComposableContentSwitch(26),
    )
    @JvmField
    public val footerLambda: ComposableLambda = composableLambdaInstance(
        1487802214,
        false,
        ComposableContentSwitch(27),
    )
    /**
     * The header comes from the hybrid-screen ComposableContentSwitch, imported under an alias,
     * while the body and footer use the portfolio one.
     */
    @JvmField
    public val headerLambda: ComposableLambda = composableLambdaInstance(
        884305887,
        false,
        HybridComposableContentSwitch(24),
    )
}
