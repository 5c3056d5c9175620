package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * A screen or step within the Autopilot flow.
 *
 * @property displayName The human-readable name for the screen.
 * @property analyticsValue The identifier for the screen used in analytics.
 */
@Serializable
sealed class ScreenName {

    /**
     * Subclasses set both names as overridable constructor defaults, so equality compares these
     * strings as well as the type.
     */
    abstract val displayName: String
    abstract val analyticsValue: String

    @Serializable
    data class KycFormInvestmentObjective(
        override val displayName: String = "KYC Form Investment Objective",
        override val analyticsValue: String = "KYCFormInvestmentObjectiveView",
    ) : ScreenName()

    @Serializable
    data class KycFormLiquidNetWorth(
        override val displayName: String = "KYC Form Liquid Net Worth",
        override val analyticsValue: String = "KYCFormLiquidNetWorthView",
    ) : ScreenName()

    @Serializable
    data class KycFormManualAddress(
        override val displayName: String = "KYC Form Manual Address",
        override val analyticsValue: String = "KYCFormManualAddressView",
    ) : ScreenName()
}
