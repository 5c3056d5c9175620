/*
 * Defines the contract for referrals and contacts: reading rewards and referred friends, paging
 * through contacts and friends, syncing the device contact list, sending invites and claiming
 * rewards. Most calls return a Result, and referralsDidUpdate is a shared signal that referral
 * data changed.
 */
package finance.iris.autopilot.domain.full.repositories.rewards

import finance.iris.autopilot.domain.full.models.user.ReferralFriends
import finance.iris.autopilot.domain.full.models.user.ReferralRewards
import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.domain.full.models.user.UserContactRequest
import finance.iris.autopilot.domain.full.models.user.UserFriend
import kotlinx.coroutines.flow.SharedFlow

interface FriendsContactsRepository {
    /**
     * Emits Unit, so it carries no data; collectors must fetch the referral data again themselves.
     */
    val referralsDidUpdate : SharedFlow<Unit>

    suspend fun getReferralRewards(): Result<ReferralRewards>
    suspend fun getReferredFriends(): Result<ReferralFriends>
    /**
     * Paged by limit and offset, which also apply to getFriends.
     */
    suspend fun getContacts(limit: Int, offset: Int): Result<List<UserContact>>
    suspend fun getFriends(limit: Int, offset: Int): Result<List<UserFriend>>
    /**
     * Returns a nullable UserFriend rather than a Result, so a missing friend and a failed lookup
     * look the same to callers.
     */
    suspend fun getFriendById(id: String): UserFriend?

    /**
     * Syncs user contact list
     * @param[List<UserContactRequest>][userContacts] - contacts to be synced
     */
    suspend fun userContactsSync(userContacts: List<UserContactRequest>): Result<Unit>

    /**
     * Sends referral invite
     * @param[Int][userContactKey] - UserContact key to send referral invite
     */
    suspend fun sendInvite(userContactKey: Int): Result<UserContact>

    /**
     * Claims reward
     * @param[Int][creditBalanceTransactionKey] - Reward key to be claimed
     */
    suspend fun claimReward(creditBalanceTransactionKey: Int): Result<ReferralFriends.CreditBalanceTransaction>
}
