/*
 * Holds three shared ComposableLambda instances for option, subtitle and title content, each
 * created once with a fixed integer key, tracking set to false, and a content-switch object chosen
 * by index.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.ComposableContentSwitch

internal object ComposableSingletonsKycChooseBrokerDealerKt {
    @JvmField
    public val optionLambda: ComposableLambda = composableLambdaInstance(
        2125100974,
        false,
        ComposableContentSwitch(28),
    )
    @JvmField
    public val subtitleLambda: ComposableLambda = composableLambdaInstance(
        -1118363163,
        false,
        ComposableContentSwitch(29),
    )
    /**
     * Unlike the other two fields, the title uses KycChooseBrokerDealerContentSwitch from this
     * package rather than the portfolio ComposableContentSwitch.
     */
    @JvmField
    public val titleLambda: ComposableLambda = composableLambdaInstance(
        -1287982105,
        false,
        KycChooseBrokerDealerContentSwitch(0),
    )
}
