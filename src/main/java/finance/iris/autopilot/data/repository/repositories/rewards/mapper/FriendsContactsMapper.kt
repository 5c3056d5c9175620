/*
 * Declares the conversions between three shapes of the referral, friend and contact data: the
 * query results and fragments from com.jalbeVo, the local entity classes, and the domain models.
 * Friends, contacts and referred friends each go from query to domain, from domain to entity and
 * from entity back to domain, while referral rewards only go from query to domain. Every list
 * method returns a mutable ArrayList rather than a read-only List.
 */
package finance.iris.autopilot.data.repository.repositories.rewards.mapper

import com.jalbeVo.GetReferralRewardsQuery
import com.jalbeVo.GetReferredFriendsQuery
import com.jalbeVo.fragment.CreditBalanceTransaction
import com.jalbeVo.fragment.UserFriend as FragmentUserFriend
import com.jalbeVo.fragment.UserContact as FragmentUserContact
import finance.iris.autopilot.data.local.entities.user.ReferralFriendsEntity
import finance.iris.autopilot.data.local.entities.user.UserContactEntity
import finance.iris.autopilot.data.local.entities.user.UserFriendEntity
import finance.iris.autopilot.domain.full.models.user.ReferralFriends
import finance.iris.autopilot.domain.full.models.user.ReferralRewards
import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.domain.full.models.user.UserFriend

interface FriendsContactsMapper {
    fun toUserFriends(friends: List<FragmentUserFriend>): ArrayList<UserFriend>

    fun toUserContactEntities(contacts: List<UserContact>): ArrayList<UserContactEntity>

    fun toReferralRewards(value: GetReferralRewardsQuery.GetReferralRewards): ReferralRewards

    fun toUserContact(contact: FragmentUserContact): UserContact

    fun toUserContacts(contacts: List<FragmentUserContact>): ArrayList<UserContact>

    fun toUserFriendsFromEntities(friends: List<UserFriendEntity>): ArrayList<UserFriend>

    fun toReferralFriendsFromQuery(value: GetReferredFriendsQuery.GetReferredFriends): ReferralFriends

    fun toUserFriend(friend: UserFriendEntity): UserFriend

    fun toReferralFriendsEntity(referralFriends: ReferralFriends): ReferralFriendsEntity

    fun toReferralFriendsFromEntity(referralFriends: ReferralFriendsEntity): ReferralFriends

    /**
     * Returns the transaction type nested in ReferralFriends, and the implementation also uses it
     * for the sign-up reward inside toReferralRewards.
     */
    fun toCreditBalanceTransaction(value: CreditBalanceTransaction): ReferralFriends.CreditBalanceTransaction

    fun toUserFriendEntities(friends: List<UserFriend>): ArrayList<UserFriendEntity>

    fun toUserContactsFromEntities(contacts: List<UserContactEntity>): ArrayList<UserContact>
}
