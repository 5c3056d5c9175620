/*
 * Carries one product's display-ready price: the licensed price's amount and interval, the metered
 * AUM fee percent, and all price ids.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model

import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval

data class PriceContainerUI(
    val unitAmount: Double,
    val annualAUMFeePercent: Double?,
    val interval: RecurringInterval?,
    val intervalCount: Int,
    val displayInterval: String,
    val ids: List<String>,
    val singleId: String?,
)
