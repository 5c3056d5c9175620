package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so each subclass is encoded with a type discriminator naming it.
 * Because displayName and analyticsValue are constructor properties with defaults, decoded input
 * may replace them.
 */
@Serializable
public sealed class ScreenName {

    /**
     * Agreement screen.
     *
     * @property agreementKey Optional agreement identifier
     * @property agreementNameType Optional name/type display value
     */
    @Serializable
    public data class Agreement(
        val agreementKey: String? = null,
        val agreementNameType: String? = null,
        override val displayName: String = "Agreement",
        override val analyticsValue: String = "AgreementView"
    ) : ScreenName()

    /**
     * Add Money Swipe Up screen.
     *
     * @property masterPortfolioKey Optional portfolio identifier
     * @property brokerName Broker name
     * @property pendingAmount Nullable pending amount display value
     */
    @Serializable
    public data class AddMoneySwipeUp(
        val masterPortfolioKey: Int? = null,
        val brokerName: String,
        val pendingAmount: String?,
        override val displayName: String = "Add Money Swipe Up",
        override val analyticsValue: String = "AddMoneySwipeUpView"
    ) : ScreenName()
}
