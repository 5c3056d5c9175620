/*
 * Declares the suspend calls that link financial institutions through the GraphQL backend and keep
 * those links working. They cover starting a connection, handling connection challenges, status
 * and refresh checks, the 2FA always-required setting, and broker requests. Each method stands for
 * the one generated query or mutation named in its return type.
 * InstitutionConnectNetworkServiceImpl runs exactly that operation with the given arguments, so
 * the Result holds that operation's own Data.
 */
package finance.iris.autopilot.data.network.networkServices.institution

import com.jalbeVo.BrokerageSignupURLGetQuery
import com.jalbeVo.ClientGetPortfolioFinancialInfoQuery
import com.jalbeVo.FeatureAccessRequestCreateMutation
import com.jalbeVo.FeaturesGetQuery
import com.jalbeVo.InstitutionConnectFromClientMutation
import com.jalbeVo.InstitutionConnectMutation
import com.jalbeVo.InstitutionConnectOauthMutation
import com.jalbeVo.InstitutionConnectRespondToChallengeMutation
import com.jalbeVo.InstitutionConnectSelectChallengeMutation
import com.jalbeVo.InstitutionGetIs2FAAlwaysRequiredQuery
import com.jalbeVo.InstitutionSaveRefreshResponseFromClientMutation
import com.jalbeVo.InstitutionSet2FAAlwaysRequiredDisabledMutation
import com.jalbeVo.InstitutionsEnabledGetQuery
import com.jalbeVo.InstitutionsGetStatusQuery
import com.jalbeVo.InstitutionsNeedingRefreshGetQuery
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.FeatureAccessRequestByFeatureKeyCreateInput
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.InstitutionConnectFromClientInput
import com.jalbeVo.type.InstitutionConnectInput
import com.jalbeVo.type.InstitutionConnectOauthInput
import com.jalbeVo.type.InstitutionSaveRefreshResponseFromClientInput

/**
 * Every method returns the operation's Data, which may be null, so callers must know the concrete
 * response shape.
 */
interface InstitutionConnectNetworkService {
    suspend fun fetchEnabledInstitutions(): Result<InstitutionsEnabledGetQuery.Data?>
    suspend fun connect(institutionConnectInput: InstitutionConnectInput): Result<InstitutionConnectMutation.Data?>
    /**
     * Both challenge methods identify the institution by its integer key; the challenge id and the
     * response value are plain Strings passed through as given.
     */
    suspend fun respondToConnectChallenge(institutionKey: Int, challengeId: String, challengeResponseValue: String): Result<InstitutionConnectRespondToChallengeMutation.Data?>
    suspend fun saveInstitutionRefreshDetails(input: InstitutionSaveRefreshResponseFromClientInput): Result<InstitutionSaveRefreshResponseFromClientMutation.Data?>
    /**
     * The operation run is InstitutionGetIs2FAAlwaysRequiredQuery, so the Data describes the
     * always-required 2FA setting for that institution key.
     */
    suspend fun is2FATrustedDeviceDisabledForInstitution(institutionKey: Int): Result<InstitutionGetIs2FAAlwaysRequiredQuery.Data?>
    /**
     * The caller passes the connection statuses to filter by; entries may be null.
     */
    suspend fun getInstitutionStatus(statuses: List<INSTITUTION_CONNECTION_STATUS?>): Result<InstitutionsGetStatusQuery.Data?>
    suspend fun getInstitutionsNeedingRefresh(): Result<InstitutionsNeedingRefreshGetQuery.Data?>
    suspend fun connectFromOAuth(institutionConnectOauthInput: InstitutionConnectOauthInput): Result<InstitutionConnectOauthMutation.Data?>
    /**
     * institutionName is a plain String here, while getBrokerageSignupURL takes the generated
     * BROKER_NAME enum.
     */
    suspend fun selectChallenge(institutionKey: Int, institutionName: String, tokenChallengeId: String): Result<InstitutionConnectSelectChallengeMutation.Data?>
    /**
     * Returns the generic features query data; the implementation always asks for the BROKER beta
     * type.
     */
    suspend fun getBrokersToRequest(): Result<FeaturesGetQuery.Data?>
    /**
     * connect, connectFromOAuth and connectFromClient each take an input built by the caller,
     * which the implementation sends unchanged.
     */
    suspend fun connectFromClient(clientInstitutionInput: InstitutionConnectFromClientInput): Result<InstitutionConnectFromClientMutation.Data?>
    suspend fun requestNewFeature(featureAccessRequestCreateInput: FeatureAccessRequestByFeatureKeyCreateInput): Result<FeatureAccessRequestCreateMutation.Data?>
    /**
     * Runs InstitutionSet2FAAlwaysRequiredDisabledMutation with only the institution key as input.
     */
    suspend fun activate2FATrustedDeviceForInstitution(institutionKey: Int): Result<InstitutionSet2FAAlwaysRequiredDisabledMutation.Data?>
    suspend fun getBrokerageSignupURL(brokerName: BROKER_NAME): Result<BrokerageSignupURLGetQuery.Data?>
    /**
     * Both the list of portfolio keys and its entries may be null.
     */
    suspend fun getFinancialInstructionsFromClient(institutionsToRefresh: List<Int?>?): Result<ClientGetPortfolioFinancialInfoQuery.Data?>

}
