/*
 * Drives the shared state of the delete-portfolio flow: it loads the portfolio picked by the
 * settings key, then its performance, buying power and trade count, and it sends the delete
 * request. Loading starts at construction. parentInitialization fetches the portfolio and stores
 * it before it starts the other loads, which run as separate coroutines. Screens read a single
 * StateFlow. errorState and isLoadingState are derived from it, and animationItems holds
 * order-animation steps built from the portfolio's positions. onDeletePortfolio depends on that
 * loading, because it refuses to act until the portfolio is present.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.common

import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.usecase.pilots.GetCumulativePerformanceByPortfolioKeyUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.history.TriggerType
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.usecase.history.CountTriggerHistoryByStateUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioBySettingKeyUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.DeleteSlavePortfolioUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetFinancialInfoByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMagicMomentVisibleInDeletePilotUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseParentSharedViewModel
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationInterface
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.AnimationItem
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.entities.DeletePortfolioOption
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.DeletedPilotEvent
import finance.iris.autopilot.utils.ImmutableWrapper

import kotlin.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = DeletePortfolioSharedViewModel.Factory::class)
class DeletePortfolioSharedViewModel @AssistedInject constructor(
    @Assisted private val args: DeletePortfolioGraph,
    isMagicMomentVisibleInDeletePilotUseCase: IsMagicMomentVisibleInDeletePilotUseCase,
    private val getSlavePortfolioBySettingKeyUseCase: GetSlavePortfolioBySettingKeyUseCase,
    internal val deleteSlavePortfolioUseCase: DeleteSlavePortfolioUseCase,
    private val countTriggerHistoryByStateUseCase: CountTriggerHistoryByStateUseCase,
    internal val getCumulativePerformanceByPortfolioKeyUseCase: GetCumulativePerformanceByPortfolioKeyUseCase,
    private val getFinancialInfoByKeyUseCase: GetFinancialInfoByKeyUseCase,
    private val appManagementDelegate: AppManagementDelegate,
) : BaseParentSharedViewModel(), OrderAnimationInterface,
    AppManagementDelegate by appManagementDelegate {

    /**
     * isMagicMomentEnabled is resolved synchronously while the view model is built. A failed or
     * empty remote-config result becomes null through getOrNull and the success chain, and orEmpty
     * maps that null to a value.
     */
    internal val _sharedState =
        MutableStateFlow(
            DeletePortfolioSharedState(
                autopilotSettingsKey = args.autopilotSettings,
                isMagicMomentEnabled = isMagicMomentVisibleInDeletePilotUseCase(NoRequest()).getOrNull()?.success.orEmpty(),
            )
        )

    private val _animationItems = MutableStateFlow(SharedOrderAnimation())

    val sharedState: StateFlow<DeletePortfolioSharedState> = _sharedState.asStateFlow()

    override val animationItems: StateFlow<SharedOrderAnimation>
        get() = _animationItems.asStateFlow()

    /**
     * Both flows are projections of sharedState, so clearing error in dismissError makes
     * errorState emit null.
     */
    override val errorState: Flow<AppError?> =  sharedState.map { it.error }
    override val isLoadingState: Flow<Boolean> = sharedState.map { it.isLoading }
    /**
     * These fixed values mark this flow as a delete flow. typeConfirmAction is also passed into
     * the animation builder below.
     */
    override val teamKey: Int? = null
    override val typeConfirmAction: TypeConfirmFlowAction = TypeConfirmFlowAction.DELETE_PORTFOLIO_FLOW
    override val isFromOnboarding: Boolean = false

    init {
        // Runs the base class start-up while the view model is being constructed, before any
        // screen collects sharedState.
        executeInit()
    }

    override fun dismissError() {
        _sharedState.update { it.copy(error = null) }
    }

    /**
     * True only when the settings key is non-zero and the portfolio lookup stored a non-null
     * portfolio. Until parentInitialization succeeds, this stays false.
     */
    fun isValidInitialData(): Boolean {
        return (sharedState.value.autopilotSettingsKey != 0) &&
                sharedState.value.slavePortfolio.value != null
    }

    /**
     * Launches into the supplied scope and returns at once. A zero settings key, a null portfolio
     * or a failed lookup each ends in an error, and none of the follow-up loads start.
     */
    override suspend fun parentInitialization(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            if (_sharedState.value.autopilotSettingsKey == 0) {
                _sharedState.update {
                    it.copy(error = AppError.UnexpectedError(ERROR_MESSAGE))
                }
                // Returning here skips the lookup entirely, so slavePortfolio keeps its empty
                // wrapper and isValidInitialData stays false.
                return@launch
            }

            val params =
                GetSlavePortfolioBySettingKeyUseCase.Params(_sharedState.value.autopilotSettingsKey)
            // The returns inside onSuccess leave the whole launch block, which works because
            // onSuccess takes an inline lambda.
            getSlavePortfolioBySettingKeyUseCase(params)
                .onSuccess { slavePortfolio ->
                    if (slavePortfolio == null) {
                        _sharedState.update {
                            it.copy(error = AppError.UnexpectedError(ERROR_MESSAGE))
                        }
                        return@launch
                    }
                    // The portfolio is stored before the follow-up loads start, because
                    // onLoadPortfolioInformation reads it back from state and returns early if it
                    // is absent.
                    _sharedState.update { it.copy(slavePortfolio = ImmutableWrapper(slavePortfolio)) }
                    val masterPortfolioKey =
                        slavePortfolio.masterPortfolioKey
                    // createdAt can be null anywhere along this chain. In that case the
                    // cumulative-performance load does nothing.
                    val createdAt = slavePortfolio.autoPilotSettingsData
                        .masterPortfolio?.autopilotMasterPortfolio?.createdAt

                    // Three of these calls launch their own coroutines and return immediately, so
                    // their results land in any order. Each writes only its own field through
                    // update, which keeps one result from overwriting another.
                    loadCumulativePerformanceByPortfolioKey(masterPortfolioKey, createdAt)
                    loadBuyingPower(slavePortfolio.slavePortfolioKey)
                    loadTotalOrdersMade()
                    onLoadPortfolioInformation()
                }.onFailure { throwable ->
                    _sharedState.update {
                        it.copy(
                            error = throwable.toAppError()
                        )
                    }
                }
        }
    }


    /**
     * Maps each current position to an animation item and sorts by unrealized profit, highest
     * first. For example, profits 5, -2 and 12 become 12, 5, -2.
     */
    private fun addAnimationItem(slave: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio) {
        val items = slave.currentPositions.let { positions ->
            positions.map {
                AnimationItem(
                    picture = it.pictureUrl,
                    symbol = it.symbol,
                    title = "",
                    profit = it.unrealizedProfitLoss
                )
            }.sortedByDescending { it.profit }
        }
        // The same sorted list is used both for the timed steps and for orders, so the two stay in
        // the same order.
        _animationItems.update {
            it.copy(
                animations = ImmutableWrapper(
                    TimedOrderAnimationStep.buildSteps(
                        initialStep = OrderAnimationStep.DeletePortfolio(
                            profile = slave.autopilotMasterPortfolio?.profileImageLargeUrl.orEmpty(),
                            totalPortfolios = slave.currentPositions.size,
                        ),
                        orders = items,
                        marketsOpen = configurationState.value.isMarketOpen,
                        typeFlow = typeConfirmAction,
                        baseSeconds = SPEED_FACTOR,
                    )
                ),
                orders = ImmutableWrapper(items)
            )
        }
    }


    /**
     * Runs on the IO dispatcher. Its only output to the UI is an error. A successful delete
     * triggers just the analytics event.
     */
    fun onDeletePortfolio(reason: DeletePortfolioOption, reasonText: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The key is read before validation, but it is used only after isValidInitialData
            // confirms it is non-zero.
            val deletePortfolioKey = sharedState.value.autopilotSettingsKey
            if (!isValidInitialData()) {
                _sharedState.update { it.copy(error = AppError.UnexpectedError(ERROR_MESSAGE)) }
                return@launch
            }

            val result = deleteSlavePortfolioUseCase(
                DeleteSlavePortfolioUseCase.Params(deletePortfolioKey)
            )
            if (result.isSuccess) {
                logE("deletePortfolioUseCase", "success delete pilot")
                (MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl).track(
                    DeletedPilotEvent(
                        masterPortfolioKeyDeleted = sharedState.value.slavePortfolio.value?.masterPortfolioKey.orEmpty()
                            .toString(),
                        portfolioValue = sharedState.value.slavePortfolio.value?.totalValue.orEmpty().toString(),
                        deletedPilotFrom = "deletePilotSurveyView",
                        source = "",
                        reason = when (reason) {
                            DeletePortfolioOption.SWITCH_PORTFOLIOS -> "switchPortfolios"
                            DeletePortfolioOption.NEED_LIQUIDITY -> "needLiquidity"
                            DeletePortfolioOption.PERFORMANCE -> "performance"
                            DeletePortfolioOption.SOMETHING_ELSE -> "other"
                        },
                        reasonText = reasonText.orEmpty()
                    )
                )
            }

            // A failed result skips the analytics block above and is converted into the error
            // shown by errorState.
            result.exceptionOrNull()?.let { throwable ->
                logE("deletePortfolioUseCase", "error $throwable")
                _sharedState.update {
                    it.copy(
                        error = throwable.toAppError()
                    )
                }
            }
        }
    }

    /**
     * A failure or a missing summary leaves currentBuyingPower unchanged. Only success writes it,
     * even when the value is null.
     */
    private fun loadBuyingPower(portfolioKey: Int) {
        viewModelScope.launch {
            val paramsPortfolioSummary = GetFinancialInfoByKeyUseCase.Params(
                portfolioKey = portfolioKey
            )
            getFinancialInfoByKeyUseCase(paramsPortfolioSummary).onSuccess { summary ->
                val buyingPower = summary?.institutionInfo?.buyingPower
                _sharedState.update {
                    it.copy(currentBuyingPower = buyingPower)
                }
            }
        }
    }

    /**
     * The portfolio key passed in is the master portfolio key, not the settings key or the slave
     * key.
     */
    private fun loadCumulativePerformanceByPortfolioKey(
        portfolioKey: Int,
        createdAt: Instant?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a creation time there is no lower bound, so nothing is loaded and
            // allCumulativeForUser stays as it was.
            if (createdAt == null) return@launch
            getCumulativePerformanceByPortfolioKeyUseCase(
                GetCumulativePerformanceByPortfolioKeyUseCase.Params(
                    portfolioKey = portfolioKey,
                    forceUpdate = false,
                )
            ).onSuccess { portfolioPerformance ->
                _sharedState.update { currentState ->
                    val items = portfolioPerformance?.getAllTimeCumulative().orEmpty()
                    // Keeps points dated at or after the master portfolio's creation. A point on
                    // exactly createdAt is kept, and earlier history is dropped.
                    val filter = items.filter { it.date >= createdAt }
                    currentState.copy(
                        allCumulativeForUser = ImmutableWrapper(filter)
                    )
                }
            }
        }
    }

    /**
     * Counts trigger history in the four listed states for this settings key and stores the total.
     * A failure leaves totalTradesMade untouched.
     */
    private fun loadTotalOrdersMade() {
        viewModelScope.launch {
            val result = countTriggerHistoryByStateUseCase(
                CountTriggerHistoryByStateUseCase.Params(
                    autoPilotSettingsKey = _sharedState.value.autopilotSettingsKey.orEmpty(),
                    state = listOf(
                        TriggerType.MASTER_TRADED,
                        TriggerType.MANUAL_WITHDRAW,
                        TriggerType.MANUAL_DEPOSIT,
                        TriggerType.RECURRING_INVESTMENT,
                    )
                )
            )
            result.onSuccess { count ->
                _sharedState.update {
                    it.copy(totalTradesMade = count.total)
                }
            }
        }
    }

    /**
     * Returns without building animation items when no portfolio is stored yet.
     */
    private suspend fun onLoadPortfolioInformation() {
        val slavePortfolio = sharedState.value.slavePortfolio.value ?: return
        addAnimationItem(slavePortfolio)
    }

    /**
     * Hilt uses this factory, tied to the view model by the annotation above, to pass the
     * navigation args in at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: DeletePortfolioGraph): DeletePortfolioSharedViewModel
    }

    companion object {
        /**
         * Passed as baseSeconds to the animation step builder.
         */
        private const val SPEED_FACTOR = 1.0
        /**
         * Used for every missing-data case: a zero settings key, a null portfolio and a delete
         * attempted before valid data is loaded.
         */
        const val ERROR_MESSAGE =
            "We cannot find the selected portfolio, if you already delete your portfolio please wait, in other case contact at support@company.example"
    }
}
