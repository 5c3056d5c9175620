/*
 * Declares suspending calls for the subscription lifecycle: plan and payment info, checkout,
 * upgrades, cancellation, coupons, gifts, paywall challenges and offboarding data. Each payload
 * type is nullable inside Result, so a successful call can still carry null and callers must check
 * for it. For the calls that take one, callers build the generated input object themselves.
 */
package finance.iris.autopilot.data.network.networkServices.subscription

import com.jalbeVo.CheckoutSubscriptionMutation
import com.jalbeVo.CouponApplyMutation
import com.jalbeVo.CouponAvailabilityGetQuery
import com.jalbeVo.CouponClaimMutation
import com.jalbeVo.GetAutopilotSubscriptionInfoQuery
import com.jalbeVo.GiftClaimMutation
import com.jalbeVo.InitiatePaywallChallengeQuery
import com.jalbeVo.OffboardingMasterPortfolioDataGetQuery
import com.jalbeVo.SubscriptionCancelMutation
import com.jalbeVo.SubscriptionUpdatePlanDataGetQuery
import com.jalbeVo.SubscriptionUpdatePlanMutation
import com.jalbeVo.type.CheckoutInput
import com.jalbeVo.type.InitiatePaywallChallengeInput
import com.jalbeVo.type.SubscriptionDeleteInput
import com.jalbeVo.type.SubscriptionUpdatePlanDataGetInput
import com.jalbeVo.type.SubscriptionUpdatePlanInput

import finance.iris.autopilot.domain.full.models.subscription.CouponType

/**
 * Every call returns the operation's single root field, so callers map the response to domain
 * models themselves.
 */
interface SubscriptionNetworkService {

    /**
     * couponClaim and couponApply share this signature: a coupon id plus a Stripe product id that
     * may be null.
     */
    suspend fun couponClaim(couponId: String, stripeProductId: String?): Result<CouponClaimMutation.CouponClaim?>

    /**
     * Performs the plan-change mutation; getUpgradeSubscriptionPlanData is the matching read, and
     * it takes its own input type.
     */
    suspend fun upgradeSubscriptionPlanData(input: SubscriptionUpdatePlanInput): Result<SubscriptionUpdatePlanMutation.SubscriptionUpdatePlan?>

    /**
     * The only call here that takes a domain model type instead of a generated input or a plain
     * id.
     */
    suspend fun getCouponAvailability(type: CouponType): Result<CouponAvailabilityGetQuery.CouponAvailabilityGet?>

    suspend fun cancelSubscription(input: SubscriptionDeleteInput): Result<SubscriptionCancelMutation.SubscriptionDelete?>

    suspend fun checkoutSubscriptionByPriceId(input: CheckoutInput): Result<CheckoutSubscriptionMutation.Checkout?>

    suspend fun getPaywallChallengeByTeamKey(input: InitiatePaywallChallengeInput): Result<InitiatePaywallChallengeQuery.InitiatePaywallChallenge?>

    suspend fun couponApply(couponId: String, stripeProductId: String?): Result<CouponApplyMutation.CouponApply?>

    suspend fun getUpgradeSubscriptionPlanData(input: SubscriptionUpdatePlanDataGetInput): Result<SubscriptionUpdatePlanDataGetQuery.SubscriptionUpdatePlanDataGet?>

    /**
     * Takes the gift id as a plain String, like the coupon calls.
     */
    suspend fun claimGift(giftId: String): Result<GiftClaimMutation.GiftClaim?>

    /**
     * Takes no arguments; the payload is the payment-info root field.
     */
    suspend fun getSubscription(): Result<GetAutopilotSubscriptionInfoQuery.SubscriptionPaymentInfoGet?>

    suspend fun getOffBoardingInfo(): Result<OffboardingMasterPortfolioDataGetQuery.OffboardingMasterPortfolioDataGet?>
}
