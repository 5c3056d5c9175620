package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model

import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval

/**
 * Tab of the paywall's segmented picker. Order matters: the lowest ordinal is the default tab and
 * tiers are shown sorted by descending ordinal.
 */
enum class PaymentTabOption(private val label: String) {
    Year("Yearly"),
    Month("Monthly"),
    Week("Weekly"),
    Day("Daily"),
    Free("Free"),
    All("All");

    /** A tab whose best product costs nothing is labelled Free. */
    fun toLabel(amount: Double): String = if (this == Free || amount <= 0.0) Free.label else label

    companion object {
        fun fromInterval(interval: RecurringInterval): PaymentTabOption =
            when (interval) {
                RecurringInterval.YEAR -> Year
                RecurringInterval.MONTH -> Month
                RecurringInterval.WEEK -> Week
                RecurringInterval.DAY -> Day
                RecurringInterval.UNKNOWN -> All
            }
    }
}
