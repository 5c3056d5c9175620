/*
 * Converts referral, friend and contact data between query results, stored entities and domain
 * models, copying fields one by one with no shared state, so the result of a call depends only on
 * its arguments. Single items and lists reuse one another: list methods either map inline or
 * delegate each element to the matching single-item method, and both query paths send their credit
 * transactions through toCreditBalanceTransaction. On the way to storage, the contact type becomes
 * its name string and the invite time becomes epoch milliseconds, and the entity-to-domain methods
 * turn them back. Null referral lists are replaced by empty ones, so a null can become an empty
 * list after a round trip.
 */
package finance.iris.autopilot.data.repository.repositories.rewards.mapper

import com.jalbeVo.GetReferralRewardsQuery
import com.jalbeVo.GetReferredFriendsQuery
import com.jalbeVo.fragment.CreditBalanceTransaction
import com.jalbeVo.fragment.UserFriend as FragmentUserFriend
import com.jalbeVo.fragment.UserContact as FragmentUserContact
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.user.ReferralFriendsEntity
import finance.iris.autopilot.data.local.entities.user.UserContactEntity
import finance.iris.autopilot.data.local.entities.user.UserFriendEntity
import finance.iris.autopilot.domain.full.models.user.ExternalUserContactType
import finance.iris.autopilot.domain.full.models.user.ReferralFriends
import finance.iris.autopilot.domain.full.models.user.ReferralRewards
import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.domain.full.models.user.UserFriend
import javax.inject.Inject
import kotlin.time.Instant

class FriendsContactsMapperImpl
    @Inject
    constructor() : FriendsContactsMapper {
        // Passes arguments by position, so their order must match UserFriend's constructor: first
        // name, last name, contact value, pilots count, then portfolio keys, as the named call in
        // toUserFriend shows. If two neighbouring parameters share a type, reordering them would
        // still compile but swap the values. No id is passed here.
        override fun toUserFriends(friends: List<FragmentUserFriend>): ArrayList<UserFriend> =
            friends.mapTo(ArrayList(friends.size)) { friend ->
                UserFriend(
                    friend.firstName,
                    friend.lastName,
                    friend.contactValue,
                    friend.pilotsCount,
                    friend.masterPortfolioKeys,
                )
            }

        // Stores the contact type by its name and the invite time as epoch milliseconds. For
        // example, an invite 1.5 seconds after the epoch is saved as 1500 and rebuilt as that
        // Instant by toUserContactsFromEntities, losing any sub-millisecond part. A null type or
        // time stays null.
        override fun toUserContactEntities(contacts: List<UserContact>): ArrayList<UserContactEntity> =
            contacts.mapTo(ArrayList(contacts.size)) { contact ->
                UserContactEntity(
                    userContactKey = contact.userContactKey,
                    firstName = contact.firstName,
                    lastName = contact.lastName,
                    contactType = contact.contactType?.name,
                    contactValue = contact.contactValue,
                    friendsCount = contact.friendsCount,
                    sentInviteAt = contact.sentInviteAt?.toEpochMilliseconds(),
                )
            }

        // Each safe call in signUpReward?.creditBalanceTransaction?.creditBalanceTransaction stops
        // at the first null. The inner value is the fragment that toCreditBalanceTransaction
        // expects. A missing sponsor likewise gives a null sponsorUser, and the credit balance is
        // copied unchanged.
        override fun toReferralRewards(value: GetReferralRewardsQuery.GetReferralRewards): ReferralRewards =
            ReferralRewards(
                creditBalance = value.creditBalance,
                // The sign-up reward is always built, even when the query returned none.
                signUpReward =
                    ReferralRewards.SignUpReward(
                        creditBalanceTransaction =
                            value.signUpReward?.creditBalanceTransaction?.creditBalanceTransaction?.let { tx ->
                                toCreditBalanceTransaction(tx)
                            },
                        sponsorUser =
                            value.signUpReward?.sponsorUser?.let { sponsor ->
                                ReferralRewards.SponsorUser(
                                    firstName = sponsor.firstName,
                                    lastName = sponsor.lastName,
                                    userKey = sponsor.userKey,
                                )
                            },
                    ),
            )

        // Reads the query's contact type through its rawValue, passing a null type through orEmpty
        // before ExternalUserContactType.fromString parses it. sentInviteAt is copied as it is, so
        // the fragment already has the domain's time type.
        override fun toUserContact(contact: FragmentUserContact): UserContact {
            return UserContact(
                userContactKey = contact.userContactKey,
                firstName = contact.firstName,
                lastName = contact.lastName,
                contactType = ExternalUserContactType.fromString(contact.contactType?.rawValue.orEmpty()),
                contactValue = contact.contactValue,
                friendsCount = contact.friendsCount,
                sentInviteAt = contact.sentInviteAt,
            )
        }

        // Delegates each element to toUserContact, so single and list conversions parse the
        // contact type the same way.
        override fun toUserContacts(contacts: List<FragmentUserContact>): ArrayList<UserContact> {
            return contacts.mapTo(ArrayList(contacts.size)) { toUserContact(it) }
        }

        // Delegates each element to toUserFriend, so the entity conversion lives in one place.
        override fun toUserFriendsFromEntities(friends: List<UserFriendEntity>): ArrayList<UserFriend> {
            return friends.mapTo(ArrayList(friends.size)) { entity -> toUserFriend(entity) }
        }

        // Keeps the query's referral order, and the referral list passes through orEmpty before
        // mapping. referredUser is read without a safe call, so every referral in the query result
        // carries a user. Each optional transaction is unwrapped from its fragment wrapper before
        // toCreditBalanceTransaction copies it.
        override fun toReferralFriendsFromQuery(value: GetReferredFriendsQuery.GetReferredFriends): ReferralFriends {
            val referrals =
                value.referrals.orEmpty().map { referral ->
                    ReferralFriends.Referral(
                        creditBalanceTransaction =
                            referral.creditBalanceTransaction?.let { tx ->
                                toCreditBalanceTransaction(tx.creditBalanceTransaction)
                            },
                        referredUser =
                            ReferralFriends.ReferredUser(
                                userKey = referral.referredUser.userKey,
                                firstName = referral.referredUser.firstName,
                                lastName = referral.referredUser.lastName,
                                createdAt = referral.referredUser.createdAt,
                            ),
                    )
                }
            return ReferralFriends(referrals, creditBalance = value.creditBalance)
        }

        // Converts the stored portfolio keys with toList, so the domain gets a List whatever
        // collection type the entity holds, and null stays null. The entity's id is not read.
        override fun toUserFriend(friend: UserFriendEntity): UserFriend {
            return UserFriend(
                firstName = friend.firstName,
                lastName = friend.lastName,
                contactValue = friend.contactValue,
                pilotsCount = friend.pilotsCount,
                masterPortfolioKeys = friend.masterPortfolioKeys?.toList(),
            )
        }

        // A null domain referral list is stored as an empty list, so a round trip through
        // toReferralFriendsFromEntity gives back an empty list, not null. The referred user's key
        // and first name go through orEmpty before storage, while last name and creation time are
        // stored as they are, null included.
        override fun toReferralFriendsEntity(referralFriends: ReferralFriends): ReferralFriendsEntity {
            return ReferralFriendsEntity(
                referralEntities =
                    referralFriends.referrals?.map { referral ->
                        ReferralFriendsEntity.ReferralEntity(
                            creditBalanceTransactionEntity =
                                referral.creditBalanceTransaction?.let { tx ->
                                    ReferralFriendsEntity.CreditBalanceTransactionEntity(
                                        creditBalanceTransactionKey = tx.creditBalanceTransactionKey,
                                        activatedAt = tx.activatedAt,
                                        amount = tx.amount,
                                        createdAt = tx.createdAt,
                                        userKey = tx.userKey,
                                    )
                                },
                            referredUserEntity =
                                ReferralFriendsEntity.ReferredUserEntity(
                                    userKey = referral.referredUser.userKey.orEmpty(),
                                    firstName = referral.referredUser.firstName.orEmpty(),
                                    lastName = referral.referredUser.lastName,
                                    createdAt = referral.referredUser.createdAt,
                                ),
                        )
                    } ?: emptyList(),
                creditBalance = referralFriends.creditBalance,
            )
        }

        // Builds the transaction inline instead of calling toCreditBalanceTransaction, since that
        // method takes the query fragment and not the entity. A referral stored without a user
        // still gets a ReferredUser object, with all four of its fields null.
        override fun toReferralFriendsFromEntity(referralFriends: ReferralFriendsEntity): ReferralFriends {
            return ReferralFriends(
                referrals =
                    referralFriends.referralEntities.map { referral ->
                        ReferralFriends.Referral(
                            creditBalanceTransaction =
                                referral.creditBalanceTransactionEntity?.let { tx ->
                                    ReferralFriends.CreditBalanceTransaction(
                                        creditBalanceTransactionKey = tx.creditBalanceTransactionKey,
                                        activatedAt = tx.activatedAt,
                                        amount = tx.amount,
                                        createdAt = tx.createdAt,
                                        userKey = tx.userKey,
                                    )
                                },
                            referredUser =
                                ReferralFriends.ReferredUser(
                                    userKey = referral.referredUserEntity?.userKey,
                                    firstName = referral.referredUserEntity?.firstName,
                                    lastName = referral.referredUserEntity?.lastName,
                                    createdAt = referral.referredUserEntity?.createdAt,
                                ),
                        )
                    },
                creditBalance = referralFriends.creditBalance,
            )
        }

        // Copies the five fields one to one. Both toReferralRewards and toReferralFriendsFromQuery
        // route their transactions through here, so a new field must be added in this one place
        // for both.
        override fun toCreditBalanceTransaction(value: CreditBalanceTransaction): ReferralFriends.CreditBalanceTransaction {
            return ReferralFriends.CreditBalanceTransaction(
                creditBalanceTransactionKey = value.creditBalanceTransactionKey,
                activatedAt = value.activatedAt,
                amount = value.amount,
                createdAt = value.createdAt,
                userKey = value.userKey,
            )
        }

        // Copies the domain id into the entity. The portfolio keys pass through orEmpty here,
        // unlike the reverse step in toUserFriend, which keeps null as null.
        override fun toUserFriendEntities(friends: List<UserFriend>): ArrayList<UserFriendEntity> {
            return friends.mapTo(ArrayList(friends.size)) { userFriend ->
                UserFriendEntity(
                    id = userFriend.id,
                    firstName = userFriend.firstName,
                    lastName = userFriend.lastName,
                    contactValue = userFriend.contactValue,
                    pilotsCount = userFriend.pilotsCount,
                    masterPortfolioKeys = userFriend.masterPortfolioKeys.orEmpty(),
                )
            }
        }

        // Reverses toUserContactEntities. The stored type name goes through orEmpty and then
        // ExternalUserContactType.fromString, and the stored milliseconds become an Instant again.
        override fun toUserContactsFromEntities(contacts: List<UserContactEntity>): ArrayList<UserContact> {
            return contacts.mapTo(ArrayList(contacts.size)) { contactEntity ->
                UserContact(
                    userContactKey = contactEntity.userContactKey,
                    firstName = contactEntity.firstName,
                    lastName = contactEntity.lastName,
                    contactType = ExternalUserContactType.fromString(contactEntity.contactType.orEmpty()),
                    contactValue = contactEntity.contactValue,
                    friendsCount = contactEntity.friendsCount,
                    sentInviteAt =
                        contactEntity.sentInviteAt?.let {
                            // Runs only when a time was stored, so contacts saved without an
                            // invite time keep a null sentInviteAt.
                            Instant.fromEpochMilliseconds(
                                it,
                            )
                        },
                )
            }
        }
    }
