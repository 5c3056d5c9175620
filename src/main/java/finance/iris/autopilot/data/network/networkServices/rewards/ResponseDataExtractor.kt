/*
 * Maps a GraphQL response's data object to the payload a caller wants, so one function type can
 * serve many operations. The constructor fixes kind, and invoke casts its argument to that kind's
 * Data class and reads the nested field. Most operations appear under two kinds: one casts to a
 * nullable Data and returns null for null input, while the other casts to a non-null Data and
 * throws on null input. A Data object of the wrong class for the kind throws ClassCastException.
 */
package finance.iris.autopilot.data.network.networkServices.rewards

import com.jalbeVo.AutoPilotProductAttributionSetMutation
import com.jalbeVo.CheckoutSubscriptionMutation
import com.jalbeVo.CouponApplyMutation
import com.jalbeVo.CouponAvailabilityGetQuery
import com.jalbeVo.CouponClaimMutation
import com.jalbeVo.GetAutopilotSubscriptionInfoQuery
import com.jalbeVo.GetReferredFriendsQuery
import com.jalbeVo.GiftClaimMutation
import com.jalbeVo.InitiatePaywallChallengeQuery
import com.jalbeVo.OffboardingMasterPortfolioDataGetQuery
import com.jalbeVo.SubscriptionCancelMutation
import com.jalbeVo.SubscriptionUpdatePlanDataGetQuery
import com.jalbeVo.SubscriptionUpdatePlanMutation
import com.jalbeVo.UserContactSendInviteMutation
import com.jalbeVo.UserContactsGetQuery
import com.jalbeVo.UserContactsSyncMutation
import com.jalbeVo.UserDeeplinkActivityRecordMutation
import com.jalbeVo.UserFriendsGetQuery

// Picks the payload out of a GraphQL response's data; [kind] selects the operation.
class ResponseDataExtractor(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0..28, negatives included, falls to the else branch and is read as a
     * product-attribution response.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The non-null cast makes null data throw; a null getReferredFriends or referrals gives
        // null, otherwise the result is one referredUser per referral, in order.
        0 -> (p1 as GetReferredFriendsQuery.Data).getReferredFriends?.referrals?.map { it.referredUser }
        1 -> (p1 as UserContactSendInviteMutation.Data?)?.userContactSendInvite
        2 -> (p1 as UserContactsGetQuery.Data?)?.userContactsGet
        3 -> (p1 as UserContactsSyncMutation.Data?)?.userContactsSync
        4 -> (p1 as UserFriendsGetQuery.Data?)?.userFriendsGet
        5 -> (p1 as SubscriptionCancelMutation.Data?)?.subscriptionDelete
        6 -> (p1 as OffboardingMasterPortfolioDataGetQuery.Data?)?.offboardingMasterPortfolioDataGet
        7 -> (p1 as OffboardingMasterPortfolioDataGetQuery.Data).offboardingMasterPortfolioDataGet
        8 -> (p1 as GiftClaimMutation.Data?)?.giftClaim?.gift?.giftFragment
        // Kinds 8 and 9 read the same field and differ only in whether null data returns null or
        // throws.
        9 -> (p1 as GiftClaimMutation.Data).giftClaim?.gift?.giftFragment
        10 -> (p1 as InitiatePaywallChallengeQuery.Data?)?.initiatePaywallChallenge
        11 -> (p1 as InitiatePaywallChallengeQuery.Data).initiatePaywallChallenge
        12 -> (p1 as CouponApplyMutation.Data?)?.couponApply?.coupon?.couponFragment
        13 -> (p1 as CouponApplyMutation.Data).couponApply?.coupon?.couponFragment
        14 -> (p1 as GetAutopilotSubscriptionInfoQuery.Data?)?.subscriptionPaymentInfoGet
        15 -> (p1 as GetAutopilotSubscriptionInfoQuery.Data).subscriptionPaymentInfoGet
        // Pairs with kind 5, reading the same field through a non-null cast.
        16 -> (p1 as SubscriptionCancelMutation.Data).subscriptionDelete
        17 -> (p1 as SubscriptionUpdatePlanMutation.Data?)?.subscriptionUpdatePlan
        18 -> (p1 as SubscriptionUpdatePlanMutation.Data).subscriptionUpdatePlan
        19 -> (p1 as CouponAvailabilityGetQuery.Data?)?.couponAvailabilityGet
        20 -> (p1 as CouponAvailabilityGetQuery.Data).couponAvailabilityGet
        21 -> (p1 as SubscriptionUpdatePlanDataGetQuery.Data?)?.subscriptionUpdatePlanDataGet
        22 -> (p1 as SubscriptionUpdatePlanDataGetQuery.Data).subscriptionUpdatePlanDataGet
        23 -> (p1 as CouponClaimMutation.Data?)?.couponClaim?.coupon?.couponFragment
        24 -> (p1 as CouponClaimMutation.Data).couponClaim?.coupon?.couponFragment
        25 -> (p1 as CheckoutSubscriptionMutation.Data?)?.checkout
        26 -> (p1 as CheckoutSubscriptionMutation.Data).checkout
        // Returns only the success field, whereas kind 28 returns the whole record.
        27 -> (p1 as UserDeeplinkActivityRecordMutation.Data?)?.userDeeplinkActivityRecord?.success
        28 -> (p1 as UserDeeplinkActivityRecordMutation.Data).userDeeplinkActivityRecord
        else -> (p1 as AutoPilotProductAttributionSetMutation.Data?)?.autoPilotProductAttributionSet?.attribution
    }
}
