package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Cancellation screen types nested in ScreenName. Each one holds a display name and an
// analytics value, with defaults for both. Other parts of the class declare the rest of
// its members.
// Used here, declared in other parts:
//   abstract val analyticsValue: String
//   abstract val displayName: String
@Serializable
sealed class ScreenName {

    @Serializable
    data class CancellationCreditOffer(
        override val displayName: String = "Cancellation Credit Offer",
        override val analyticsValue: String = "CancellationCreditOfferView",
    ) : ScreenName()

    /**
     * Values equal to these defaults are left out when encoding unless encodeDefaults is set;
     * decoding fills them back in from the defaults.
     */
    @Serializable
    data class CancellationCreditAccepted(
        override val displayName: String = "Cancellation Credit Accepted",
        override val analyticsValue: String = "CancellationCreditAcceptedView",
    ) : ScreenName()

    @Serializable
    data class CancellationExplorePortfolios(
        override val displayName: String = "Cancellation Explore Portfolios",
        override val analyticsValue: String = "CancellationExplorePortfoliosView",
    ) : ScreenName()
}
