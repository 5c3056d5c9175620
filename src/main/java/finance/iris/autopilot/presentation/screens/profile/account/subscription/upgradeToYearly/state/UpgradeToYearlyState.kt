/*
 * Immutable snapshot of the yearly upgrade screen: every field has a default, so a fresh state is
 * not loading and has no team, subscription, plan or payment method yet.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.state

import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.base.models.pricing.UpgradePlanSubscriptionInfo
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail

data class UpgradeToYearlyState(
    val isLoading: Boolean = false,
    val teamKey: Int? = null,
    val subscriptionDetail: SubscriptionDetail? = null,
    val upgradePlanInfo: UpgradePlanSubscriptionInfo? = null,
    val temporaryPaymentMethod: PaymentMethod? = null
)
