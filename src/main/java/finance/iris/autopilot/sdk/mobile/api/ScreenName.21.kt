package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenName {

    abstract val displayName: String

    abstract val analyticsValue: String

    /**
     * contentKey may be omitted; both names have per-screen defaults that callers can override.
     */
    @Serializable
    data class InvestorUpdateDetail(
        val contentKey: String? = null,
        val teamKey: Int,
        val portfolioKey: Int,
        override val displayName: String = "Investor Update Detail",
        override val analyticsValue: String = "InvestorUpdateDetailView"
    ) : ScreenName()

    @Serializable
    data class InvestorUpdateList(
        val portfolioKey: Int,
        val teamKey: Int,
        override val displayName: String = "Investor Update List",
        override val analyticsValue: String = "InvestorUpdateListView"
    ) : ScreenName()

}
