/*
 * Connects brokerage institutions, checks their connection state and handles connect challenges,
 * turning backend GraphQL payloads into domain models and mapping domain enums to schema enums by
 * name. Status and enabled-broker lookups read InMemoryCache first unless the caller bypasses it,
 * and each successful fetch is written back with a fixed lifetime. A successful client-side
 * connect opens a per-institution token window that isNeededRefreshTokenWebBackend checks later.
 * requireRefreshTokensInstitutionConnect reuses the cached CONNECTED status lookup and treats a
 * failed lookup as false. RepositorySelector hands the testing flag to useAppropriateRepository,
 * which receives a fake branch and a network branch for each of the two connect calls.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import com.apollographql.apollo.api.Optional
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.INSTITUTION_REFRESH_SOURCE
import com.jalbeVo.type.InstitutionConnectOauthInput
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkService
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkService
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapper
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperData
import finance.iris.autopilot.data.repository.repositories.institution.testing.FakeInstitutionConnectRepository
import finance.iris.autopilot.data.helper.useAppropriateRepository
import finance.iris.autopilot.domain.base.annotations.E2ETestingStatus
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectDomain
import finance.iris.autopilot.domain.full.models.broker.InstitutionItem
import finance.iris.autopilot.domain.full.models.broker.InstitutionRefreshSource
import finance.iris.autopilot.domain.full.models.broker.InstitutionScriptInfo
import finance.iris.autopilot.domain.full.models.broker.InstitutionsNeedingRefresh
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.utils.RequestStatus
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import finance.iris.autopilot.domain.full.services.CloudFunctionService
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * Institution connection through the backend. While E2E testing is on, the connect calls are
 * answered by FakeInstitutionConnectRepository instead. Per-institution refresh bookkeeping (failure
 * counts and the web-backend token window) lives in the in-memory cache only.
 */
@Singleton
class InstitutionConnectRepositoryImpl @Inject constructor(
    internal val institutionConnectNetworkService: InstitutionConnectNetworkService,
    private val portfolioNetworkService: PortfolioNetworkService,
    private val cloudFunctionService: CloudFunctionService,
    internal val mapperData: InstitutionMapperData,
    internal val institutionMapper: InstitutionMapper,
    internal val memoryCache: InMemoryCache,
    @param:E2ETestingStatus internal val isTesting: Boolean,
) : InstitutionConnectRepository {

    /**
     * Built here rather than injected, and created even when isTesting is false; the fake branches
     * of both connect calls and the test path of disconnectInstitutionFromClient use it.
     */
    internal val fakeRepository = FakeInstitutionConnectRepository()

    /**
     * A successful result is written to the cache with STATUS_TTL even when useMemoryCache is
     * false, so a bypassing call still refreshes what later cached calls see; a failure leaves the
     * cache untouched.
     */
    override suspend fun getInstitutionStatus(
        status: List<ConnectionStatus>,
        useMemoryCache: Boolean
    ): Result<List<InstitutionItem>> {
        // For [CONNECTED] the key is institution_status_CONNECTED, the same entry that
        // requireRefreshTokensInstitutionConnect reads; a list of two statuses joins both names
        // with underscores in list order, so reordering the list makes a separate entry.
        val cacheKey = "institution_status_" + status.joinToString("_") { it.name }
        if (useMemoryCache) {
            memoryCache.get<List<InstitutionItem>>(cacheKey)?.let { return Result.success(it) }
        }
        // Domain statuses are matched to schema values by name, and Apollo's generated safeValueOf
        // does not throw on a name the schema lacks; null data or a null list becomes an empty
        // list, and null entries are dropped.
        return institutionConnectNetworkService
            .getInstitutionStatus(status.map { INSTITUTION_CONNECTION_STATUS.safeValueOf(it.name) })
            .map { data ->
                data?.institutionsGet?.institutions.orEmpty().filterNotNull().map {
                    // Name and status are parsed from raw values and stay null when the backend
                    // omits them.
                    InstitutionItem(
                        createdAt = it.createdAt,
                        institutionKey = it.institutionKey,
                        institutionName = it.institutionName?.let { name -> BrokerName.fromString(name.rawValue) },
                        connectionStatus = it.connectionStatus?.let { connection -> ConnectionStatus.from(connection.rawValue) },
                    )
                }
            }
            .onSuccess { memoryCache.put(cacheKey, it, STATUS_TTL) }
    }

    /**
     * forceUpdate skips only the cache read; a successful fetch always replaces the cached list
     * for ENABLED_INSTITUTIONS_TTL.
     */
    override suspend fun getEnabledInstitutions(forceUpdate: Boolean): Result<List<BrokerName>> {
        if (!forceUpdate) {
            memoryCache.get<List<BrokerName>>(ENABLED_INSTITUTIONS_KEY)?.let { return Result.success(it) }
        }
        // Missing data gives an empty list, which is cached like any other success.
        return institutionConnectNetworkService.fetchEnabledInstitutions()
            .map { data ->
                data?.institutionsEnabledGet?.institutionNames.orEmpty()
                    .filterNotNull()
                    .map { BrokerName.fromString(it.rawValue) }
            }
            .onSuccess { memoryCache.put(ENABLED_INSTITUTIONS_KEY, it, ENABLED_INSTITUTIONS_TTL) }
    }

    /**
     * Delegates to the cloud function service, with no caching.
     */
    override suspend fun getInstitutionScriptToInject(): Result<List<InstitutionScriptInfo>> =
        cloudFunctionService.getInstitutionScriptToInject()

    /**
     * The broker name maps to a schema value by name; a missing URL becomes a failed Result
     * through requireNotNull inside mapCatching.
     */
    override suspend fun getBrokerageSignupURL(brokerName: BrokerName): Result<String> =
        institutionConnectNetworkService.getBrokerageSignupURL(BROKER_NAME.safeValueOf(brokerName.name))
            .mapCatching { requireNotNull(it?.brokerageSignupURLGet?.url) }

    /**
     * timeToRefreshToken is not part of the request input; it only sets the local token window
     * after a real connect succeeds.
     */
    override suspend fun institutionConnectFromClient(
        institution: BrokerName,
        username: String,
        accessToken: String,
        refreshToken: String?,
        userAgent: String,
        autoAddAllAccounts: Boolean,
        deviceId: String?,
        expiresIn: Int?,
        timeToRefreshToken: Duration,
        proxy: String?,
        hostName: String?,
        clientIp: String?
    ): Result<InstitutionConnectDomain> = useAppropriateRepository(
        RepositorySelector(this, institution, 1),
        onTrue = {
            fakeRepository.institutionConnectFromClient(
                institution, username, accessToken, refreshToken, userAgent, autoAddAllAccounts,
                deviceId, expiresIn, timeToRefreshToken, proxy, hostName, clientIp,
            )
        },
        onFalse = {
            val input = mapperData.buildConnectFromClientInput(
                INSTITUTION_NAME.safeValueOf(institution.name),
                username,
                accessToken,
                refreshToken,
                userAgent,
                autoAddAllAccounts,
                deviceId,
                expiresIn,
                proxy,
                hostName,
                clientIp,
            )
            institutionConnectNetworkService.connectFromClient(input).mapCatching { data ->
                val response = requireNotNull(data?.institutionConnectFromClient).institutionConnectResponse
                // A new client connection starts a fresh token window for this institution.
                response.institution?.institutionFragment?.institutionKey?.let {
                    // Keyed by the institution key from the response, not by the broker name; when
                    // the response carries no key, no window is opened.
                    updateNeededRefreshTokenWebBackend(it, timeToRefreshToken)
                }
                // The window is recorded before mapping, so if toConnectDomain throws, the call
                // fails but the window stays open.
                mapperData.toConnectDomain(response)
            }
        },
    )

    /**
     * forceRealCall lets a test session still reach the backend; any successful payload is
     * replaced by NoResponse.
     */
    override suspend fun disconnectInstitutionFromClient(
        institutionKey: Int,
        forceRealCall: Boolean
    ): Result<NoResponse> =
        if (isTesting && !forceRealCall) {
            fakeRepository.disconnectInstitutionFromClient(institutionKey, forceRealCall)
        } else {
            portfolioNetworkService.disconnectInstitutionFromClient(institutionKey).map { NoResponse() }
        }

    /**
     * Has no fake path, so it calls the backend even while testing.
     */
    override suspend fun disconnectPortfolio(portfolioKey: Int): Result<NoResponse> =
        portfolioNetworkService.disconnectPortfolio(portfolioKey).map { NoResponse() }

    /**
     * Null data yields an empty list and null entries are dropped; institutionName is read without
     * a null check, while method may be null.
     */
    override suspend fun getInstitutionsNeedingRefresh(): Result<List<InstitutionsNeedingRefresh>> =
        institutionConnectNetworkService.getInstitutionsNeedingRefresh().map { data ->
            data?.institutionsNeedingRefreshGet.orEmpty().filterNotNull().map {
                InstitutionsNeedingRefresh(
                    institutionKey = it.institutionKey,
                    institutionName = BrokerName.fromString(it.institutionName.rawValue),
                    url = it.url,
                    method = it.method?.rawValue,
                    headers = it.headers,
                    requestBody = it.requestBody,
                )
            }
        }

    /**
     * An absent counter reads as 0, so an institution that never failed looks the same as one
     * whose entry has expired.
     */
    override suspend fun getFailuresUsingRefreshFromClientInBackground(institutionKey: Int): Result<Int> =
        Result.success(memoryCache.get<Int>(failuresKey(institutionKey)) ?: 0)

    override suspend fun setFailuresUsingRefreshFromClientInBackground(
        institutionKey: Int,
        restartCounter: Boolean
    ): Result<Unit> = runCatching {
        // Example: a stored 2 becomes 3, an absent counter becomes 1, and restartCounter writes 0
        // whatever was stored.
        val failures = if (restartCounter) 0 else (memoryCache.get<Int>(failuresKey(institutionKey)) ?: 0) + 1
        // Each write passes FAILURES_TTL again along with the new count.
        memoryCache.put(failuresKey(institutionKey), failures, FAILURES_TTL)
    }

    /**
     * True until updateNeededRefreshTokenWebBackend opens a token window for the institution, and
     * again once that window has passed.
     */
    override suspend fun isNeededRefreshTokenWebBackend(institutionKey: Int): Boolean =
        !memoryCache.contains(refreshTokenKey(institutionKey))

    /**
     * Only the key's presence is checked, so the stored true is just a marker; a later call puts
     * the key again with its own duration.
     */
    override suspend fun updateNeededRefreshTokenWebBackend(institutionKey: Int, duration: Duration) {
        memoryCache.put(refreshTokenKey(institutionKey), true, duration)
    }

    /**
     * Tokens only need refreshing while at least one institution is connected.
     */
    override suspend fun requireRefreshTokensInstitutionConnect(): Boolean =
        getInstitutionStatus(listOf(ConnectionStatus.CONNECTED), useMemoryCache = true)
            .getOrNull().orEmpty().isNotEmpty()

    /**
     * The fake and network branches get the same four arguments, and the selector kind is 0 here;
     * unlike institutionConnectFromClient, this path opens no token window.
     */
    override suspend fun institutionConnect(
        institution: BrokerName,
        username: String,
        password: String,
        oauthKey: String?
    ): Result<InstitutionConnectDomain> = useAppropriateRepository(
        RepositorySelector(this, institution, 0),
        onTrue = { institutionConnectFake(institution, username, password, oauthKey) },
        onFalse = { institutionConnectNetwork(institution, username, password, oauthKey) },
    )

    /**
     * A null oauthState becomes an absent optional, so the field is left out of the input; a
     * response without an institution fragment succeeds with null.
     */
    override suspend fun institutionConnectOAuth(
        institution: BrokerName,
        oauthKey: String,
        oauthState: String?
    ): Result<Institution?> = institutionConnectNetworkService.connectFromOAuth(
        InstitutionConnectOauthInput(
            institutionName = INSTITUTION_NAME.safeValueOf(institution.name),
            oauthKey = oauthKey,
            oauthState = Optional.presentIfNotNull(oauthState),
        )
    ).map { data ->
        data?.institutionConnectOauth?.institution?.institutionFragment?.let { institutionMapper.serviceToDomain(it) }
    }

    /**
     * Succeeds with true only when the payload field is exactly true; null data or false both give
     * false.
     */
    override suspend fun activate2FATrustedDeviceForInstitution(institutionKey: Int): Result<Boolean> =
        institutionConnectNetworkService.activate2FATrustedDeviceForInstitution(institutionKey)
            .map { it?.institutionSet2FAAlwaysRequiredDisabled == true }

    /**
     * Null data gives an empty list; on success the list is handed to cacheFeatureToRequest as a
     * new ArrayList copy.
     */
    override suspend fun getBrokersToRequest(): Result<List<FeatureBroker>> =
        institutionConnectNetworkService.getBrokersToRequest().map { data ->
            data?.featuresGet?.features.orEmpty().map { mapperData.toFeatureBroker(it.featureBrokerFragment) }
        }.onSuccess { cacheFeatureToRequest(ArrayList(it)) }

    /**
     * A missing payload fails through requireNotNull; otherwise the status raw value is parsed by
     * RequestStatus.fromString.
     */
    override suspend fun requestNewFeature(
        featureKey: Int,
        minAmount: Int?,
        maxAmount: Int?
    ): Result<RequestStatus> = institutionConnectNetworkService
        .requestNewFeature(mapperData.buildFeatureAccessInput(featureKey, minAmount, maxAmount))
        .mapCatching { data ->
            RequestStatus.fromString(requireNotNull(data?.featureAccessRequestCreateV2).featureAccessRequest.status.rawValue)
        }

    /**
     * As in activate2FATrustedDeviceForInstitution, anything but an exact true, including null
     * data, reads as false.
     */
    override suspend fun is2FATrustedDeviceDisabledForInstitution(institutionKey: Int): Result<Boolean> =
        institutionConnectNetworkService.is2FATrustedDeviceDisabledForInstitution(institutionKey)
            .map { it?.institutionGetIs2FAAlwaysRequired == true }

    /**
     * Maps the response the same way as the client connect path but opens no token window; a
     * missing payload becomes a failed Result.
     */
    override suspend fun respondToConnectChallenge(
        institutionKey: Int,
        challengeID: String,
        challengeResponseValue: String
    ): Result<InstitutionConnectDomain> = institutionConnectNetworkService
        .respondToConnectChallenge(institutionKey, challengeID, challengeResponseValue)
        .mapCatching { data ->
            mapperData.toConnectDomain(requireNotNull(data?.institutionConnectRespondToChallenge).institutionConnectResponse)
        }

    /**
     * Same shape as respondToConnectChallenge, with a failed Result when the select-challenge
     * payload is null.
     */
    override suspend fun selectChallenge(
        institutionKey: Int,
        challengeId: String,
        challengeOptionSelected: String
    ): Result<InstitutionConnectDomain> = institutionConnectNetworkService
        .selectChallenge(institutionKey, challengeId, challengeOptionSelected)
        .mapCatching { data ->
            mapperData.toConnectDomain(requireNotNull(data?.institutionConnectSelectChallenge).institutionConnectResponse)
        }

    /**
     * The refresh source maps to the schema enum by name, and the backend's payload is dropped in
     * favour of NoResponse.
     */
    override suspend fun saveInstitutionRefreshDetails(
        institutionKey: Int,
        networkError: String?,
        statusCode: Int,
        responseBody: String,
        institutionRefreshFrom: InstitutionRefreshSource
    ): Result<NoResponse> = institutionConnectNetworkService.saveInstitutionRefreshDetails(
        mapperData.buildRefreshSaveInput(
            institutionKey,
            networkError,
            statusCode,
            responseBody,
            INSTITUTION_REFRESH_SOURCE.safeValueOf(institutionRefreshFrom.name),
        )
    ).map { NoResponse() }

    /**
     * For institution 42 the key is refresh_from_client_failures_42; its prefix differs from the
     * one in refreshTokenKey, so counters and token windows never share an entry.
     */
    private fun failuresKey(institutionKey: Int) = "refresh_from_client_failures_$institutionKey"

    private fun refreshTokenKey(institutionKey: Int) = "refresh_token_web_backend_$institutionKey"

    /**
     * Cache lifetimes: 12 hours for the enabled list, 5 minutes per status lookup, 24 hours per
     * failure counter.
     */
    private companion object {
        const val ENABLED_INSTITUTIONS_KEY = "enabled_institutions"
        val ENABLED_INSTITUTIONS_TTL = 12.hours
        val STATUS_TTL = 5.minutes
        val FAILURES_TTL = 24.hours
    }
}

/**
 * Chooses the fake repository for institutionConnect (kind 0) and institutionConnectFromClient
 * (kind 1) while E2E testing is on; the broker does not change the choice.
 */
class RepositorySelector(
    private val repository: InstitutionConnectRepositoryImpl,
    private val brokerName: BrokerName,
    private val kind: Int,
) : () -> Boolean {
    /**
     * Returns the repository's isTesting, fixed at construction, so every selector for the same
     * repository gives the same answer.
     */
    override fun invoke(): Boolean = repository.isTesting
}
