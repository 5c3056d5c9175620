/*
 * Works out a TradingState for a given Key by building a
 * GetTradingStateByAutopilotSettingsUseCaseExecute2 object and running it inside a coroutine
 * scope. The use case passes itself to that object, giving it access to the injected repositories,
 * services and helper use cases. It also offers two cached lookups: the LPOA-enabled brokers and
 * the LPOA-enabled account tiers. Two predicates read trade and portfolio status. The injected IO
 * dispatcher is handed to the SuspendUseCase base class.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.common.getWordsFromString
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.history.TriggerEquilibriumStatus
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.TradeStatus
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.local.GetLocalLPOAStateUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LpoaAccountTiersEnabledUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetTradingStateByAutopilotSettingsUseCase @Inject constructor(
    val userRepository: UserRepository,
    val homeRepository: HomeRepository,
    val userEngagementRepository: UserEngagementRepository,
    val miscellaneousRepository: MiscellaneousRepository,
    val historyRepository: TradeHistoryRepository,
    val approvalSettingRepository: ApprovalSettingRepository,
    val remoteConfigService: RemoteConfigService,
    val appManagementDelegate: AppManagementDelegate,
    private val getLPOABrokersUseCase: GetLPOABrokersUseCase,
    private val lpoaAccountTiersEnabledUseCase: LpoaAccountTiersEnabledUseCase,
    val getLocalLPOAStateUseCase: GetLocalLPOAStateUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<Key, TradingState>(dispatcher) {

    /**
     * Stays null until a broker lookup returns a non-null dataList, so null means either not yet
     * loaded or every lookup so far gave nothing.
     */
    private var loadedInstitutionsLPOA: List<BrokerName>? = null
    /**
     * Follows the same null rule as loadedInstitutionsLPOA, but for the account tier lookup.
     */
    private var loadedAccountTiersLPOA: Set<AccountTier>? = null

    /**
     * Resolved on first read and kept once the lookup succeeds; a failed lookup gives an empty
     * list for that read only and is tried again on the next.
     */
    internal val enabledInstitutionsLPOA: List<BrokerName> get() = loadedInstitutionsLPOA ?: run {
        val response = this@GetTradingStateByAutopilotSettingsUseCase.getLPOABrokersUseCase(NoRequest())
        // A null dataList inside a successful result is treated like a failure: an empty list is
        // returned and the cache stays null.
        response.getOrNull()?.dataList?.also { loadedInstitutionsLPOA = it } ?: emptyList()
    }

    /**
     * Same caching rule as the broker list: kept once the lookup succeeds, and a failed lookup
     * gives an empty set for that read only.
     */
    internal val lpoaAccountTiersEnabled: Set<AccountTier> get() = loadedAccountTiersLPOA ?: run {
        val response = lpoaAccountTiersEnabledUseCase(NoRequest())
        // As with the broker list, a null dataList leaves the cache empty, so the next read calls
        // lpoaAccountTiersEnabledUseCase again.
        response.getOrNull()?.dataList?.also { loadedAccountTiersLPOA = it } ?: emptySet()
    }

    /**
     * Returns true only when a most recent trade exists and its trigger status is FAILED. A null
     * trade gives false, because null never equals FAILED.
     */
    internal fun isCannotMakeTrades(
            mostRecentTrade: TradeHistory?,
    ) : Boolean = mostRecentTrade?.triggerStatus == TriggerEquilibriumStatus.FAILED

    /**
     * Returns true only for a non-null portfolio whose tradeStatus is BLOCKED. A null portfolio
     * gives false.
     */
    internal fun isPortfolioOutDate(
            currentPortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    ) : Boolean = currentPortfolio?.tradeStatus == TradeStatus.BLOCKED

    /**
     * coroutineScope does not return until every child coroutine started by the execute object has
     * finished, and a child's exception cancels the scope and is rethrown here.
     */
    override suspend fun execute(parameters: Key): Result<TradingState> = coroutineScope {
        // The trailing (this) calls the new object with the current CoroutineScope, so that object
        // must define an invoke operator that takes a scope.
        GetTradingStateByAutopilotSettingsUseCaseExecute2(parameters, this@GetTradingStateByAutopilotSettingsUseCase)(this)
    }
}
