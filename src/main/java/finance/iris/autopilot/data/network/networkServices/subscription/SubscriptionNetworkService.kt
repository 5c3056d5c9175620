package finance.iris.autopilot.data.network.networkServices.subscription

import com.jalbeVo.type.CheckoutInput
import com.jalbeVo.type.InitiatePaywallChallengeInput
import com.jalbeVo.type.SubscriptionDeleteInput
import com.jalbeVo.type.SubscriptionUpdatePlanDataGetInput
import com.jalbeVo.type.SubscriptionUpdatePlanInput

import finance.iris.autopilot.domain.full.models.subscription.CouponType

/**
 * Every call returns Any?, so the response's shape is fixed only by the implementation, and
 * callers cast it before use.
 */
interface SubscriptionNetworkService {

    /**
     * applyCoupon and claimCoupon share this signature: a coupon code plus a subscription id that
     * may be null.
     */
    suspend fun applyCoupon(couponCode: String, subscriptionId: String?): Any?

    suspend fun getSubscriptionUpdatePlanData(input: SubscriptionUpdatePlanDataGetInput): Any?

    suspend fun initiatePaywallChallenge(input: InitiatePaywallChallengeInput): Any?

    suspend fun updateSubscriptionPlan(input: SubscriptionUpdatePlanInput): Any?

    suspend fun checkCouponAvailability(couponType: CouponType): Any?

    suspend fun getAutopilotSubscriptionInfo(): Any?

    suspend fun cancelSubscription(input: SubscriptionDeleteInput): Any?

    suspend fun getOffboardingPortfolioData(): Any?

    suspend fun claimGift(giftId: String): Any?

    suspend fun claimCoupon(couponCode: String, subscriptionId: String?): Any?

    suspend fun checkoutSubscription(input: CheckoutInput): Any?
}
