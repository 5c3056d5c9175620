/*
 * Reads and refreshes autopilot portfolios, performance data, recurring investments, LPOA items
 * and paged orders by combining a network service, a recurring-investment service and two local
 * DAOs, turning entities into domain models through injected mappers. Observers get Flows built on
 * homeDao, while the refresh methods give fetch and save lambdas, a cache validity time and a
 * force flag to handleRequest or handleRequestList. Recurring investments are fetched for the
 * autopilot settings keys of the portfolios already stored, so getPortfolios refreshes portfolios
 * (alongside performance) before refreshing recurring investments. Clearing reads the stored
 * portfolios first, so their keys can be used to delete cached orders before the portfolio rows
 * go. Most methods report failure as a kotlin.Result instead of throwing, but not all of them wrap
 * DAO or mapper exceptions.
 */
package finance.iris.autopilot.data.repository.repositories.home

import com.jalbeVo.type.UPDATE_ALLOCATION_ACTION
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.dao.AutopilotSettingsDao
import finance.iris.autopilot.data.local.dao.HomeDao
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkService
import finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentService
import finance.iris.autopilot.data.repository.base.handleRequest
import finance.iris.autopilot.data.repository.base.handleRequestList
import finance.iris.autopilot.data.repository.repositories.home.mapper.HomeMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.PerformanceMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.RecurringInvestmentMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlavePilotOrdersMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlavePortfoliosMapper
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.allocation.UpdateAllocationAction
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAItem
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotOrders
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio.RecurringInvestment
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class HomeRepositoryImpl
    @Inject
    constructor(
        internal val homeNetworkService: HomeNetworkService,
        private val recurringInvestmentService: RecurringInvestmentService,
        private val homeMapper: HomeMapper,
        private val crashlyticsService: CrashlyticsService,
        internal val performanceMapper: PerformanceMapper,
        internal val recurringInvestmentMapper: RecurringInvestmentMapper,
        internal val slavePortfolioMapper: SlavePortfoliosMapper,
        private val slavePilotOrdersMapper: SlavePilotOrdersMapper,
        internal val autoPilotSettingsDao: AutopilotSettingsDao,
        private val homeDao: HomeDao,
    ) : HomeRepository {
        // Maps every emission of the DAO flow; a null list becomes empty through orEmpty and null
        // elements are dropped. distinctUntilChanged compares mapped domain lists, so an emission
        // whose mapped result equals the previous one is not passed on.
        override fun getRecurringInvestmentsData(): Flow<List<RecurringInvestment>> =
            homeDao.getRecurringInvestments()
                .map { entities ->
                    recurringInvestmentMapper.mapLocalListToDomain(entities.orEmpty().filterNotNull())
                }.distinctUntilChanged()

        // filterNotNull means nothing is emitted while no portfolios are stored, instead of
        // emitting null; mapped values are then deduplicated.
        override fun getSlaveAutopilotPortfolioData(): Flow<SlaveAutoPilotPortfoliosGet> =
            homeDao.getSlaveAutoPilotPortfoliosFlow()
                .filterNotNull()
                .map { entity ->
                    slavePortfolioMapper.mapToDomain(entity)
                }.distinctUntilChanged()

        // Unlike the two flows above there is no distinctUntilChanged, so every non-null DAO
        // emission reaches collectors even when it maps to an equal value.
        override fun getPerformanceData(): Flow<SlavePerformancesGet> =
            homeDao.getSlavePerformancesFlow()
                .filterNotNull()
                .map { entity ->
                    performanceMapper.entityToDomainModel(entity)
                }

        override suspend fun clearSessionPortfolios() {
            // Portfolios must be read before they are deleted: each stored portfolio's
            // autoPilotSettingsKey is needed to delete its orders, and swapping the order would
            // leave those orders behind. With nothing stored, only the two deletes below run.
            homeDao.getSlaveAutoPilotPortfolios()?.slaveAutoPilotPortfolios.orEmpty().forEach {
                autoPilotSettingsDao.deleteSlaveOrdersByKey(it.autoPilotSettingsKey)
            }
            homeDao.deleteAllSlaveAutoPilotPortfolios()
            homeDao.deleteAllSlavePerformances()
        }

        // Runs the same two deletes as clearSessionPortfolios but keeps cached orders. It returns
        // success in every case where it returns; a DAO exception propagates instead of becoming a
        // failure.
        override suspend fun deletePortfoliosSlaveCache(): kotlin.Result<Unit> {
            homeDao.deleteAllSlaveAutoPilotPortfolios()
            homeDao.deleteAllSlavePerformances()

            return Result.success(Unit)
        }

        override suspend fun deleteSettings(
            autoPilotSettingsKey: Int,
            deletePosition: Boolean,
        ): kotlin.Result<NoResponse> {
            // A network error is returned as a failure; on success the response value is discarded
            // and an empty NoResponse is returned. No local cache is changed here.
            homeNetworkService.deleteSettings(autoPilotSettingsKey, deletePosition)
                .getOrElse { error -> return Result.failure(error) }
            return Result.success(NoResponse())
        }

        override suspend fun getCachePerformanceData(): kotlin.Result<SlavePerformancesGet> = runCatching {
            // When nothing is cached, requireNotNull throws IllegalArgumentException, which
            // runCatching turns into a failure; mapper exceptions are captured the same way.
            performanceMapper.entityToDomainModel(requireNotNull(homeDao.getSlavePerformances()))
        }

        // There is no runCatching here, so DAO or mapper exceptions propagate to the caller; an
        // empty cache gives success with whatever the mapper returns for it.
        override suspend fun getCacheRecurringInvestment(): kotlin.Result<List<RecurringInvestment>> {
            val entities = homeDao.getRecurringInvestmentsOnce()
            val data = recurringInvestmentMapper.mapLocalListToDomain(entities)
            return Result.success(data)
        }

        override suspend fun getCacheSlavePortfolios(): kotlin.Result<SlaveAutoPilotPortfoliosGet> = runCatching {
            // Same pattern as getCachePerformanceData: no cached row or a mapper exception gives a
            // failure Result.
            slavePortfolioMapper.mapToDomain(requireNotNull(homeDao.getSlaveAutoPilotPortfolios()))
        }

        override suspend fun getLpoaFromAutopilotSettings(autoPilotSettingsKey: Int): kotlin.Result<PortfolioLPOAItem> {
            // A network failure returns early. A null response or a missing portfolio list becomes
            // an empty list through orEmpty.
            val portfolios =
                homeNetworkService.getLPOAFromAutoPilotSettingsKey(autoPilotSettingsKey)
                    .getOrElse { error -> return Result.failure(error) }
                    ?.slaveAutoPilotPortfolios.orEmpty().map { it.portfolioLPOAFragment }
            val item =
                portfolios.firstOrNull()?.let { portfolio ->
                    val lpoaStatus =
                        portfolio.lpoaStatus?.let {
                            PortfolioLPOAStatus(
                                lpoaStatus = LPOAStatus.fromString(it.lpoaStatus.status.rawValue),
                                eventTimestamp = it.lpoaStatus.eventTimestamp,
                            )
                        }
                    PortfolioLPOAItem(
                        portfolioLPOAStatus = lpoaStatus,
                        brokerName = BrokerName.fromString(portfolio.brokerName?.rawValue.orEmpty()),
                        slavePortfolioKey = portfolio.slavePortfolioKey,
                        autopilotSettingsKey = portfolio.autoPilotSettingsKey,
                        accountTier =
                            portfolio.portfolioMetadata?.portfolioPlan?.let {
                                AccountTier.fromString(it)
                            } ?: AccountTier.NONE,
                    )
                }
            return runCatching { requireNotNull(item) }
        }

        // Calls the same endpoint with a null key and maps every returned portfolio with the same
        // rules as getLpoaFromAutopilotSettings; an empty or null response gives success with an
        // empty list instead of a failure.
        override suspend fun getLpoaPortfolios(): kotlin.Result<List<PortfolioLPOAItem>> {
            val portfolios =
                homeNetworkService.getLPOAFromAutoPilotSettingsKey(null)
                    .getOrElse { error -> return Result.failure(error) }
                    ?.slaveAutoPilotPortfolios.orEmpty().map { it.portfolioLPOAFragment }
            val items =
                portfolios.map { portfolio ->
                    val lpoaStatus =
                        portfolio.lpoaStatus?.let {
                            PortfolioLPOAStatus(
                                lpoaStatus = LPOAStatus.fromString(it.lpoaStatus.status.rawValue),
                                eventTimestamp = it.lpoaStatus.eventTimestamp,
                            )
                        }
                    PortfolioLPOAItem(
                        portfolioLPOAStatus = lpoaStatus,
                        brokerName = BrokerName.fromString(portfolio.brokerName?.rawValue.orEmpty()),
                        slavePortfolioKey = portfolio.slavePortfolioKey,
                        autopilotSettingsKey = portfolio.autoPilotSettingsKey,
                        accountTier =
                            portfolio.portfolioMetadata?.portfolioPlan?.let {
                                AccountTier.fromString(it)
                            } ?: AccountTier.NONE,
                    )
                }
            return Result.success(items)
        }

        // Portfolio methods
        override suspend fun getPortfolios(): kotlin.Result<Unit> =
            supervisorScope {
                // supervisorScope keeps a failed child from cancelling its sibling; awaitAll
                // rethrows the first child exception, which lands in the catch. The Result values
                // returned by the refresh calls are not inspected, so only thrown exceptions lead
                // to failure.
                try {
                    listOf(
                        async(Dispatchers.IO) { refreshSlavePortfolios(forceRefresh = true) },
                        async(Dispatchers.IO) { refreshPerformanceData(forceRefresh = true) }
                    ).awaitAll() // Wait for both
                    // Starts only after both refreshes finish because refreshRecurringInvestment
                    // reads portfolio keys from homeDao; running it alongside could send the keys
                    // of the previously stored portfolios.
                    async(Dispatchers.IO) { refreshRecurringInvestment(forceRefresh = true) }.await()
                    Result.success(Unit)
                } catch (e: Exception) {
                    // Reports the exception with a fixed label before wrapping it as a failure.
                    crashlyticsService.eventService(error = e, url = "getPortfolios")
                    Result.failure(e)
                }
            }

        override suspend fun getSlaveAutopilotPortfolioByKey(
            settingsKey: Int?,
        ): SlaveAutoPilotPortfolio? {
            // Reads only the local cache, never the network; returns null when nothing is stored
            // or no portfolio has a matching key, and the first match when there are several.
            val entities = homeDao.getSlaveAutoPilotPortfolios()
            val portfolio = entities?.let { slavePortfolioMapper.mapToDomain(it) }
            return portfolio?.slaveAutoPilotPortfolios?.find { it.autoPilotSettingsKey == settingsKey }
        }

        override suspend fun refreshPerformanceData(forceRefresh: Boolean): kotlin.Result<SlavePerformancesGet> {
            // fetch throws on a network failure or a null body, so handleRequest sees an
            // exception. Unlike refreshSlavePortfolios, no fetchLocal lambda is supplied.
            return handleRequest(
                mapper = performanceMapper,
                fetch = {
                    requireNotNull(homeNetworkService.allPerformanceSpansGet().getOrThrow())
                },
                save = {
                    homeDao.insertSlavePerformances(it)
                },
                cacheValidityTime = 7.days,
                forceRefresh = forceRefresh,
            )
        }

        override suspend fun refreshRecurringInvestment(
            forceRefresh: Boolean,
        ): kotlin.Result<List<RecurringInvestment>> {
            return handleRequestList(
                mapper = recurringInvestmentMapper,
                fetchRemote = {
                    val slaveAutopilotPortfolio =
                        homeDao.getSlaveAutoPilotPortfolios()
                            ?.slaveAutoPilotPortfolios
                            .orEmpty()
                    recurringInvestmentService.getRecurringInvestments(
                        autoPilotSettingsKeys =
                            ArrayList(slaveAutopilotPortfolio.map {
                                it.autoPilotSettingsKey
                            }),
                    ).fold(
                        onSuccess = { recurringInvestments ->
                            kotlin.Result.success(
                                recurringInvestments.map {
                                    it.recurringInvestment
                                },
                            )
                        },
                        onFailure = { error ->
                            kotlin.Result.failure(error)
                        },
                    ).getOrThrow()
                },
                saveLocal = { recurringInvestmentEntities ->
                    homeDao.insertActualRecurringInvestments(recurringInvestmentEntities)
                },
                fetchLocal = {
                    homeDao.getRecurringInvestmentsOnce()
                },
                cacheValidityTime = 7.days,
                forceRefresh = forceRefresh,
            )
        }

        override suspend fun refreshSlavePortfolios(forceRefresh: Boolean): kotlin.Result<SlaveAutoPilotPortfoliosGet> {
            return handleRequest(
                mapper = slavePortfolioMapper,
                fetch = { requireNotNull(homeNetworkService.slaveAutoPilotPortfoliosGet().getOrThrow()) },
                save = { homeDao.insertSlaveAutoPilotPortfolios(it) },
                fetchLocal = { homeDao.getSlaveAutoPilotPortfolios() },
                cacheValidityTime = 7.days,
                forceRefresh = forceRefresh,
            )
        }

        // pageWindow is sent as the limit. forceRefresh is fixed to false, so callers cannot
        // request a forced refresh through this method, and the cache validity is five minutes
        // rather than seven days.
        override suspend fun slaveAutopilotOrdersGet(
            userKey: Int,
            autoPilotSettingsKey: Int,
            pageWindow: Int,
            offset: Int,
        ): kotlin.Result<List<SlaveAutoPilotOrders>> {
            return handleRequestList(
                mapper = slavePilotOrdersMapper,
                fetchRemote = {
                    homeNetworkService.slaveAutoPilotOrdersGet(
                        userKey = userKey,
                        autoPilotSettingsKey = autoPilotSettingsKey,
                        limit = pageWindow,
                        offset = offset,
                    ).getOrThrow()
                },
                saveLocal = { slavePilotOrdersEntities ->
                    autoPilotSettingsDao.setCreateSlaveAutopilotOrdersKey(
                        autoPilotSettingsKey,
                        pageWindow,
                        offset,
                        slavePilotOrdersEntities,
                    )
                },
                fetchLocal = {
                    autoPilotSettingsDao.getSlaveAutopilotOrders(autoPilotSettingsKey, pageWindow, offset)
                },
                cacheValidityTime = 5.minutes,
                forceRefresh = false,
            )
        }

        override suspend fun triggerAutopilotBalance(
            autoPilotSettingsKey: Int,
        ): kotlin.Result<Boolean> {
            // Gives true only when the response is non-null and its success flag is true; a null
            // response or false gives success(false), and a network failure passes through as a
            // failure.
            return homeNetworkService.autopilotBalance(autoPilotSettingsKey).map { it?.success == true }
        }

        override suspend fun updateAllocation(
            autoPilotSettingKey: Int,
            newAllocation: Double,
            allocationAction: UpdateAllocationAction,
        ): kotlin.Result<AutopilotSettings> {
            val allocation =
                homeNetworkService.updateAllocation(
                    autoPilotSettingsKey = autoPilotSettingKey,
                    allocationValue = newAllocation,
                    allocationAction = UPDATE_ALLOCATION_ACTION.safeValueOf(allocationAction.name),
                ).getOrElse { error ->
                    return Result.failure(error)
                }
            // A null network response or a null mapped settings object throws inside runCatching
            // and is returned as a failure.
            return runCatching { requireNotNull(homeMapper.toAutopilotSettings(requireNotNull(allocation))) }
        }
    }
