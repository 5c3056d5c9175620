/*
 * Friend, contact and referral data pass through this repository, which combines a network
 * service, three local DAOs and a mapper between network, entity and domain models. Friends,
 * contacts and referral friends are read from local storage first, and the network is called only
 * when nothing is stored; a successful fetch is then written back. Sending an invite and claiming
 * a reward go to the network first, and the stored rows are updated only after that call succeeds.
 * Each write to stored referral data sends a signal on the shared flow, which replays the last
 * signal, so observers can reload.
 */
package finance.iris.autopilot.data.repository.repositories.rewards

import com.apollographql.apollo.api.Optional
import com.jalbeVo.type.EXTERNAL_USER_CONTACT_TYPE
import com.jalbeVo.type.UserContactInput
import finance.iris.autopilot.data.local.dao.ReferralFriendsDao
import finance.iris.autopilot.data.local.dao.UserContactDao
import finance.iris.autopilot.data.local.dao.UserFriendDao
import finance.iris.autopilot.data.local.entities.user.ReferralFriendsEntity
import finance.iris.autopilot.data.network.networkServices.rewards.FriendsContactsNetworkService
import finance.iris.autopilot.data.repository.repositories.rewards.mapper.FriendsContactsMapper
import finance.iris.autopilot.domain.full.models.user.ReferralFriends
import finance.iris.autopilot.domain.full.models.user.ReferralRewards
import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.domain.full.models.user.UserContactRequest
import finance.iris.autopilot.domain.full.models.user.UserFriend
import finance.iris.autopilot.domain.full.repositories.rewards.FriendsContactsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

class FriendsContactsRepositoryImpl @Inject constructor(
    private val networkService: FriendsContactsNetworkService,
    private val friendDao: UserFriendDao,
    private val userContactDao: UserContactDao,
    private val referralFriendsDao: ReferralFriendsDao,
    private val mapper: FriendsContactsMapper
): FriendsContactsRepository {

    //update on claim and after referred friends are fetched
    override val referralsDidUpdate = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 10
    )

    /**
     * Each request becomes one network input. A null first or last name is sent as an absent
     * optional, and the contact type is matched by its enum name. Nothing local is read or written
     * here, and the dispatcher is not switched.
     */
    override suspend fun userContactsSync(contacts: List<UserContactRequest>): Result<Unit> {
        return networkService.syncContacts(
            userContacts = contacts.map { request ->
                UserContactInput(
                    firstName = Optional.presentIfNotNull(request.firstname),
                    lastName = Optional.presentIfNotNull(request.lastname),
                    contactType = EXTERNAL_USER_CONTACT_TYPE.safeValueOf(request.contactType.name),
                    contactValue = request.contactValue
                )
            }
        )
    }

    override suspend fun sendInvite(contactKey: Int): Result<UserContact> {
        return withContext(Dispatchers.IO) {
            val invite = networkService
                .sendContactInvite(userContactKey = contactKey)
                .map { mapper.toUserContact(it) }
            // The stored contact is marked as invited only after the network call succeeds. On
            // failure the local row stays as it was and the failed result is returned.
            if (invite.isSuccess) {
                userContactDao.updateContactSendInvitation(userContactKey = contactKey)
            }
            invite
        }
    }

    override suspend fun getReferredFriends(): Result<ReferralFriends> {
        return withContext(Dispatchers.IO) {
            // Once referral data is stored, it is returned without any network call. It changes
            // only when a fetch here or a reward claim writes it again.
            val insertedFriendsEntity = referralFriendsDao.getReferralFriends()
            if (insertedFriendsEntity != null) {
                return@withContext Result.success(mapper.toReferralFriendsFromEntity(referralFriends = insertedFriendsEntity))
            }

            val friendsQueryResult = networkService.fetchFriends()
                .map { friendsQuery ->
                    mapper.toReferralFriendsFromQuery(value = friendsQuery)
                }

            if (friendsQueryResult.isSuccess) {
                val friendsQuery = friendsQueryResult.getOrThrow()
                referralFriendsDao.insert(mapper.toReferralFriendsEntity(referralFriends = friendsQuery))
                // tryEmit does not suspend. Its boolean result is ignored, and replay of one lets
                // subscribers that arrive later still see the last signal.
                referralsDidUpdate.tryEmit(Unit)
            }
            return@withContext friendsQueryResult
        }
    }

    override suspend fun claimReward(transactionKey: Int): Result<ReferralFriends.CreditBalanceTransaction> {
        return withContext(Dispatchers.IO) {
            // The claimed key is sent to the network as the referral reward id, and the response
            // is mapped to a credit balance transaction.
            val referralFriendsQuery = networkService.fetchFriendsPage(referralRewardId = transactionKey)
                .map { friendsQuery ->
                    mapper.toCreditBalanceTransaction(value = friendsQuery)
                }

            // On failure nothing is patched, no signal is sent, and the failed result is returned.
            if (referralFriendsQuery.isFailure) {
                return@withContext referralFriendsQuery
            }

            val transaction = referralFriendsQuery.getOrThrow()
            val entity = referralFriendsDao.getReferralFriends()
            // When no referral data is stored, the claim still returns success but leaves local
            // storage untouched and emits nothing.
            if (entity !== null) {
                entity.referralEntities = entity.referralEntities.map { referral ->
                    val details = referral.creditBalanceTransactionEntity
                    // Only referrals whose stored transaction key equals the claimed key are
                    // replaced. For example, claiming key 42 rewrites only the referral holding
                    // key 42 with the returned fields, and all other referrals pass through
                    // unchanged.
                    if (details?.creditBalanceTransactionKey == transactionKey) {
                        referral.creditBalanceTransactionEntity = ReferralFriendsEntity.CreditBalanceTransactionEntity(
                            transaction.creditBalanceTransactionKey,
                            transaction.activatedAt,
                            transaction.amount,
                            transaction.createdAt,
                            transaction.userKey
                        )
                    }
                    referral
                }
                val creditsBalance = entity.creditBalance
                // The claimed amount is added to the stored balance, so a stored 10 plus a claim
                // of 5 becomes 15.
                entity.creditBalance = creditsBalance + transaction.amount
                referralFriendsDao.insert(data = entity)
                referralsDidUpdate.tryEmit(Unit)
            }
            referralFriendsQuery
        }
    }

    /**
     * This always goes to the network. Nothing is cached and there is no IO dispatcher switch.
     */
    override suspend fun getReferralRewards(): Result<ReferralRewards> {
        return networkService
            .fetchFriendContacts()
            .map { mapper.toReferralRewards(value = it) }
    }

    override suspend fun getFriends(limit: Int, offset: Int): Result<List<UserFriend>> {
        return withContext(Dispatchers.IO) {
            val insertedData = friendDao.getFriendsPage(limit, offset)
            // A null or empty page falls through to the network using the same limit and offset,
            // so limit 20 and offset 40 fetch exactly the page that was missing locally.
            if (!insertedData.isNullOrEmpty()) {
                return@withContext Result.success(mapper.toUserFriendsFromEntities(insertedData))
            }

            val friendsResult = networkService.fetchContactsPage(offset = offset, limit = limit)
                .map { data -> mapper.toUserFriends(friends = data) }

            if (friendsResult.isSuccess) {
                val friends = friendsResult.getOrThrow()
                friendDao.insertFriends(mapper.toUserFriendEntities(friends = friends))
            }
            return@withContext friendsResult
        }
    }

    /**
     * This reads local storage only, with no network fallback. It returns null when the friend has
     * not been stored by an earlier page fetch.
     */
    override suspend fun getFriendById(friendId: String): UserFriend? {
        val entity = friendDao.getFriendById(id = friendId)
        return if (entity != null) mapper.toUserFriend(friend = entity) else null
    }

    override suspend fun getContacts(limit: Int, offset: Int): Result<List<UserContact>> {
        return withContext(Dispatchers.IO) {
            val insertedContacts = userContactDao.getContactsPage(limit, offset)
            // An empty local page means a network fetch, through the referred-friends page call,
            // and on success the mapped contacts are stored for later calls.
            if (insertedContacts.isNotEmpty()) {
                return@withContext Result.success(mapper.toUserContactsFromEntities(insertedContacts))
            }
            val contacts = networkService
                .fetchReferredFriendsPage(offset = offset, limit = limit)
                .map { mapper.toUserContacts(it) }

            if (contacts.isSuccess) {
                userContactDao.insertContacts(data = mapper.toUserContactEntities(contacts.getOrThrow()))
            }

            return@withContext contacts
        }
    }
}
