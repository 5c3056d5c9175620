/*
 * Wraps the GraphQL queries and mutations for referred friends, referral rewards, reward claims, a
 * user's friends and contacts, contact sync and invites behind suspend functions. Each method
 * switches to Dispatchers.IO and builds one operation on the shared apolloClient. It runs that
 * operation through executeForResult with a numbered mapper or extractor, then narrows the
 * response data to a single field inside a Result. The paged methods pass limit and offset
 * straight into their input objects. No state is kept between calls apart from the client.
 */
package finance.iris.autopilot.data.network.networkServices.rewards

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.jalbeVo.ClaimReferFriendRewardMutation
import com.jalbeVo.GetReferralRewardsQuery
import com.jalbeVo.GetReferredFriendsQuery
import com.jalbeVo.UserContactSendInviteMutation
import com.jalbeVo.UserContactsGetQuery
import com.jalbeVo.UserContactsSyncMutation
import com.jalbeVo.UserFriendsGetQuery
import com.jalbeVo.fragment.CreditBalanceTransaction
import com.jalbeVo.fragment.UserContact
import com.jalbeVo.type.ClaimReferFriendRewardInput
import com.jalbeVo.type.UserContactInput
import com.jalbeVo.type.UserContactSendInviteInput
import com.jalbeVo.type.UserContactSyncInput
import com.jalbeVo.type.UserContactsGetInput
import com.jalbeVo.type.UserFriendsGetInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.pilots.ResponseFieldMapper
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FriendsContactsNetworkServiceImpl @Inject constructor(dependenciesContainer: DependenciesContainer) :
    ServiceHelper(dependenciesContainer), FriendsContactsNetworkService {

    /**
     * Taken once from the injected container, so every method below uses this same client.
     */
    val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    /**
     * Runs GetReferredFriendsQuery and returns only its getReferredFriends field.
     */
    override suspend fun fetchFriends(): Result<GetReferredFriendsQuery.GetReferredFriends> {
        return withContext(Dispatchers.IO) {
            apolloClient.query(
                GetReferredFriendsQuery()
            ).executeForResult(ResponseFieldMapper(29)).mapResult { it.getReferredFriends }
        }
    }

    /**
     * Runs GetReferralRewardsQuery, not a contacts query, and keeps only the getReferralRewards
     * field.
     */
    override suspend fun fetchFriendContacts(): Result<GetReferralRewardsQuery.GetReferralRewards> {
        return withContext(Dispatchers.IO) {
            apolloClient.query(
                GetReferralRewardsQuery()
            ).executeForResult(ResponseFieldMapper(27)).mapResult { it.getReferralRewards }
        }
    }

    /**
     * Runs the claim-reward mutation rather than a page query. The result is the
     * CreditBalanceTransaction fragment, reached through a nullable chain: payload, transaction
     * wrapper, then fragment.
     */
    override suspend fun fetchFriendsPage(referralRewardId: Int): Result<CreditBalanceTransaction> {
        return withContext(Dispatchers.IO) {
            apolloClient.mutation(
                ClaimReferFriendRewardMutation(
                    ClaimReferFriendRewardInput(
                        referralRewardId,
                    ),
                ),
            ).executeForResult(ResponseFieldMapper(25)).mapResult { it.claimReferFriendReward?.creditBalanceTransaction?.creditBalanceTransaction }
        }
    }

    /**
     * Queries the user's friends with UserFriendsGetQuery. The return type is inferred from the
     * mapped Result, a list of userFriend fragments.
     */
    override suspend fun fetchContactsPage(limit: Int, offset: Int) =
        withContext(Dispatchers.IO) {
            apolloClient.query(
                UserFriendsGetQuery(
                    input = UserFriendsGetInput(limit, offset),
                )
            ).executeForResult(ResponseDataExtractor(4)).map {
                // A missing payload or list yields an empty list
                it.userFriendsGet?.userFriends?.map { it2 -> it2.userFriend } ?: emptyList()
            }
        }

    /**
     * Queries user contacts with UserContactsGetQuery. For example, a limit of 20 and an offset of
     * 40 are forwarded unchanged as the input page bounds.
     */
    override suspend fun fetchReferredFriendsPage(
        limit: Int,
        offset: Int,
    ) =
        withContext(Dispatchers.IO) {
            apolloClient.query(
                UserContactsGetQuery(
                    input = UserContactsGetInput(limit, offset),
                )
            ).executeForResult(ResponseDataExtractor(2)).map {
                // A missing payload or list yields an empty list
                it.userContactsGet?.userContacts?.map { it2 -> it2.userContact } ?: emptyList()
            }
        }

    /**
     * The map with an empty body discards the payload, so success becomes Unit, while a failure
     * keeps its exception.
     */
    override suspend fun syncContacts(userContacts: List<UserContactInput>): Result<Unit> {
        return withContext(Dispatchers.IO) {
            apolloClient.mutation(
                UserContactsSyncMutation(
                    UserContactSyncInput(userContacts = Optional.present(userContacts))
                )
            ).executeForResult(ResponseDataExtractor(3)).map { }
        }
    }

    /**
     * Sends an invite for the contact key and returns the updated UserContact fragment from the
     * mutation payload.
     */
    override suspend fun sendContactInvite(userContactKey: Int): Result<UserContact> {
        return withContext(Dispatchers.IO) {
            apolloClient.mutation(
                UserContactSendInviteMutation(
                    UserContactSendInviteInput(userContactKey)
                )
            ).executeForResult(ResponseDataExtractor(1)).mapResult { it.userContactSendInvite?.userContact?.userContact }
        }
    }

}
