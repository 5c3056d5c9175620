package finance.iris.autopilot.domain.full.repositories.subscription

import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.base.models.pricing.UpgradePlanSubscriptionInfo
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.models.payment.Checkout
import finance.iris.autopilot.domain.full.models.subscription.Coupon
import finance.iris.autopilot.domain.full.models.subscription.CouponAvailability
import finance.iris.autopilot.domain.full.models.subscription.CouponType
import finance.iris.autopilot.domain.full.models.subscription.OffBoarding
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import finance.iris.autopilot.domain.full.models.subscription.UpgradeSubscriptionResponse
import finance.iris.autopilot.domain.full.models.user.Gift

/**
 * Subscription repository contract
 */
interface SubscriptionRepository {
    /**
     * Gets a list of subscription details (either from local cache or remotely)
     * @param[Boolean][forceUpdate] - Determines whether or not subscriptions details should be retrieved remotely
     * @return A list of subscription details
     */
    suspend fun getSubscriptionsDetail(forceUpdate: Boolean): Result<List<SubscriptionDetail>>

    /**
     * Deletes subscription cache
     */
    suspend fun deleteSubscriptionCache(): Result<Unit>

    /**
     * Claims a coupon
     * @param[String][couponId] - couponID
     */
    suspend fun couponClaim(couponId: String, stripeProductId: String?): Result<Coupon>

    /**
     * Applies a coupon
     * @param[String][couponId] - couponID
     */
    suspend fun couponApply(couponId: String, stripeProductId: String?): Result<Coupon>

    /**
     * Retrieves offboarding info
     */
    suspend fun getOffBoardingInfo(): Result<OffBoarding>

    /**
     * Cancels a subscription
     * @param[String][subscriptionId] - subscriptionId to identify the subscription
     * @param[String][reason] - A reason on why the subscription is being canceled
     */
    suspend fun cancelSubscription(subscriptionId: String, reason: String): Result<Boolean>

    /**
     * Retrieves coupon availability
     * @param[CouponType][couponId] - Coupon type
     */
    suspend fun getCouponAvailability(couponId: CouponType): Result<CouponAvailability>

    /**
     * Returns info about the planchange from a specific to a specific plan (quantity, etc)
     * @param[String][subscriptionId] - The id of the subscription which should be upgraded
     * @param[RecurringInterval][interval] - The interval of the new plan
     * @param[Int][intervalCount] - The intervalCount of the new plan
     */
    suspend fun getUpgradeSubscriptionPlanData(
        subscriptionId: String,
        interval: RecurringInterval,
        intervalCount: Int
    ): Result<UpgradePlanSubscriptionInfo>

    /**
     * Upgrades an existing subscription to the given prices
     * @param[String][subscriptionId] - The id of the subscription which should be upgraded
     * @param[List<String>][pricesId] - The price ids of the new plan
     */
    suspend fun upgradeSubscriptionPlanData(subscriptionId: String, pricesId: List<String>): Result<UpgradeSubscriptionResponse>

    /**
     * Checkout current cart by pricing id
     * @param[List<String>][pricesId] - stripe or schedule price id
     * @param[Boolean?][useMostRecentPaymentMethod] - specify whether or not checkout should use standing payment method
     * @param[String?][paymentMethodId] - specify payment method for the subscription
     */
    suspend fun checkoutSubscriptionByPriceId(
        pricesId: List<String>,
        useMostRecentPaymentMethod: Boolean?,
        paymentMethodId: String?,
        couponId: String?
    ): Result<Checkout>

    /**
     * Retrieves the paywall challenge associated with the specified team key.
     * @param[Int][teamKey] - The team key used to identify the challenge.
     */
    suspend fun getPaywallChallengeByTeamKey(teamKey: Int): Result<PaywallChallenge>

    /**
     * This function deletes the paywall gift challenge associated with the specified team key.
     * @param[Int][teamKey] - The team key used to identify the challenge.
     */
    suspend fun deletePaywallChallengeByTeamKey(teamKey: Int): Result<Unit>

    /**
     * This function expires all paywall challenges.
     */
    suspend fun expireAllPaywallChallenge(): Unit?

    /**
     * Claims a gift
     * @param[String][giftId] - giftID
     */
    suspend fun claimGift(giftId: String): Result<Gift>
}
