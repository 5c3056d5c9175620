package finance.iris.autopilot.data.network.networkServices.institution

import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.FeatureAccessRequestByFeatureKeyCreateInput
import com.jalbeVo.type.InstitutionConnectFromClientInput
import com.jalbeVo.type.InstitutionConnectInput
import com.jalbeVo.type.InstitutionConnectOauthInput
import com.jalbeVo.type.InstitutionSaveRefreshResponseFromClientInput

/**
 * Every method returns Any, so callers must know the concrete response shape.
 */
interface InstitutionConnectNetworkService {
    suspend fun fetchInstitutions(): Any
    suspend fun connectInstitution(input: InstitutionConnectInput, ): Any
    suspend fun connectWithCredentials(institutionKey: Int, username: String, password: String, ): Any
    suspend fun saveRefreshResponse(input: InstitutionSaveRefreshResponseFromClientInput, ): Any
    suspend fun fetchInstitutionById(institutionKey: Int, ): Any
    /**
     * The caller passes a mutable ArrayList whose entries may be null.
     */
    suspend fun refreshInstitutions(institutions: ArrayList<Any?>, ): Any
    suspend fun fetchConnectionStatus(): Any
    suspend fun connectOauth(input: InstitutionConnectOauthInput, ): Any
    suspend fun connectWithToken(institutionKey: Int, token: String, accountId: String): Any
    suspend fun fetchPendingConnections(): Any
    suspend fun connectFromClient(input: InstitutionConnectFromClientInput): Any
    suspend fun createFeatureAccessRequest(input: FeatureAccessRequestByFeatureKeyCreateInput): Any
    suspend fun disconnectInstitution(institutionKey: Int,): Any
    suspend fun fetchBrokerInstitution(broker: BROKER_NAME,): Any
    /**
     * Both the list and its entries may be null.
     */
    suspend fun saveAccounts(accounts: List<Any?>?): Any

}
