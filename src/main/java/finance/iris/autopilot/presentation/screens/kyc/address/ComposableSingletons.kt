package finance.iris.autopilot.presentation.screens.kyc.address

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import finance.iris.autopilot.presentation.screens.home.portfolio.composable.ComposableContentSwitch

/** Holds the shared composable lambda instance used by the manual address KYC screen. */
object `ComposableSingletons$KycManuallyAddressScreenKt` {
    /**
     * The key equals the number in the property name; the block is ComposableContentSwitch built
     * with 24.
     */
    val `lambda-1800059584`: ComposableLambda = composableLambdaInstance(
        -1800059584,
        false,
        ComposableContentSwitch(24)
    )
}
