/*
 * Drives the pilot screen's state. It loads a portfolio's slave autopilot portfolios, fills in
 * their total values from cached performance data, and marks one of them as current. It also turns
 * portfolio actions into bottom-sheet state. Intents enter through onProceedIntentPilot, and most
 * branches launch coroutines in this object's own scope. Results land in three state flows and a
 * one-shot event flow. Portfolio-action and KYC/RIA behaviour come in by interface delegation, and
 * this class calls their portfolioActionSelected and setCurrentPortfolio.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.DefaultDispatcher
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfoliosByPortfolioKeyUseCase
import finance.iris.autopilot.presentation.screens.delegate.event.PilotStateEvent
import finance.iris.autopilot.presentation.screens.delegate.intent.PilotStateIntent
import finance.iris.autopilot.presentation.screens.delegate.state.AdditionalStepInPortfolioAction
import finance.iris.autopilot.presentation.screens.delegate.state.PilotStateUiState
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The coroutine scope is built from the injected default dispatcher. Every launch and async here
 * runs in that scope.
 */
class PilotStateDelegationImpl @Inject constructor(
    private val getSlavePortfolio: GetSlavePortfoliosByPortfolioKeyUseCase,
    private val homeRepository: HomeRepository,
    portfolioActionDelegate: PortfolioActionDelegate,
    riaDelegate: KycAndRiaDelegate,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
) : PilotStateDelegation,
    CoroutineScope by CoroutineScope(dispatcher),
    KycAndRiaDelegate by riaDelegate,
    PortfolioActionDelegate by portfolioActionDelegate {

    /**
     * Holds the loaded portfolio list and the current portfolio. Only the LoadInitialData branch
     * and selectCurrentSlavePortfolio write to it.
     */
    private val mutablePilotState = MutableStateFlow(PilotStateUiState())
    private val pilotStateEvents: CustomChannel<PilotStateEvent> = CustomChannel()
    /**
     * The events are read from a channel through receiveAsFlow, so each sent event reaches one
     * collector only.
     */
    override val pilotStateEvent: Flow<PilotStateEvent> = pilotStateEvents.channel.receiveAsFlow()

    /**
     * None means no trading sheet is shown. A disconnected-portfolio action sets a value, and
     * DismissTradingBottomSheet resets it.
     */
    private val mutableTradingBottomSheetType = MutableStateFlow<TradingStateModalType>(TradingStateModalType.None)
    override val tradingBottomSheetType = mutableTradingBottomSheetType.asStateFlow()

    /**
     * Null means no LPOA sheet is shown. The LPOA step fills it, and DismissLPOABottomSheet clears
     * it.
     */
    private val mutableLpoaPortfolioAction = MutableStateFlow<LPOAPortfolioAction?>(null)
    override val lpoaPortfolioAction = mutableLpoaPortfolioAction.asStateFlow()

    /**
     * Each read returns a read-only view of the same mutable state.
     */
    override val pilotState: StateFlow<PilotStateUiState>
        get() =
            mutablePilotState.asStateFlow()

    override fun onProceedIntentPilot(intent: PilotStateIntent) {
        when (intent) {
            is PilotStateIntent.LoadInitialData -> launch {

                // The cached performance read starts in parallel with the use-case call. It yields
                // null if the cache read fails or holds no slave performances.
                val slaveAutoPilotDeferred = async {
                    homeRepository.getCachePerformanceData().getOrNull()?.slavePerformances
                }

                val result = getSlavePortfolio(
                    GetSlavePortfoliosByPortfolioKeyUseCase.Params(
                        intent.portfolioKey.orEmpty(),
                    ),
                )
                // A failed use-case call leaves all state unchanged.
                if (result.isFailure) return@launch

                // A successful result with null data becomes an empty list. The state is then
                // cleared to no portfolios, and none is selected.
                val list = result.getOrNull()?.dataList ?: emptyList()

                val slaveAutoPilotListLoaded = slaveAutoPilotDeferred.await()

                // Each total value is matched by autoPilotSettingsKey. Example: a portfolio with
                // key A and total 100, with a cached entry for A of 250, becomes 250. With no
                // match, or a null cache, it stays 100. If the cache holds duplicate keys, the
                // first match wins.
                val listOfSlaveAutoPilotMarged = list.map { slaveAutoPilot ->
                    slaveAutoPilot.copy(
                        totalValue = slaveAutoPilotListLoaded?.firstOrNull {
                            it.autoPilotSettingsKey == slaveAutoPilot.autoPilotSettingsKey
                        }?.totalValue ?: slaveAutoPilot.totalValue,
                    )
                }

                // The list is published before a portfolio is selected, so that SelectCurrentSlave
                // lookups can find entries in it.
                mutablePilotState.update {
                    it.copy(
                        slaveAutopilotPortfolios = ImmutableWrapper(listOfSlaveAutoPilotMarged),
                    )
                }

                // Each load makes the first portfolio in the list the current one.
                listOfSlaveAutoPilotMarged.firstOrNull()?.let { slaveAutoPilotPortfoliosGet ->
                    selectCurrentSlavePortfolio(slaveAutoPilotPortfoliosGet)
                }
            }

            is PilotStateIntent.HandlePortfolioAction -> launch {
                // The delegate decides the extra step needed and calls back with it and with the
                // portfolio it concerns, which may be null.
                portfolioActionSelected(intent.action) { step, slavePortfolio ->
                    when (step) {
                        // A disconnected portfolio opens the disconnected modal; the LPOA step
                        // publishes the action with the portfolio's retrieved LPOA status. A null
                        // portfolio, or no LPOA status, changes nothing.
                        AdditionalStepInPortfolioAction.DISCONNECTED -> {
                            if (slavePortfolio != null) {
                                mutableTradingBottomSheetType.update {
                                    TradingStateModalType.BrokerageDisconnected(
                                        slavePortfolio.brokerName ?: BrokerName.UNKNOWN__
                                    )
                                }
                            }
                        }

                        AdditionalStepInPortfolioAction.LPOA -> {
                            val lpoaStatus = slavePortfolio?.lpoaStatus?.retrieveLpoaStatus
                            if (slavePortfolio != null && lpoaStatus != null) {
                                mutableLpoaPortfolioAction.update {
                                    LPOAPortfolioAction(
                                        lpoaStatus,
                                        slavePortfolio.brokerName ?: BrokerName.UNKNOWN__,
                                        intent.action,
                                        slavePortfolio.slavePortfolioKey,
                                        slavePortfolio.teamKey.orEmpty()
                                    )
                                }
                            }
                        }

                        AdditionalStepInPortfolioAction.NO_PORTFOLIO -> Unit
                    }
                }
            }

            is PilotStateIntent.SelectCurrentSlave -> {
                // This runs without launching. It looks up the portfolio in the published list. An
                // unloaded list or an unknown settings key returns without any change.
                val slaveAutoPilot = pilotState.value.slaveAutopilotPortfolios.value
                    ?.firstOrNull { it.autoPilotSettingsKey == intent.autopilotSettings } ?: return
                selectCurrentSlavePortfolio(slaveAutoPilot)
            }

            PilotStateIntent.AddOtherBroker -> launch {
                // An event is sent only when a current portfolio exists, and it carries that
                // portfolio's settings key.
                pilotState.value.currentSlavePortfolio?.value?.let { slaveAutoPilot ->
                    pilotStateEvents.send(PilotStateEvent.AddOtherBroker(slaveAutoPilot.autoPilotSettingsKey))
                }
            }

            is PilotStateIntent.DismissTradingBottomSheet -> {
                mutableTradingBottomSheetType.update { TradingStateModalType.None }
            }

            PilotStateIntent.DismissLPOABottomSheet -> mutableLpoaPortfolioAction.update { null }
        }
    }

    /**
     * Whenever is called a initial load, or its triggered manually by a user action
     */
    private fun selectCurrentSlavePortfolio(
        slaveAutoPilotPortfoliosGet: SlaveAutoPilotPortfolio,
    ) {
        // setCurrentPortfolio runs before the state update, so currentSlavePortfolio changes only
        // after that call returns.
        launch {
            setCurrentPortfolio(slaveAutoPilotPortfoliosGet, ScreenNamesAnalytics.ReviewPilotView)

            mutablePilotState.update {
                it.copy(
                    currentSlavePortfolio = ImmutableWrapper(slaveAutoPilotPortfoliosGet),
                )
            }
        }
    }
}
