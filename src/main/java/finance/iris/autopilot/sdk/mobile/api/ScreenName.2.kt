package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Screen variants, each with a display name and an analytics value.
@Serializable
sealed class ScreenName {

    // ---------------------------------------------------------------------
    // Add Funds screens
    // ---------------------------------------------------------------------

    @Serializable
    data class AddFundsChooseBank(
        override val displayName: String = "Add Funds Choose Bank",
        override val analyticsValue: String = "AddFundsChooseBankView",
    ) : ScreenName()

    /**
     * Renaming this class changes its serialized type name; fields left at their defaults are
     * omitted when encoding unless encodeDefaults is enabled.
     */
    @Serializable
    data class AddFundsDetail(
        override val displayName: String = "Add Funds Detail",
        override val analyticsValue: String = "AddFundsDetailView",
    ) : ScreenName()

}
