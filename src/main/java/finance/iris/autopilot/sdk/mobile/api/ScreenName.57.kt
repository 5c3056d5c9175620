package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
public sealed class ScreenName {
    public abstract val displayName: String

    public abstract val analyticsValue: String

    /**
     * Display and analytics names are constructor defaults, so callers can override them and they
     * count in equals.
     */
    @Serializable
    public data class UpgradeToYearly(
        public val teamKey: Int,
        public val amountDue: String? = null,
        public val amountCredited: String? = null,
        public val source: String? = null,
        public val price: String? = null,
        public val daysCredited: String? = null,
        override val displayName: String = "Upgrade To Yearly",
        override val analyticsValue: String = "UpgradeToYearlyView",
    ) : ScreenName()

    @Serializable
    public data class Verification(
        override val displayName: String = "Verification",
        override val analyticsValue: String = "VerificationView",
    ) : ScreenName()
}
