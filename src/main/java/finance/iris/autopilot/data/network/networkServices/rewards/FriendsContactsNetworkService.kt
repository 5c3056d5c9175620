package finance.iris.autopilot.data.network.networkServices.rewards

/**
 * Every call returns Any?, so callers cast each result to the response type they expect.
 */
interface FriendsContactsNetworkService {

    suspend fun fetchContactsPage(page: Int, pageSize: Int): Any?

    suspend fun syncContacts(contacts: ArrayList<*>): Any?

    suspend fun sendContactInvite(contactId: Int): Any?

    suspend fun fetchFriendsPage(page: Int): Any?

    suspend fun fetchFriends(): Any?

    suspend fun fetchReferredFriendsPage(page: Int, pageSize: Int): Any?

    suspend fun fetchFriendContacts(): Any?
}
