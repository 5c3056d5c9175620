/*
 * Declares suspending calls for contacts, friends and referral rewards; each result is a kotlin
 * Result with a non-null payload type.
 */
package finance.iris.autopilot.data.network.networkServices.rewards

import com.jalbeVo.GetReferralRewardsQuery
import com.jalbeVo.GetReferredFriendsQuery
import com.jalbeVo.fragment.CreditBalanceTransaction
import com.jalbeVo.fragment.UserContact
import com.jalbeVo.fragment.UserFriend
import com.jalbeVo.type.UserContactInput

/**
 * Each call returns the payload read from the response; a missing payload is a failure.
 */
interface FriendsContactsNetworkService {

    /**
     * Paged by limit and offset, and the items are UserFriend fragments.
     */
    suspend fun fetchContactsPage(limit: Int, offset: Int): Result<List<UserFriend>>

    suspend fun syncContacts(userContacts: List<UserContactInput>): Result<Unit>

    suspend fun sendContactInvite(userContactKey: Int): Result<UserContact>

    /**
     * Takes one referral reward id and yields a single CreditBalanceTransaction.
     */
    suspend fun fetchFriendsPage(referralRewardId: Int): Result<CreditBalanceTransaction>

    suspend fun fetchFriends(): Result<GetReferredFriendsQuery.GetReferredFriends>

    /**
     * Paged by limit and offset, and the items are UserContact fragments.
     */
    suspend fun fetchReferredFriendsPage(limit: Int, offset: Int): Result<List<UserContact>>

    suspend fun fetchFriendContacts(): Result<GetReferralRewardsQuery.GetReferralRewards>
}
