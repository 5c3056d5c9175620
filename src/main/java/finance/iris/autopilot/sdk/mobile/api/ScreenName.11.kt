package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Represents metadata associated with SDK screens.
 *
 * This sealed class defines various screens within the SDK.
 * Each screen provides a user-friendly [displayName] and a corresponding
 * [analyticsValue] for tracking purposes.
 */
@Serializable
public sealed class ScreenName {
    /**
     * brokerName may be null here; both labels have defaults but can be overridden, and any
     * override takes part in data-class equality.
     */
    @Serializable
    public data class CreateBrokerageAccount(
        val brokerName: String?,
        override val displayName: String = "Create Brokerage Account",
        override val analyticsValue: String = "CreateBrokerageAccountView",
    ) : ScreenName()

    /**
     * Holds no screen-specific data, so two default instances compare equal.
     */
    @Serializable
    public data class DeleteAccount(
        override val displayName: String = "Delete Account",
        override val analyticsValue: String = "DeleteAccountView",
    ) : ScreenName()

    /**
     * Unlike CreateBrokerageAccount, brokerName is required, so this screen cannot be built
     * without a broker.
     */
    @Serializable
    public data class CreateAccountInApp(
        val brokerName: String,
        override val displayName: String = "Create Account In App",
        override val analyticsValue: String = "CreateAccountInAppScreenView",
    ) : ScreenName()

}
