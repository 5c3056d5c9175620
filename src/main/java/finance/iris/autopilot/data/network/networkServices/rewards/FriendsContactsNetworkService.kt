package finance.iris.autopilot.data.network.networkServices.rewards

import com.jalbeVo.fragment.UserContact
import com.jalbeVo.fragment.UserFriend
import com.jalbeVo.type.UserContactInput

/**
 * Most calls return Result<Any?>, so callers cast each value to the response type they expect.
 */
interface FriendsContactsNetworkService {

    suspend fun fetchContactsPage(limit: Int, offset: Int): Result<List<UserFriend>>

    suspend fun syncContacts(userContacts: ArrayList<UserContactInput>): Result<Unit?>

    suspend fun sendContactInvite(userContactKey: Int): Result<Any?>

    suspend fun fetchFriendsPage(referralRewardId: Int): Result<Any?>

    suspend fun fetchFriends(): Result<Any?>

    suspend fun fetchReferredFriendsPage(limit: Int, offset: Int): Result<List<UserContact>>

    suspend fun fetchFriendContacts(): Result<Any?>
}
