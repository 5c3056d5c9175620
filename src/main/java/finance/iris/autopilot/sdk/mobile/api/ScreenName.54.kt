package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Base sealed class for all screen names in the SDK.
 *
 * - displayName: Human-readable label
 * - analyticsValue: Machine-readable value for analytics events
 */
@Serializable
sealed class ScreenName {
    /**
     * Subclasses set both values as constructor defaults, so callers may override them per
     * instance, and data-class equality then compares these strings, not just the subtype.
     */
    abstract val displayName: String
    /**
     * Defaults follow the screen name plus "View", e.g. TradingFees gives "TradingFeesView".
     */
    abstract val analyticsValue: String

    /**
     * Unified Signup screen
     */
    @Serializable
    data class UnifiedSignUp(
        override val displayName: String = "Unified Sign Up",
        override val analyticsValue: String = "UnifiedSignUpView"
    ) : ScreenName()

    /**
     * Trading Fees screen
     */
    @Serializable
    data class TradingFees(
        override val displayName: String = "Trading Fees",
        override val analyticsValue: String = "TradingFeesView"
    ) : ScreenName()

    /**
     * Trades Pending Agreement screen
     */
    @Serializable
    data class TradesPendingAgreement(
        override val displayName: String = "Trades Pending Agreement",
        override val analyticsValue: String = "TradesPendingAgreementView"
    ) : ScreenName()
}
