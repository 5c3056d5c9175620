/*
 * Gives the app's subscription, coupon, gift, checkout, paywall and offboarding features their
 * GraphQL calls, each a suspend method that builds a generated Apollo query or mutation from its
 * arguments. Reads are sent as queries and changes as mutations, all on one client. The methods
 * share no mutable state and need no call order. Optional input fields are wrapped per Apollo
 * rules: Optional.present always sends the value, while Optional.presentIfNotNull leaves the field
 * out when the value is null.
 */
package finance.iris.autopilot.data.network.networkServices.subscription

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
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
import com.jalbeVo.type.COUPON_TYPE
import com.jalbeVo.type.CheckoutInput
import com.jalbeVo.type.CouponApplyInput
import com.jalbeVo.type.CouponAvailabilityGetInput
import com.jalbeVo.type.CouponClaimInput
import com.jalbeVo.type.GiftClaimInput
import com.jalbeVo.type.InitiatePaywallChallengeInput
import com.jalbeVo.type.SubscriptionDeleteInput
import com.jalbeVo.type.SubscriptionUpdatePlanDataGetInput
import com.jalbeVo.type.SubscriptionUpdatePlanInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.domain.full.models.subscription.CouponType
import javax.inject.Inject

/**
 * Each method sends one GraphQL operation, picks its single root field with executeForResult from
 * ServiceHelper, then hands that field on with mapResult; callers map it to domain models.
 */
class SubscriptionNetworkServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), SubscriptionNetworkService {

    /**
     * Taken once at construction from the injected container; every method below builds its
     * request on this one client.
     */
    private val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    /**
     * A null stripeProductId leaves that field out of CouponClaimInput rather than sending an
     * explicit null.
     */
    override suspend fun couponClaim(couponId: String, stripeProductId: String?) =
        apolloClient.mutation(
            CouponClaimMutation(
                Optional.present(
                    CouponClaimInput(
                        couponId,
                        Optional.presentIfNotNull(stripeProductId),
                    )
                )
            )
        ).executeForResult { it?.couponClaim }
            .mapResult { it.couponClaim }

    /**
     * Queries subscriptionUpdatePlanDataGet first via getUpgradeSubscriptionPlanData when a plan
     * change needs its data; this mutation then applies the change.
     */
    override suspend fun upgradeSubscriptionPlanData(input: SubscriptionUpdatePlanInput) =
        apolloClient.mutation(
            SubscriptionUpdatePlanMutation(Optional.presentIfNotNull(input))
        ).executeForResult { it?.subscriptionUpdatePlan }
            .mapResult { it.subscriptionUpdatePlan }

    /**
     * The domain enum is matched to the generated COUPON_TYPE by constant name, case-sensitive; a
     * name with no generated counterpart becomes Apollo's UNKNOWN__ value instead of throwing.
     */
    override suspend fun getCouponAvailability(type: CouponType) =
        apolloClient.query(
            CouponAvailabilityGetQuery(
                Optional.present(
                    CouponAvailabilityGetInput(
                        Optional.present(COUPON_TYPE.safeValueOf(type.name))
                    )
                ),
            )
        ).executeForResult { it?.couponAvailabilityGet }
            .mapResult { it.couponAvailabilityGet }

    /**
     * The generated mutation takes SubscriptionDeleteInput directly, with no Optional wrapper, so
     * the input field is always sent.
     */
    override suspend fun cancelSubscription(input: SubscriptionDeleteInput) =
        apolloClient.mutation(SubscriptionCancelMutation(input))
            .executeForResult { it?.subscriptionDelete }
            .mapResult { it.subscriptionDelete }

    /**
     * Optional.present sends the checkout input unconditionally.
     */
    override suspend fun checkoutSubscriptionByPriceId(input: CheckoutInput) =
        apolloClient.mutation(
            CheckoutSubscriptionMutation(Optional.present(input))
        ).executeForResult { it?.checkout }
            .mapResult { it.checkout }

    /**
     * Sent as a query, not a mutation, although its root field is named initiatePaywallChallenge.
     */
    override suspend fun getPaywallChallengeByTeamKey(input: InitiatePaywallChallengeInput) =
        apolloClient.query(InitiatePaywallChallengeQuery(input))
            .executeForResult { it?.initiatePaywallChallenge }
            .mapResult { it.initiatePaywallChallenge }

    /**
     * Builds its input like couponClaim, with stripeProductId omitted when null, but calls the
     * couponApply root field.
     */
    override suspend fun couponApply(couponId: String, stripeProductId: String?) =
        apolloClient.mutation(
            CouponApplyMutation(
                Optional.present(CouponApplyInput(couponId, Optional.presentIfNotNull(stripeProductId)))
            )
        ).executeForResult { it?.couponApply }
            .mapResult { it.couponApply }

    /**
     * Reads the data that upgradeSubscriptionPlanData later acts on.
     */
    override suspend fun getUpgradeSubscriptionPlanData(input: SubscriptionUpdatePlanDataGetInput) =
        apolloClient.query(
            SubscriptionUpdatePlanDataGetQuery(Optional.presentIfNotNull(input))
        ).executeForResult { it?.subscriptionUpdatePlanDataGet }
            .mapResult { it.subscriptionUpdatePlanDataGet }

    /**
     * GiftClaimInput is passed straight to the mutation, with no Optional wrapper.
     */
    override suspend fun claimGift(giftId: String) =
        apolloClient.mutation(GiftClaimMutation(GiftClaimInput(giftId)))
            .executeForResult { it?.giftClaim }
            .mapResult { it.giftClaim }

    /**
     * Takes no arguments; the root field read is subscriptionPaymentInfoGet.
     */
    override suspend fun getSubscription() =
        apolloClient.query(GetAutopilotSubscriptionInfoQuery())
            .executeForResult { it?.subscriptionPaymentInfoGet }
            .mapResult { it.subscriptionPaymentInfoGet }

    /**
     * Takes no arguments and reads the offboardingMasterPortfolioDataGet root field.
     */
    override suspend fun getOffBoardingInfo() =
        apolloClient.query(OffboardingMasterPortfolioDataGetQuery())
            .executeForResult { it?.offboardingMasterPortfolioDataGet }
            .mapResult { it.offboardingMasterPortfolioDataGet }
}
