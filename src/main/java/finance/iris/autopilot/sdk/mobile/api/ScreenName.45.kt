package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Screen subclasses for recurring investments (confirmation, detail and frequency).
// Each one carries a display name and an analytics value, both with defaults.
@Serializable
sealed class ScreenName {
    abstract val displayName: String
    abstract val analyticsValue: String

    @Serializable
    data class RecurringInvestmentFrequency(
        override val displayName: String = "Recurring Investment Frequency",
        override val analyticsValue: String = "RecurringInvestmentFrequencyView",
    ) : ScreenName()

    @Serializable
    data class RecurringInvestmentDetail(
        override val displayName: String = "Recurring Investment Detail",
        override val analyticsValue: String = "RecurringInvestmentDetailView",
    ) : ScreenName()

    @Serializable
    data class RecurringInvestmentConfirmation(
        override val displayName: String = "Recurring Investment Confirmation",
        override val analyticsValue: String = "RecurringInvestmentConfirmationView",
    ) : ScreenName()
}
