/*
 * Implements the institution-connection service on top of the Apollo client taken from the
 * injected dependencies container. Each method builds one generated query or mutation from its
 * arguments and hands the call to executeForResult with an identity mapper. It then applies
 * mapResult with another identity mapper, so the Result carries the operation's whole Data object
 * and callers pick out fields themselves. Some inputs are wrapped in Apollo Optional values, which
 * decide whether a field is sent. Apart from the client the class keeps no state, so its methods
 * are independent and can be called in any order.
 */
package finance.iris.autopilot.data.network.networkServices.institution

import com.apollographql.apollo.api.Optional
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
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
import com.jalbeVo.type.BrokerageSignupURLGetInput
import com.jalbeVo.type.ClientGetPortfolioFinancialInfoInput
import com.jalbeVo.type.FEATURE_BETA_TYPE
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.FeatureAccessRequestByFeatureKeyCreateInput
import com.jalbeVo.type.FeaturesGetInput
import com.jalbeVo.type.InstitutionConnectFromClientInput
import com.jalbeVo.type.InstitutionConnectInput
import com.jalbeVo.type.InstitutionConnectOauthInput
import com.jalbeVo.type.InstitutionConnectRespondToChallenge
import com.jalbeVo.type.InstitutionConnectSelectChallenge
import com.jalbeVo.type.InstitutionGetIs2FAAlwaysRequired
import com.jalbeVo.type.InstitutionSaveRefreshResponseFromClientInput
import com.jalbeVo.type.InstitutionSet2FAAlwaysRequiredDisabled
import com.jalbeVo.type.InstitutionsGetInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject
import kotlinx.serialization.json.Json

internal val serializerVersion: Int = 0

private val json = Json { ignoreUnknownKeys = true }

/**
 * ServiceHelper receives the same container, and the client field below is read from that
 * container once, at construction.
 */
class InstitutionConnectNetworkServiceImpl @Inject constructor(dependenciesContainer: DependenciesContainer) :
    ServiceHelper(dependenciesContainer), InstitutionConnectNetworkService {
    private val apolloClient = dependenciesContainer.apolloClient

    /**
     * The fourth value of the challenge input is fixed to Optional.present(true), so it is always
     * sent as true and callers cannot change it. The other three arguments go in as given, in the
     * order key, challenge id, response value.
     */
    override suspend fun respondToConnectChallenge(
        institutionKey: Int,
        challengeId: String,
        challengeResponseValue: String
    ): Result<InstitutionConnectRespondToChallengeMutation.Data?> {
        // Creating the call here only prepares it; with Apollo the request goes out when the call
        // is executed, which happens inside executeForResult below.
        val response =
            apolloClient.mutation(
                InstitutionConnectRespondToChallengeMutation(
                    InstitutionConnectRespondToChallenge(
                        institutionKey,
                        challengeId,
                        challengeResponseValue,
                        Optional.present(true)
                    )
                )
            )

        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    /**
     * Null entries in statuses are not filtered out, so a list holding one status and one null is
     * sent with both entries.
     */
    override suspend fun getInstitutionStatus(statuses: List<INSTITUTION_CONNECTION_STATUS?>): Result<InstitutionsGetStatusQuery.Data?> {
        // Only the connection statuses are sent; institutionKeys is left out. presentIfNotNull on
        // a non-null list always sends the field, so an empty list is sent as an empty list rather
        // than being omitted.
        val response = apolloClient.query(InstitutionsGetStatusQuery(InstitutionsGetInput(connectionStatus = Optional.presentIfNotNull(statuses))))
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    /**
     * The caller builds the full OAuth input, and it reaches the mutation unchanged, with no
     * Optional wrapping and no fields added here.
     */
    override suspend fun connectFromOAuth(institutionConnectOauthInput: InstitutionConnectOauthInput): Result<InstitutionConnectOauthMutation.Data?> {
        val response = apolloClient.mutation(InstitutionConnectOauthMutation(institutionConnectOauthInput))
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    /**
     * The refresh response built by the caller goes into the mutation unchanged.
     */
    override suspend fun saveInstitutionRefreshDetails(
        input: InstitutionSaveRefreshResponseFromClientInput
    ): Result<InstitutionSaveRefreshResponseFromClientMutation.Data?> {
        val response =
            apolloClient.mutation(InstitutionSaveRefreshResponseFromClientMutation(input))
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    override suspend fun fetchEnabledInstitutions(): Result<InstitutionsEnabledGetQuery.Data?> {
        val response = apolloClient.query(InstitutionsEnabledGetQuery())
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    /**
     * As with the OAuth and client variants, the connect input is sent exactly as the caller built
     * it.
     */
    override suspend fun connect(institutionConnectInput: InstitutionConnectInput): Result<InstitutionConnectMutation.Data?> {
        val response =
            apolloClient.mutation(InstitutionConnectMutation(institutionConnectInput))
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    /**
     * The operation run is InstitutionSet2FAAlwaysRequiredDisabledMutation, and its input carries
     * only the institution key, so no on or off value is chosen here.
     */
    override suspend fun activate2FATrustedDeviceForInstitution(institutionKey: Int): Result<InstitutionSet2FAAlwaysRequiredDisabledMutation.Data?> {
        val response = apolloClient.mutation(InstitutionSet2FAAlwaysRequiredDisabledMutation(InstitutionSet2FAAlwaysRequiredDisabled(institutionKey)))
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    /**
     * Runs InstitutionGetIs2FAAlwaysRequiredQuery for the given key; the caller reads what the
     * returned Data says about the always-required setting.
     */
    override suspend fun is2FATrustedDeviceDisabledForInstitution(institutionKey: Int): Result<InstitutionGetIs2FAAlwaysRequiredQuery.Data?> {
        val response =
            apolloClient.query(InstitutionGetIs2FAAlwaysRequiredQuery(InstitutionGetIs2FAAlwaysRequired(institutionKey)))
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    /**
     * The broker enum is passed straight into BrokerageSignupURLGetInput rather than through
     * Optional, so the field is always sent.
     */
    override suspend fun getBrokerageSignupURL(brokerName: BROKER_NAME): Result<BrokerageSignupURLGetQuery.Data?> {
        val response = apolloClient.query(BrokerageSignupURLGetQuery(BrokerageSignupURLGetInput(brokerName)))
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    /**
     * The query takes no input, so the response alone decides which institutions need a refresh.
     */
    override suspend fun getInstitutionsNeedingRefresh(): Result<InstitutionsNeedingRefreshGetQuery.Data?> {
        val response =
            apolloClient.query(InstitutionsNeedingRefreshGetQuery())
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    /**
     * The whole request input is wrapped in Optional.present, so the input object is always sent.
     */
    override suspend fun requestNewFeature(
        featureAccessRequestCreateInput: FeatureAccessRequestByFeatureKeyCreateInput
    ): Result<FeatureAccessRequestCreateMutation.Data?> {
        val response =
            apolloClient.mutation(FeatureAccessRequestCreateMutation(Optional.present(featureAccessRequestCreateInput)))
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    /**
     * presentIfNotNull decides whether the portfolio-key field is sent. Null gives Optional.Absent
     * and the field is left out, while an empty list is sent as empty. Entries are kept as they
     * are, so listOf(3, null) is sent with both values.
     */
    override suspend fun getFinancialInstructionsFromClient(institutionsToRefresh: List<Int?>?): Result<ClientGetPortfolioFinancialInfoQuery.Data?> {
        val response =
            apolloClient.query(ClientGetPortfolioFinancialInfoQuery(ClientGetPortfolioFinancialInfoInput(Optional.presentIfNotNull(institutionsToRefresh))))
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    override suspend fun getBrokersToRequest(): Result<FeaturesGetQuery.Data?> {
        // The BROKER beta type is fixed here, with no limit or offset. Callers cannot choose which
        // feature list is requested.
        val response =
            apolloClient.query(FeaturesGetQuery(Optional.present(FeaturesGetInput(type = Optional.present(
                FEATURE_BETA_TYPE.BROKER))))
            )
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    override suspend fun connectFromClient(clientInstitutionInput: InstitutionConnectFromClientInput): Result<InstitutionConnectFromClientMutation.Data?> {
        val response = apolloClient.mutation(InstitutionConnectFromClientMutation(clientInstitutionInput))
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    /**
     * The three arguments fill InstitutionConnectSelectChallenge in the order key, name, challenge
     * id, and the name is passed as a plain String.
     */
    override suspend fun selectChallenge(
        institutionKey: Int,
        institutionName: String,
        tokenChallengeId: String
    ): Result<InstitutionConnectSelectChallengeMutation.Data?> {
        val response =
            apolloClient.mutation(InstitutionConnectSelectChallengeMutation(InstitutionConnectSelectChallenge(institutionKey, institutionName, tokenChallengeId)))
        return executeForResult(
            response
        ) { it }.mapResult { it }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
