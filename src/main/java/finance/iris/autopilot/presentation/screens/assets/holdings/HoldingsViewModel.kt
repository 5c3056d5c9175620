/*
 * Drives the holdings screen for one slave autopilot portfolio, picked out of the portfolio list
 * by the route's autoPilotSettingsKey. Screen state lives in a single MutableStateFlow of
 * HoldingsUiState, and one-shot actions such as navigation go out through an event channel. On
 * creation the view model starts listening for refresh requests from
 * InstructionalRestrictionViewModel and loads the portfolio from cache. After that, the UI sends
 * HoldingsIntent values to onProceedIntent, which hands each one to a private handler. Blacklist
 * changes are done by AssetDelegate methods, and on success they force a silent refresh from the
 * network.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsRestrictedPositionEnabledUseCase
import finance.iris.autopilot.presentation.navigation.route.HoldingsRoute
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmationBottomSheetType
import finance.iris.autopilot.presentation.screens.allocation.restriction.InstructionalRestrictionViewModel
import finance.iris.autopilot.presentation.screens.assets.assetDetail.delegate.AssetDelegate
import finance.iris.autopilot.presentation.screens.assets.holdings.event.HoldingsEvent
import finance.iris.autopilot.presentation.screens.assets.holdings.intent.HoldingsIntent
import finance.iris.autopilot.presentation.screens.assets.holdings.state.HoldingsUiState
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.buildOrderItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements AssetDelegate by forwarding to the injected assetDelegate, so
 * addBlacklistFromDelegate and removeBlacklistFromDelegate are the delegate's methods; args comes
 * from Factory.create rather than from the graph.
 */
@HiltViewModel(assistedFactory = HoldingsViewModel.Factory::class)
class HoldingsViewModel @AssistedInject constructor(
    @Assisted private val args: HoldingsRoute,
    private val getSlavePortfolioFromCacheUseCase: GetSlavePortfolioFromCacheUseCase,
    private val refreshSlavePortfoliosUseCase: RefreshSlavePortfoliosUseCase,
    isRestrictedPositionEnabledUseCase: IsRestrictedPositionEnabledUseCase,
    assetDelegate: AssetDelegate
) : ViewModel(), AssetDelegate by assetDelegate {

    // ====================================================================
    // 1. STATE MANAGEMENT
    // ====================================================================
    private val _state = MutableStateFlow(
        HoldingsUiState(
            args = args,
            slavePortfolio = null,
            holdingDisplayType = args.holdingType,
            isRestrictedPositionEnabled = isRestrictedPositionEnabledUseCase(NoRequest()).getOrNull()?.success ?: false,
            broker = null,
            error = null,
            restrictions = ImmutableWrapper(emptyList()),
            isPullToRefreshLoading = false,
            isHoldingDisplayBottomSheetVisible = false,
            typeBottomSheet = ConfirmationBottomSheetType.None
        )
    )
    /**
     * Read-only view for the UI; all writes go through _state.update so concurrent handlers
     * compose their copies atomically.
     */
    val state: StateFlow<HoldingsUiState> = _state.asStateFlow()

    // ====================================================================
    // 2. EVENT MANAGEMENT
    // ====================================================================
    private val _event = CustomChannel<HoldingsEvent>()
    /**
     * receiveAsFlow makes each event reach only one collector, unlike a shared flow.
     */
    val event: Flow<HoldingsEvent> = _event.channel.receiveAsFlow()

    /**
     * The listener is registered before the first load, but both only launch coroutines, so
     * neither is guaranteed to finish first.
     */
    init {
        refreshOrdersListener()
        loadInitialData()
    }

    // ====================================================================
    // 3. INTENT HANDLING
    // ====================================================================
    fun onProceedIntent(intent: HoldingsIntent) {
        // Maps each intent to exactly one handler; handlers that suspend launch their own
        // coroutine, so this call never blocks the UI.
        when (intent) {
            HoldingsIntent.NavigateBack -> pressedNavigateBack()
            HoldingsIntent.LoadInitialData -> loadInitialData()
            HoldingsIntent.DismissError -> dismissError()
            HoldingsIntent.ShowHoldingDisplayBottomSheet -> showHoldingDisplayBottomSheet()
            HoldingsIntent.DismissConfirmationBottomSheet -> dismissConfirmationBottomSheet()
            HoldingsIntent.HideHoldingDisplayBottomSheet -> hideHoldingDisplayBottomSheet()
            is HoldingsIntent.UpdateHoldingDisplayType -> updateHoldingDisplayType(intent.holdingDisplayType)
            is HoldingsIntent.ConfirmAddBlacklist -> confirmAddBlacklist(null)
            is HoldingsIntent.ConfirmRemoveBlacklist -> removeBlacklist(intent.asset)
            is HoldingsIntent.PullToRefresh -> refreshSlavePortfolio(intent.isSilent)
            is HoldingsIntent.PressedOrderItemUi -> pressOrderItemUi(intent.orderItemUi)
            is HoldingsIntent.PressedRemoveFromBlacklist -> pressRemoveFromBlacklist(intent.asset)
            is HoldingsIntent.SelectRestrictedPosition -> {
                selectRestrictedPosition(intent.restriction)
            }
        }
    }

    // ====================================================================
    // 4. INTENT HANDLERS (PRIVATE FUNCTIONS)
    // ====================================================================

    private fun confirmAddBlacklist(asset: Asset?) = viewModelScope.launch {
        asset?.assetKey?.let {
            addBlacklistFromDelegate(
                assetKey = it.toInt(),
                onSuccess = { refreshSlavePortfolio(silent = true) },
                onError = { error -> _state.update { s -> s.copy(error = error.toAppError()) } }
            )
        }
    }

    private fun dismissConfirmationBottomSheet() {
        _state.update { it.copy(typeBottomSheet = ConfirmationBottomSheetType.None) }
    }

    private fun dismissError() {
        _state.update { it.copy(error = null) }
    }

    private fun hideHoldingDisplayBottomSheet() {
        _state.update { it.copy(isHoldingDisplayBottomSheetVisible = false) }
    }

    /**
     * Only cached data is used here; a network fetch happens only in refreshSlavePortfolio.
     */
    private fun loadInitialData() = viewModelScope.launch {
        val result = getSlavePortfolioFromCacheUseCase(NoRequest())
        if (result.isSuccess) {
            // firstOrNull yields null when no portfolio matches the key, which then clears
            // slavePortfolio and broker in the state.
            val filteredPortfolio = result.getOrNull()?.slaveAutoPilotPortfolios?.firstOrNull {
                it.autoPilotSettingsKey == _state.value.args.autoPilotSettingsKey
            }
            _state.update { state ->
                val restrictions = if (state.isRestrictedPositionEnabled) {
                    // buildOrderItems is called on the possibly null portfolio, so no null check
                    // is needed here.
                    ImmutableWrapper(filteredPortfolio.buildOrderItems())
                } else {
                    state.restrictions
                }
                state.copy(
                    slavePortfolio = filteredPortfolio,
                    broker = filteredPortfolio?.brokerName,
                    restrictions = restrictions
                )
            }
        }
        // On failure the error is set and the previous portfolio data is left in place.
        result.exceptionOrNull()?.let { error ->
            _state.update { it.copy(error = error.toAppError()) }
        }
    }

    /**
     * A blacklisted item takes precedence: if blacklisted is non-null but asset is null, the
     * result is None even when a restriction exists, because the restriction branch is not tried.
     */
    private fun pressOrderItemUi(item: OrderItemUi) {
        val type = when {
            item.blacklisted != null -> item.asset?.let { ConfirmationBottomSheetType.Blacklist(it) }
            else -> item.restriction?.let { ConfirmationBottomSheetType.Restricted(it) }
        } ?: ConfirmationBottomSheetType.None
        _state.update { it.copy(typeBottomSheet = type) }
    }

    /**
     * send suspends, so the event is sent from a coroutine rather than inline.
     */
    private fun pressRemoveFromBlacklist(asset: Asset) = viewModelScope.launch {
        _event.send(HoldingsEvent.RemoveFromBlacklist(asset))
    }

    private fun pressedNavigateBack() = viewModelScope.launch {
        _event.send(HoldingsEvent.NavigateBack)
    }

    /**
     * Runs on Dispatchers.IO; stateIn(this) turns the shared trigger into a StateFlow scoped to
     * this coroutine, and collectLatest cancels an unfinished block when a newer value arrives.
     */
    private fun refreshOrdersListener() {
        viewModelScope.launch(Dispatchers.IO) {
            InstructionalRestrictionViewModel.refreshTrigger
                .stateIn(this)
                .collectLatest { refresh ->
                    if (refresh) {
                        logE("InstructionalRestrictionScreen", "refreshOrdersListener holdings viewmodel")
                        // refreshSlavePortfolio only launches a coroutine, so the trigger below is
                        // reset right away, before the refresh completes.
                        refreshSlavePortfolio(true)
                        // Setting the shared trigger back to false stops the same request from
                        // starting another refresh when the flow is collected again.
                        InstructionalRestrictionViewModel._refreshTrigger.value = false
                    }
                }
        }
    }

    /**
     * With silent = true the pull-to-refresh spinner is never shown, though the portfolio is still
     * re-fetched with ForceUpdate.
     */
    private fun refreshSlavePortfolio(silent: Boolean) = viewModelScope.launch {
        _state.update { it.copy(isPullToRefreshLoading = !silent) }
        // The delay runs in parallel with the fetch, and both branches await it before clearing
        // the spinner. For example, a 120 ms fetch waits about 380 ms more, while an 800 ms fetch
        // waits no extra time.
        val sleepJob = async { delay(500) } // Keeps the refresh state for at least 500 ms
        val result = refreshSlavePortfoliosUseCase(ForceUpdate(true))

        if (result.isSuccess) {
            val filteredPortfolio = result.getOrNull()?.slaveAutoPilotPortfolios?.firstOrNull {
                it.autoPilotSettingsKey == _state.value.args.autoPilotSettingsKey
            }
            sleepJob.await()

            // Unlike loadInitialData, restrictions are always rebuilt here, whatever
            // isRestrictedPositionEnabled says.
            _state.update { it.copy(slavePortfolio = filteredPortfolio, broker = filteredPortfolio?.brokerName, restrictions = ImmutableWrapper(filteredPortfolio.buildOrderItems()), isPullToRefreshLoading = false ) }
        } else {
            val error = result.exceptionOrNull()
            sleepJob.await()
            // The error and the spinner reset are applied together, in one update.
            error?.let { _state.update { s -> s.copy(error = error.toAppError(), isPullToRefreshLoading = false) } }
        }
    }

    /**
     * A null assetKey makes this a no-op; the key is converted with toInt before it reaches the
     * delegate.
     */
    private fun removeBlacklist(asset: Asset) = viewModelScope.launch {
        asset.assetKey?.let {
            removeBlacklistFromDelegate(
                assetKey = it.toInt(),
                onSuccess = { refreshSlavePortfolio(silent = true) },
                onError = { error -> _state.update { s -> s.copy(error = error.toAppError()) } }
            )
        }
    }

    /**
     * broker is only set once a matching portfolio has loaded, so before that, or when none
     * matched, the user sees the refresh error instead of navigating.
     */
    private fun selectRestrictedPosition(restriction: PortfolioRestriction) = viewModelScope.launch {
        // Check for Broker existence (broker is BrokerName?)
        _state.value.broker?.let { broker ->
            _event.send(
                HoldingsEvent.NavigateToInstructionalRestriction(broker, restriction)
            )
        } ?: _state.update { it.copy(error = AppError.UnexpectedError("Please refresh this view to continue.")) }
    }

    private fun showHoldingDisplayBottomSheet() {
        _state.update { it.copy(isHoldingDisplayBottomSheetVisible = true) }
    }

    private fun updateHoldingDisplayType(type: HoldingDisplayType) {
        _state.update { it.copy(holdingDisplayType = type) }
    }

    // ====================================================================
    // 5. ASSISTED INJECT FACTORY
    // ====================================================================
    @AssistedFactory
    interface Factory {
        /**
         * Hilt calls this with the navigation route, which becomes the assisted args.
         */
        fun create(route: HoldingsRoute): HoldingsViewModel
    }
}
