/*
 * Keeps portfolio balances and per-portfolio HTTP instructions in step between the backend, a
 * client-side HTTP layer and the local PortfolioDao store, answering from stored rows younger than
 * cacheTimeout where the caller allows it. Backend paths hand fetch, save and local-read lambdas
 * to handleRequest or handleCustomRequestList. The client path sends each
 * PortfolioFinancialInfoClient to the external-HTTP, direct or fallback handler; the first two end
 * by writing an Idle status through setStatusInstitution. The HTTP handler runs each instruction
 * in turn against one shared FinancialInfo, filling it from the JSON response or, on an error
 * response, from a hard backend fetch, so that object must be complete before the status write.
 * Several paths write load and error states to the DAO, and the two exposed flows re-map DAO rows
 * on every emission, so observers see those changes.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.local.dao.PortfolioDao
import finance.iris.autopilot.data.local.entities.broker.AccountRestrictionEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity
import finance.iris.autopilot.data.local.entities.broker.HttpPortfolioInstructionsEntity
import finance.iris.autopilot.data.local.entities.broker.ParseInfoEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioFinancialInfoClientEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioInstructionsWithDataEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioLPOAStatusEntity
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpService
import finance.iris.autopilot.data.network.networkServices.customHttp.model.HttpResponse
import finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkService
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkService
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.data.repository.base.getData
import finance.iris.autopilot.data.repository.base.getDataList
import finance.iris.autopilot.data.repository.base.handleCustomRequestList
import finance.iris.autopilot.data.repository.base.handleRequest
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.FinancialInfoClientMapper
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioInfoMapper
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioMapper
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.broker.HttpPortfolioInstructions
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient
import finance.iris.autopilot.domain.full.models.broker.PortfolioLoadState
import finance.iris.autopilot.domain.full.models.broker.setInstitutionData
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionRefreshCoordinator
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONObject

/**
 * Implements PortfolioRepository over three network services and one DAO; the internal members
 * give same-module code direct access to the DAO, mappers and handlers. sharedRealmHelper is used
 * only for the total AUM value.
 */
class PortfolioRepositoryImpl @Inject constructor(
    private val institutionConnectNetworkService: InstitutionConnectNetworkService,
    internal val portfolioNetworkService: PortfolioNetworkService,
    private val customHttpService: CustomHttpService,
    internal val portfolioDao: PortfolioDao,
    internal val institutionRefreshCoordinator: InstitutionRefreshCoordinator,
    internal val portfolioInfoMapper: PortfolioInfoMapper,
    private val financialInfoClientMapper: FinancialInfoClientMapper,
    private val sharedRealmHelper: SharedRealmHelper,
    internal val mapper: PortfolioMapper
) : PortfolioRepository {

    /**
     * Streams stored states joined with their data, re-mapped to domain models on each DAO
     * emission.
     */
    override val portfoliosInformation: Flow<ListResponse<FinancialInfoState>> =
        portfolioDao.observeStatesWithData().map {
            ListResponse(portfolioInfoMapper.mapLocalListToDomain(it))
        }

    /**
     * Uses the same mapper as portfoliosInformation but over the DAO's observeFinancialInfoStates
     * stream, so the two flows emit independently of each other.
     */
    override val portfoliosRefreshingFromClient: Flow<ListResponse<FinancialInfoState>> =
        portfolioDao.observeFinancialInfoStates().map {
            ListResponse(portfolioInfoMapper.mapLocalListToDomain(it))
        }

    companion object {
        /**
         * A 90-second window used by every freshness check in this class, whether it goes through
         * getData, getDataList, handleRequest or handleCustomRequestList.
         */
        val cacheTimeout = 90.toDuration(DurationUnit.SECONDS)
    }

    /**
     * A null portfolioInfo or key falls back to the default key from .orEmpty(), which is then
     * looked up like any other key.
     */
    internal suspend fun getCachedPortfolioResult(portfolioInfo: PortfolioFinancialInfoClient?): Result<FinancialInfoState>? {
        // When nothing is stored for the key, cached is null and the method returns null, so the
        // caller goes on to the instruction handlers.
        val cached =
            portfolioDao.getFinancialInfoStateWithData(portfolioInfo?.financialInfo?.portfolioKey.orEmpty())

        // Cached data counts as fresh only within cacheTimeout of the stored state's lastUpdatedAt.
        val freshData = cached?.let { getData(it, cacheTimeout) { state -> state.stateLastUpdatedAt() } }

        // Only fresh data yields a result; stale or missing data returns null and lets
        // getUserPortfolioByKeyFromClient fall through to a real fetch.
        return freshData?.let {
            val freshFinancialInfo = PortfolioInfoMapper.toFinancialInfoState(freshData)
            val institutionData = freshFinancialInfo.institutionInfo

            // A fresh row without institution info also counts as a miss and returns null, not an
            // empty success.
            if (institutionData != null) {
                // Rewrites the stored row from the cached institution data with load state Idle,
                // the same status step the direct and external-service handlers take after their
                // own work.
                setStatusInstitution(
                    financialInfo = institutionData,
                    loadState = PortfolioLoadState.Idle,
                )

                // The answer is a new FinancialInfoState built from institutionData alone, so no
                // other field of the cached state is passed on to the caller.
                Result.success(
                    FinancialInfoState().setInstitutionData(
                        financialInfo = institutionData
                    )
                )
            } else {
                null
            }
        }
    }

    /**
     * Direct path: makes no network call. The client-supplied FinancialInfo is written with load
     * state Idle and then wrapped in a new FinancialInfoState.
     */
    internal suspend fun handleDirectInstructions(portfolioInfo: PortfolioFinancialInfoClient): FinancialInfoState {
        setStatusInstitution(
            financialInfo = portfolioInfo.financialInfo,
            loadState = PortfolioLoadState.Idle,
        )

        return FinancialInfoState().setInstitutionData(
            financialInfo = portfolioInfo.financialInfo
        )
    }

    /**
     * External-service path: runs every HTTP instruction and then writes and returns
     * financialInfo. The status write must come after the loop so it stores the values the
     * instructions put into that object.
     */
    internal suspend fun handleExternalServiceInstructions(portfolioInfo: PortfolioFinancialInfoClient): Result<FinancialInfoState> {
        return coroutineScope {
            val financialInfo = portfolioInfo.financialInfo

            // Instructions run in list order, each suspending until it finishes, because they all
            // write into the same financialInfo object.
            portfolioInfo.httpInstruction.forEach { instruction ->
                processHttpInstruction(
                    instructions = instruction,
                    portfolioInfo = financialInfo,
                    currentPortfolioInfo = portfolioInfo
                )
            }

            setStatusInstitution(
                financialInfo = financialInfo,
                loadState = PortfolioLoadState.Idle,
            )

            Result.success(
                FinancialInfoState().setInstitutionData(
                    financialInfo = financialInfo
                )
            )
        }
    }

    /**
     * Fallback path: answers with the stored state for the portfolio key if one exists, otherwise
     * with a new state built from the client info. Nothing is written to storage here.
     */
    internal suspend fun handleFallbackInstructions(portfolioInfo: PortfolioFinancialInfoClient): Result<FinancialInfoState> {
        return coroutineScope {
            val selectedPortfolio = getCurrentState(portfolioInfo.financialInfo.portfolioKey.orEmpty())
            Result.success(
                selectedPortfolio ?: FinancialInfoState().setInstitutionData(
                    financialInfo = portfolioInfo.financialInfo
                )
            )
        }
    }

    /**
     * Performs one client-side HTTP call and applies the response to portfolioInfo.
     * currentPortfolioInfo is needed only when the call fails and a backend lookup takes the
     * response's place.
     */
    internal suspend fun processHttpInstruction(
        instructions: HttpPortfolioInstructions,
        portfolioInfo: FinancialInfo,
        currentPortfolioInfo: PortfolioFinancialInfoClient
    ): HttpResponse {
        // URL, body, headers and method all come from the stored instruction, so a cookie set by
        // updateCookieInstructions reaches this call through the headers.
        val httpResponse = customHttpService.synchronousRequest(
            instructions.url,
            instructions.requestBody,
            instructions.headers,
            instructions.httpMethod,
            true
        )

        // A 400, 401 or 403 code, a null payload or any error body sends the call to the backend
        // fallback. Other codes, for example 404 or 500 with a payload and no error body, still go
        // on to JSON parsing below.
        if (httpResponse.code == 401
            || httpResponse.code == 403
            || httpResponse.code == 400 ||
            httpResponse.requestBody == null ||
            httpResponse.errorBody != null
        ) {
            logE("PortfolioRepositoryImpl", "HTTP request failed for URL: ${httpResponse.errorBody}")
            // On failure no parseInfo is applied; the fallback may copy backend values into
            // portfolioInfo instead.
            return handleHttpInstructionFallback(
                currentPortfolioInfo,
                httpResponse,
                portfolioInfo
            )
        }

        logE("PortfolioRepositoryImpl", "HTTP request successful for URL: ${instructions.url}")
        logE("PortfolioMapperImpl", "HTTP request successful for URL: ${instructions.url}")
        // Each parseInfo hands applyJsonValue the response payload, its parsePath and its key
        // name, with portfolioInfo as the target. portfolioInfo is the same object
        // handleExternalServiceInstructions stores afterwards.
        instructions.parseInfo.forEach { parseInfo ->
            mapper.applyJsonValue(
                currentFinancialInfo = portfolioInfo,
                portfolioData = httpResponse.requestBody,
                dataPath = parseInfo.parsePath,
                key = parseInfo.parseInfoKeyName
            )
        }

        return httpResponse
    }

    /**
     * Sets only the load state for one portfolio key; getPortfolioByKeyFromBackend calls it in its
     * save step before writing the full row.
     */
    internal suspend fun updateLoadingState(portfolioKey: Int, loadState: PortfolioLoadState) {
        portfolioDao.setLoadingFinancialInfoState(portfolioKey, loadState)
    }

    override suspend fun clearFinancialInstructions(): Result<NoResponse> {
        portfolioDao.clearInstructions()
        return Result.success(NoResponse())
    }

    override suspend fun expireFinancialInstitution(): Result<NoResponse> {
        portfolioDao.expireAllInstitutions()
        return Result.success(NoResponse())
    }

    /**
     * Handles all client instructions at once on the IO dispatcher and, when asked, stores the
     * resulting states.
     */
    private suspend fun fetchPortfoliosFromClient(
        rawInstructions: List<PortfolioFinancialInfoClient>,
        shouldSaveToCache: Boolean,
        refreshClient: Boolean
    ): Result<List<FinancialInfoState>> = withContext(Dispatchers.IO) {
        coroutineScope {
            // Starts one async child per instruction. awaitAll keeps input order, so the states
            // follow the order of rawInstructions. An exception in any child cancels its siblings
            // and leaves coroutineScope, ending in the catch of getAllUserPortfoliosFromClient.
            val deferredResults = rawInstructions
                .map { instruction ->
                    async {
                        // isNeedRequestExternalService is checked before shouldUseFallback, so a
                        // portfolio with HTTP instructions takes the HTTP path even when it would
                        // also qualify for the fallback.
                        when {
                            instruction.isNeedRequestExternalService -> handleExternalServiceInstructions(
                                instruction
                            )

                            !instruction.shouldUseFallback -> Result.success(
                                handleDirectInstructions(instruction)
                            )

                            else -> handleFallbackInstructions(instruction)
                        }
                    }
                }.awaitAll()
            // Failure results are dropped here instead of failing the whole call.
            val states = deferredResults.mapNotNull { it.getOrNull() }

            // These full-state writes run only after every child has finished. They come on top of
            // the status writes each handler already made while it ran.
            if (shouldSaveToCache) {
                states.forEach {
                    portfolioDao.setFinancialInfoStateWithData(PortfolioInfoMapper.toStateWithDataEntity(it))
                }
            } else {
                logE("PortfolioRepositoryImpl", "Not saving to cache because shouldSaveToCache is false.")
            }

            Result.success(states)
        }
    }

    override suspend fun getAllPortfoliosFromBackend(forceUpdate: Boolean): Result<List<FinancialInfoState>> {
        // Loads all portfolios through handleCustomRequestList. fetch marks every stored portfolio
        // FetchingFromServer before the request, and null entries and null fragments in the
        // response are dropped from the list it returns.
        return handleCustomRequestList(
                mapper = portfolioInfoMapper,
                fetch = { portfolioDao.setLoadingAllStateInPortfolios(PortfolioLoadState.FetchingFromServer)
                    val serverResponse = portfolioNetworkService.getAllUserPortfolios(
                        hard = forceUpdate,
                        limit = null
                    )
                    serverResponse.exceptionOrNull()?.let {
                        // A failed request writes its message as the error on all institutions
                        // before getOrThrow below rethrows the failure inside fetch.
                        portfolioDao.updateErrorStateInAllInstitutions(it.message)
                    }
                    if (serverResponse.isSuccess) {
                        // Only a successful response sets the Idle state here, replacing the
                        // FetchingFromServer state set at the start of fetch.
                        portfolioDao.setLoadingAllStateInPortfolios(PortfolioLoadState.Idle)
                    }
                    serverResponse.getOrThrow().financialInfos.orEmpty().mapNotNull { it?.financialInfoFragment }
                },
                save = { portfolioDao.setFinancialInfoState(it) },
                fetchLocal = { portfolioDao.getStateWithDataList() ?: emptyList() },
                cacheValidityTime = cacheTimeout,
                forceRefresh = forceUpdate,
                getTimestamp = { it.stateLastUpdatedAtOrNull() }
            ).toResult()
    }

    /**
     * Answers from the cache or from placeholders when the flags allow it, otherwise runs the full
     * client fetch. Any exception becomes a failure result and an error message on every
     * institution.
     */
    override suspend fun getAllUserPortfoliosFromClient(
        portfoliosFinancialInfoClient: List<PortfolioFinancialInfoClient>,
        shouldSaveToCache: Boolean,
        forceUpdate: Boolean,
        refreshClient: Boolean,
    ): Result<List<FinancialInfoState>> {
        return try {
            // && binds tighter than ||, so the lookup runs only when refreshClient is false and
            // either shouldSaveToCache is false or forceUpdate is true. For example, save=true,
            // force=false goes straight to the fetch; save=false, force=false, refresh=false tries
            // the cache first.
            if (!(shouldSaveToCache && !forceUpdate || refreshClient)) {
                // With forceUpdate true this never returns null, since it gives either cached
                // states or placeholders. The client fetch below therefore runs only when the
                // lookup was skipped, or when it found nothing fresh and forceUpdate was false.
                val result = getCachedPortfoliosOrFallback(portfoliosFinancialInfoClient, forceUpdate)
                if (result != null) return result
            }

            fetchPortfoliosFromClient(
                rawInstructions = portfoliosFinancialInfoClient,
                shouldSaveToCache = shouldSaveToCache,
                refreshClient = refreshClient
            )
        } catch (e: Exception) {
            // e.message may be null and is passed on as it is.
            portfolioDao.updateErrorStateInAllInstitutions(e.message)
            Result.failure(e)
        }
    }

    /**
     * Returns every stored state whatever its age; a null list from the DAO becomes an empty
     * success.
     */
    override suspend fun getFinancialInfoFromCache(): Result<List<FinancialInfoState>> {
        val cached = portfolioDao.getStateWithDataList()

        return Result.success(portfolioInfoMapper.mapLocalListToDomain(cached ?: emptyList()))
    }

    /**
     * portfolioKeys goes unchanged to the network call, and null entries in the response are
     * dropped before handleCustomRequestList saves them.
     */
    override suspend fun getFinancialInstructionsFromClient(
        portfolioKeys: List<Int>?,
        forceUpdate: Boolean
    ): Result<List<PortfolioFinancialInfoClient>> {
        return handleCustomRequestList(
            mapper = financialInfoClientMapper,
            fetch = {
                institutionConnectNetworkService.getFinancialInstructionsFromClient(portfolioKeys)
                    .mapResult { it?.clientGetPortfolioFinancialInfo?.financialInfosWithInstructions }
                    .getOrThrow().filterNotNull()
            },
            save = portfolioDao::setFinancialInstructionsFromClient,
            fetchLocal = {
                var all = portfolioDao.getInstructions() ?: emptyList()
                if (!portfolioKeys.isNullOrEmpty()) {
                    // Example: with keys [1, 2] and three stored entries, 3 is not 2, so
                    // fetchLocal yields an empty list. With exactly two stored entries it yields
                    // those whose portfolioKey is 1 or 2.
                    val filtered =
                        all.filter { it.portfolio.portfolioKey in portfolioKeys }
                    // Cached entries are only used when their count matches the requested keys
                    all = if (all.size == portfolioKeys.size)
                        filtered else emptyList()
                }
                all
            },
            cacheValidityTime = cacheTimeout,
            forceRefresh = forceUpdate,
            getTimestamp = { it.instructionsLastUpdatedAt() }
        ).toResult()
    }

    /**
     * Fetches instructions for one key by asking for all of them (null keys) and picking the entry
     * that matches.
     */
    override suspend fun getFinancialInstructionsFromClientById(
        portfolioKey: Int,
        forceUpdate: Boolean
    ): Result<PortfolioFinancialInfoClient> {
        return handleRequest(
            mapper = financialInfoClientMapper,
            fetch = {
                logE(
                    "PortfolioRepositoryImpl",
                    "getFinancialInstructionsFromClientById requesting..."
                )

                institutionConnectNetworkService.getFinancialInstructionsFromClient(null)
                    .mapResult {
                        // first throws NoSuchElementException when no entry carries portfolioKey,
                        // so a missing portfolio surfaces as an exception inside fetch, not as a
                        // null.
                        it?.clientGetPortfolioFinancialInfo?.financialInfosWithInstructions.orEmpty()
                            .filterNotNull()
                            .first { it.financialInfo?.financialInfoFragment?.portfolioKey == portfolioKey }
                    }.getOrThrow()
            },
            save = portfolioDao::setFinancialInstructionFromClient,
            fetchLocal = {
                val result = portfolioDao.getInstructionsWithDataByKey(portfolioKey)

                logE(
                    "PortfolioRepositoryImpl",
                    "getFinancialInstructionsFromClientById $result"
                )

                result
            },
            cacheValidityTime = cacheTimeout,
            forceRefresh = forceUpdate,
            getTimestamp = { it.portfolio.lastUpdatedAt }
        )
    }

    /**
     * Passes the key as limit and then filters the response by key as well; a response without
     * that key maps to null. The save step sets the key's load state to Idle before writing the
     * row.
     */
    override suspend fun getPortfolioByKeyFromBackend(
        portfolioKey: Int,
        useCache: Boolean,
        forceUpdate: Boolean
    ): Result<FinancialInfoState> {
        return handleRequest(
            mapper = portfolioInfoMapper,
            fetch = {
                portfolioNetworkService.getAllUserPortfolios(
                    hard = forceUpdate,
                    limit = portfolioKey
                ).mapResult { response ->
                    response.financialInfos?.firstOrNull {
                        it?.financialInfoFragment?.portfolioKey == portfolioKey
                    }?.financialInfoFragment
                }.getOrThrow()
            },
            save = {
                updateLoadingState(portfolioKey, PortfolioLoadState.Idle)
                portfolioDao.setFinancialInfoStateWithData(it)
            },
            fetchLocal = {
                portfolioDao.getFinancialInfoStateWithData(portfolioKey)
            },
            cacheValidityTime = cacheTimeout,
            forceRefresh = forceUpdate,
            getTimestamp = StateLastUpdateSelector::select
        )
    }

    /**
     * A stored value returns at once with no network call.
     */
    override suspend fun getTotalAum(): Result<Double> {
        sharedRealmHelper.getLong("total_aum_app")?.let {
            return Result.success(it.toDouble())
        }
        val result = portfolioNetworkService.getTotalAUM().mapResult { it.aum }

        if (result.isSuccess) {
            // The value is stored rounded, for one day, so a later read returns a whole number:
            // 1234.56 is stored as 1235 and read back as 1235.0. A failed request stores nothing,
            // and its failure is returned.
            sharedRealmHelper.putLong(
                "total_aum_app",
                result.getOrThrow().roundToLong(),
                1.toDuration(DurationUnit.DAYS)
            )
        }
        return result
    }

    /**
     * Single-portfolio form of the client path. It uses the same dispatch order as
     * fetchPortfoliosFromClient but makes no setFinancialInfoStateWithData write after the handler
     * returns.
     */
    override suspend fun getUserPortfolioByKeyFromClient(
        portfolioInfo: PortfolioFinancialInfoClient,
        forceUpdate: Boolean
    ): Result<FinancialInfoState> {
        return coroutineScope {
            if (!forceUpdate) {
                // return@coroutineScope leaves the scope with the cached result; null means stale
                // or missing and falls through to the dispatch below.
                getCachedPortfolioResult(portfolioInfo)?.let { return@coroutineScope it }
            }

            when {
                portfolioInfo.isNeedRequestExternalService -> handleExternalServiceInstructions(portfolioInfo)
                !portfolioInfo.shouldUseFallback -> Result.success(
                    handleDirectInstructions(portfolioInfo)
                )
                else -> handleFallbackInstructions(portfolioInfo)
            }
        }
    }

    /**
     * Returns fresh stored states, or, with forceUpdate, placeholder states built from the client
     * infos, or null to ask the caller for a real fetch.
     */
    private suspend fun getCachedPortfoliosOrFallback(
        portfoliosFinancialInfoClient: List<PortfolioFinancialInfoClient>,
        forceUpdate: Boolean
    ): Result<List<FinancialInfoState>>? {
        val cachedPortfoliosActivePortfolios =
            getDataList(
                portfolioDao.getStateWithDataList(),
                cacheTimeout,
                forceUpdate
            ) { it.stateLastUpdatedAtOrNull() }

        val cachedPortfolios = cachedPortfoliosActivePortfolios
        // A null list from getDataList is treated as empty.
        val cachedMapped = portfolioInfoMapper.mapLocalListToDomain(cachedPortfolios ?: emptyList())

        return when {
            // Placeholders are used only when the mapped cache list is empty, and they carry only
            // client-supplied institution data.
            cachedMapped.isNotEmpty() -> Result.success(cachedMapped)
            forceUpdate -> Result.success(
                portfoliosFinancialInfoClient.map {
                    FinancialInfoState().setInstitutionData(
                        financialInfo = it.financialInfo
                    )
                }
            )
            else -> null
        }
    }

    /**
     * Writes a portfolio's institution data, with an optional load state and error, and does
     * nothing for a null financialInfo.
     */
    internal suspend fun setStatusInstitution(
        financialInfo: FinancialInfo?,
        loadState: PortfolioLoadState? = null,
        error: AppError? = null
    ) {
        if (financialInfo == null) return
        val currentState = getCurrentState(financialInfo.portfolioKey.orEmpty())

        // When nothing is stored yet, a full state built from financialInfo is inserted; loadState
        // and error are not part of this insert.
        if (currentState == null) {
            val data = FinancialInfoState().setInstitutionData(
                financialInfo = financialInfo
            )

            val zipData = PortfolioInfoMapper.toStateWithDataEntity(data)
            portfolioDao.setFinancialInfoStateWithData(zipData)
        } else {
            // When a state is stored, the domain FinancialInfo is flattened into an entity: enums
            // go by name and the LPOA event time goes as epoch milliseconds.
            // updateCookieInstructions repeats this same field mapping, so a new FinancialInfo
            // field has to be added in both places.
            val financialInfoEntity = FinancialInfoEntity(
                portfolioKey = financialInfo.portfolioKey,
                portfolioName = financialInfo.portfolioName,
                amountPending = financialInfo.amountPending,
                brokerName = financialInfo.brokerName?.name,
                autoPilotBuyingPower = financialInfo.autoPilotBuyingPower,
                buyingPower = financialInfo.buyingPower,
                lastHardCheckAt = financialInfo.lastHardCheckAt,
                accountType = financialInfo.accountType?.name,
                lpoaStatus = financialInfo.lpoaStatus?.let {
                    PortfolioLPOAStatusEntity(
                        status = it.lpoaStatus.name,
                        eventTimestamp = it.eventTimestamp?.toEpochMilliseconds()
                    )
                },
                institutionKey = financialInfo.institutionKey,
                accountRestriction = financialInfo.accountRestriction?.let {
                    AccountRestrictionEntity(
                        type = it.type.name,
                        reason = it.reason
                    )
                },
                accountTier = financialInfo.accountTier
            )

            portfolioDao.updateStatusByFinancialInfo(
                institutions = financialInfoEntity,
                loadState = loadState,
                error = error?.message
            )
        }
    }

    /**
     * Loads the whole stored list and returns the first state whose portfolioKey matches, or null.
     */
    internal suspend fun getCurrentState(
        portfolioKey: Int
    ): FinancialInfoState? {
        val states = portfolioDao.getStateWithDataList() ?: emptyList()
        val currentState = states.firstOrNull { portfolioKey == it.state.portfolioKey }

        return currentState?.let { PortfolioInfoMapper.toFinancialInfoState(it) }
    }

    /**
     * Runs after a failed HTTP instruction. It hard-fetches the portfolio from the backend with
     * its key as limit and, if one comes back, copies its values onto verifiedPortfolio.
     */
    private suspend fun handleHttpInstructionFallback(
        portfolioInfo: PortfolioFinancialInfoClient,
        errorResponse: HttpResponse,
        verifiedPortfolio: FinancialInfo
    ): HttpResponse {
        // getOrNull turns a backend failure into null, in which case the original error response
        // is returned unchanged.
        val verified = portfolioNetworkService.getAllUserPortfolios(
            hard = true,
            limit = portfolioInfo.financialInfo.portfolioKey.orEmpty()
        ).mapResult { result ->
            result.financialInfos?.firstOrNull()?.financialInfoFragment
                ?.let { portfolioInfoMapper.serviceToDomain(it).institutionInfo }
        }.getOrNull()

        // Five fields are copied: buying power, name, autopilot buying power, key and amount
        // pending; every other field keeps its earlier value. The new response keeps the original
        // code and error body.
        if (verified != null) {
            verifiedPortfolio.buyingPower = verified.buyingPower
            verifiedPortfolio.portfolioName = verified.portfolioName
            verifiedPortfolio.autoPilotBuyingPower = verified.autoPilotBuyingPower
            verifiedPortfolio.portfolioKey = verified.portfolioKey
            verifiedPortfolio.amountPending = verified.amountPending
            return HttpResponse(errorResponse.code, verified.portfolioName, errorResponse.errorBody)
        }

        return errorResponse
    }

    /**
     * Runs deleteAllInstructions and then clearInstructions, whereas
     * removeFinancialInstructionsFromClient runs only clearInstructions.
     */
    override suspend fun removeAllCachedUserPortfolios(): Result<Unit> {
        portfolioDao.deleteAllInstructions()
        portfolioDao.clearInstructions()
        return Result.success(Unit)
    }

    override suspend fun removeFinancialInstructionsFromClient() {
        portfolioDao.clearInstructions()
    }

    override suspend fun setErrorStateInInstitution(
        hasError: Boolean,
        name: BrokerName,
        message: String?
    ) {
        portfolioDao.updateErrorStateByBrokerName(hasError, name.name, message)
    }

    /**
     * refreshing selects RefreshingCredentials, otherwise Idle; null broker names are dropped, and
     * a null list is passed on as null.
     */
    override suspend fun setLoadingStateInInstitutionsByBroker(
        brokersInstruction: List<String?>?,
        refreshing: Boolean
    ) {
        val loadState =
            if (refreshing) PortfolioLoadState.RefreshingCredentials else PortfolioLoadState.Idle

        portfolioDao.setLoadingStateInInstitutionsByBroker(brokersInstruction?.filterNotNull(), loadState)
    }

    /**
     * Replaces the Cookie header in every HTTP instruction of portfolios whose broker name
     * matches, then writes back all stored instructions, changed or not.
     */
    override suspend fun updateCookieInstructions(
        cookie: String,
        name: BrokerName
    ): Result<Unit> {
        val instructions = portfolioDao.getInstructions() ?: emptyList()

        val updatedInstructions =
            financialInfoClientMapper.mapLocalListToDomain(instructions).map { instruction ->
                if (instruction.financialInfo.brokerName?.name == name.name) {
                    val updatedHttpInstructions =
                        instruction.httpInstruction.map { httpInstruction ->
                            val headersJson = JSONObject(httpInstruction.headers)

                            // JSONObject throws JSONException, which this method does not catch,
                            // when headers is not a JSON object. Example: {"Cookie":"a","X":"1"}
                            // with cookie b becomes an object holding Cookie b and X 1.
                            headersJson.remove("Cookie")
                            headersJson.put("Cookie", cookie)

                            val modifiedHeaders = headersJson.toString()
                            httpInstruction.copy(
                                headers = modifiedHeaders
                            )
                        }

                    return@map instruction.copy(
                        httpInstruction = updatedHttpInstructions
                    )
                } else {
                    return@map instruction
                }
            }

        // Rebuilds the stored entities field by field from the domain models, including unmatched
        // portfolios, so their instructions are written back as they were read.
        portfolioDao.setFinancialInstructionsFromClient(
            updatedInstructions.map { s ->
                PortfolioInstructionsWithDataEntity(
                    portfolio = s.let {
                        PortfolioFinancialInfoClientEntity(
                            portfolioKey = s.financialInfo.portfolioKey.orEmpty(),
                            httpInstruction = s.httpInstruction.map { http ->
                                HttpPortfolioInstructionsEntity(
                                    portfolioKey = http.portfolioKey,
                                    url = http.url,
                                    headers = http.headers,
                                    httpMethod = http.httpMethod,
                                    requestBody = http.requestBody,
                                    parseInfo = http.parseInfo.map { parse ->
                                        ParseInfoEntity(
                                            parsePath = parse.parsePath,
                                            parseInfoKeyName = parse.parseInfoKeyName
                                        )
                                    }
                                )
                            }
                        )
                    },
                    financialInfo = s.financialInfo.let {
                        FinancialInfoEntity(
                            portfolioKey = s.financialInfo.portfolioKey,
                            portfolioName = s.financialInfo.portfolioName,
                            amountPending = s.financialInfo.amountPending,
                            brokerName = s.financialInfo.brokerName?.name,
                            autoPilotBuyingPower = s.financialInfo.autoPilotBuyingPower,
                            buyingPower = s.financialInfo.buyingPower,
                            lastHardCheckAt = s.financialInfo.lastHardCheckAt,
                            accountType = s.financialInfo.accountType?.name,
                            lpoaStatus = s.financialInfo.lpoaStatus?.let {
                                PortfolioLPOAStatusEntity(
                                    status = it.lpoaStatus.name,
                                    eventTimestamp = it.eventTimestamp?.toEpochMilliseconds()
                                )
                            },
                            institutionKey = s.financialInfo.institutionKey,
                            accountRestriction = s.financialInfo.accountRestriction?.let {
                                AccountRestrictionEntity(
                                    type = it.type.name,
                                    reason = it.reason
                                )
                            },
                            accountTier = s.financialInfo.accountTier
                        )
                    }
                )
            }
        )

        return Result.success(Unit)
    }
}
