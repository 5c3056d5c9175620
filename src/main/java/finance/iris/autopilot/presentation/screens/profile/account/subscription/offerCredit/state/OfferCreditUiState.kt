/*
 * Holds one immutable snapshot of the offer-credit screen; as a data class it is changed through
 * copy, which keeps every field not named.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.models.subscription.Coupon
import finance.iris.autopilot.domain.full.models.subscription.CouponType
import finance.iris.autopilot.presentation.navigation.route.OfferCreditRoute

data class OfferCreditUiState(
    val args: OfferCreditRoute,
    val couponType: CouponType?,
    val coupon: Coupon?,
    val error: AppError?,
    val isClaimModalVisible: Boolean,
    val isClaimingCredit: Boolean,
    val isOfferCreditClaimed: Boolean,
    val subscriptionDetail: SubscriptionDetail?,
)
