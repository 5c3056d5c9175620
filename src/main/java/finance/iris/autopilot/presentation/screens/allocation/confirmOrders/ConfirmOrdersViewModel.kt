/*
 * Drives the order-confirmation step of the allocation flow as a child of the shared allocation
 * ViewModel, whose state and methods it reads and calls through parent. Screen state lives in one
 * StateFlow, and one-shot navigation goes through a channel-backed event flow. On startup it runs
 * the risk-tolerance check and starts listening for restriction refresh signals. Every user action
 * arrives through onProceedIntent. Submitting is gated by the risk-mismatch sheet, and blacklist
 * changes or refresh signals reload the order preview and hand the new orders to the parent.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.usecase.allocation.GetAllocationPreviewPortfolioUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.ValidateRiskToleranceMismatchByKeyUseCase
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.event.ConfirmOrderUiEvent
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.intent.ConfirmOrderIntent
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrderSectionType
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrdersUiState
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmationBottomSheetType
import finance.iris.autopilot.presentation.screens.allocation.restriction.InstructionalRestrictionViewModel
import finance.iris.autopilot.presentation.screens.assets.assetDetail.delegate.AssetDelegate
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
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
 * AssetDelegate by assetDelegate forwards that interface's members to the injected instance, so
 * callers can use them as members of this ViewModel.
 */
@HiltViewModel
class ConfirmOrdersViewModel @Inject constructor(
    private val validateRiskLevelMismatchUseCase: ValidateRiskToleranceMismatchByKeyUseCase,
    private val getAllocationPreviewPortfolioUseCase: GetAllocationPreviewPortfolioUseCase,
    assetDelegate: AssetDelegate,
) : BaseChildSharedViewModel<AllocationSharedViewModel>(), AssetDelegate by assetDelegate {

    /**
     * All screen changes go through update { copy(...) }, which applies each change atomically
     * against the latest state, so concurrent coroutines do not lose each other's fields.
     */
    private val _uiState = MutableStateFlow(ConfirmOrdersUiState())
    val uiState: StateFlow<ConfirmOrdersUiState> = _uiState.asStateFlow()

    private val _event = CustomChannel<ConfirmOrderUiEvent>()
    /**
     * receiveAsFlow hands each event to a single collector exactly once, so navigation events are
     * not replayed after recomposition.
     */
    val event: Flow<ConfirmOrderUiEvent> = _event.channel.receiveAsFlow()

    /**
     * Risk validation is launched before the refresh listener, but both run as separate
     * coroutines, so their work can interleave.
     */
    override fun childInitialization() {
        onProceedIntent(ConfirmOrderIntent.ValidateRiskLevel)
        refreshOrdersListener()
    }

    /**
     * Single entry point for UI actions and for internal reloads. The refresh listener also routes
     * ReloadPreviewOrder through here.
     */
    fun onProceedIntent(intent: ConfirmOrderIntent) {
        when (intent) {
            is ConfirmOrderIntent.PressedSectionMoreInformation -> pressedSectionMoreInformation(intent.section)
            is ConfirmOrderIntent.ConfirmRemoveBlacklist -> removeBlacklist(intent.asset)
            is ConfirmOrderIntent.AddBlacklist -> addBlacklist(intent.asset)
            is ConfirmOrderIntent.PressedOrderItemUi -> pressOrderItemUi(intent.item)
            is ConfirmOrderIntent.PressedRemoveRestriction -> pressedRemoveRestriction(intent.restriction)
            is ConfirmOrderIntent.ShowAllOrders -> showAllOrders(intent.sectionType)
            ConfirmOrderIntent.SubmitOrders -> handleSubmitIntent()
            ConfirmOrderIntent.HideAllOrders -> hideAllOrders()
            ConfirmOrderIntent.DismissError -> dismissError()
            ConfirmOrderIntent.AcceptRiskLevelSheet -> acceptRiskLevelSheet()
            ConfirmOrderIntent.DismissConfirmationBottomSheet -> dismissConfirmationBottomSheet()
            ConfirmOrderIntent.ValidateRiskLevel -> validateRiskLevel()
            ConfirmOrderIntent.ReloadPreviewOrder -> reloadPreviewOrder()
            is ConfirmOrderIntent.PressedRemoveFromBlackList -> pressedRemoveFromBlacklist(intent.asset)
        }
    }

    /**
     * Sending happens inside a coroutine because the channel send may suspend until the screen
     * collects the event.
     */
    private fun pressedRemoveFromBlacklist(asset: Asset) = viewModelScope.launch {
        _event.send(ConfirmOrderUiEvent.RemoveFromBlacklist(asset))
    }

    private fun pressedSectionMoreInformation(type: ConfirmOrderSectionType) {
        _uiState.update { state ->
            state.copy(
                typeBottomSheet = ConfirmationBottomSheetType.Explanation(type),
            )
        }
    }

    private fun showAllOrders(sectionType: ConfirmOrderSectionType) {
        _uiState.update { state -> state.copy(typeSectionSheet = sectionType) }
    }

    private fun hideAllOrders() {
        _uiState.update { state -> state.copy(typeSectionSheet = null) }
    }

    /**
     * Opens the mismatch sheet only when a mismatch is stored. Otherwise the sheet type is reset
     * to None.
     */
    private fun showRiskMismatchBottomSheet() {
        _uiState.update { state ->
            val mismatchRiskLevel = _uiState.value.mismatchRiskLevel
            state.copy(
                typeBottomSheet = if (mismatchRiskLevel != null) {
                    ConfirmationBottomSheetType.RiskToleranceMismatch(mismatchRiskLevel)
                } else {
                    ConfirmationBottomSheetType.None
                },
            )
        }
    }

    /**
     * A blacklisted item takes precedence over a restriction. A blacklisted item without an asset
     * therefore ends up as None even if it also has a restriction. For example, blacklisted = X,
     * asset = null and restriction = R gives null, which becomes None.
     */
    private fun pressOrderItemUi(item: OrderItemUi) = viewModelScope.launch {
        val asset = item.asset
        logE("pressOrderItemUi", " pressed item  $asset")
        val type = when {
            item.blacklisted != null -> {
                if (asset != null) ConfirmationBottomSheetType.Blacklist(asset) else null
            }

            else -> when {
                item.restriction != null -> {
                    ConfirmationBottomSheetType.Restricted(item.restriction)
                }

                asset != null -> {
                    ConfirmationBottomSheetType.AssetInformation(asset)
                }

                else -> {
                    null
                }
            }
        }

        _uiState.update { state ->
            state.copy(
                typeBottomSheet = type ?: ConfirmationBottomSheetType.None,
            )
        }
    }

    /**
     * Navigation needs the broker name from the parent's financial info. If that name is missing,
     * the press does nothing.
     */
    private fun pressedRemoveRestriction(restriction: PortfolioRestriction) = viewModelScope.launch {
        parent.sharedState.value.financialInfo?.brokerName?.let { brokerName ->
            _event.send(ConfirmOrderUiEvent.NavigateToInstructionalRestriction(restriction, brokerName))
        }
    }

    /**
     * Storing the accepted mismatch in GeneralFlags makes shouldShowRiskMismatchBottomSheet return
     * false on the next submit, so the user is not asked twice. The sheet is dismissed even when
     * no mismatch was stored.
     */
    private fun acceptRiskLevelSheet() = viewModelScope.launch {
        _uiState.value.mismatchRiskLevel?.let { result ->
            GeneralFlags.mismatchRiskTolerance = result
            confirmRiskMismatchWithParent(result)
        }
        dismissConfirmationBottomSheet()
    }

    private fun dismissConfirmationBottomSheet() = viewModelScope.launch {
        _uiState.update {
            it.copy(typeBottomSheet = ConfirmationBottomSheetType.None)
        }
    }

    /**
     * Only the Initial and Add allocation modes submit from this screen. Every other mode ignores
     * the submit intent.
     */
    private fun handleSubmitIntent() {
        when (parent.value.mode) {
            AllocationState.Initial,
            AllocationState.Add,
            -> handleSubmitUpdateOrders()

            else -> {}
        }
    }

    private fun handleSubmitUpdateOrders() {
        viewModelScope.launch {
            // If there is an unaccepted mismatch, submit shows the sheet and stops. The user must
            // accept the sheet and then submit again before orders go out.
            if (shouldShowRiskMismatchBottomSheet()) {
                showRiskMismatchBottomSheet()
            } else {
                submitOrdersAndNavigate()
            }
        }
    }

    /**
     * The global acceptance flag is cleared before validating, so an acceptance from an earlier
     * visit does not skip the sheet.
     */
    private fun validateRiskLevel() {
        viewModelScope.launch {
            val parentState = parent.sharedState.value
            val portfolioConfirmationRequired =
                parentState.autopilotSettings?.portfolioConfirmationRequired
            GeneralFlags.mismatchRiskTolerance = null
            // Validation runs when confirmation is required or when the settings are unknown
            // (null). It is skipped only when the setting is explicitly false.
            if (portfolioConfirmationRequired != false) {
                performRiskValidation(parentState)
            }
        }
    }

    /**
     * A null asset key makes this a no-op. Success and failure both reveal the refresh button, but
     * only success reloads the preview.
     */
    private fun removeBlacklist(asset: Asset) = viewModelScope.launch {
        asset.assetKey?.let { assetKey ->
            removeBlacklistFromDelegate(
                assetKey.toInt(),
                onSuccess = {
                    enableRefreshButton()
                    reloadPreviewOrder()
                },
                onError = { error ->
                    enableRefreshButton()
                    _uiState.update {
                        it.copy(error = error.toAppError())
                    }
                },
            )
        }
    }

    /**
     * Mirrors removeBlacklist, calling the add variant with the same success and failure handling.
     */
    private fun addBlacklist(asset: Asset) = viewModelScope.launch {
        asset.assetKey?.let { assetKey ->
            addBlacklistFromDelegate(
                assetKey.toInt(),
                onSuccess = {
                    enableRefreshButton()
                    reloadPreviewOrder()
                },
                onError = { error ->
                    enableRefreshButton()
                    _uiState.update {
                        it.copy(error = error.toAppError())
                    }
                },
            )
        }
    }

    /**
     * Nothing in this ViewModel sets the refresh button back to hidden, so once shown it stays
     * visible.
     */
    private fun enableRefreshButton() {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(refreshButtonVisible = true)
            }
        }
    }

    internal fun enableRestrictedDisclaimer() {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(isRestrictedDisclaimerVisible = true)
            }
        }
    }

    /**
     * The early return drops reload requests while one is already in progress, because the
     * isPullToRefresh flag doubles as the busy marker.
     */
    private fun reloadPreviewOrder() = viewModelScope.launch {
        if (uiState.value.isPullToRefresh) return@launch

        // Keeps the refresh indicator visible for a minimum time
        val timerJob = async { delay(500L) }

        _uiState.update {
            it.copy(isPullToRefresh = true)
        }

        // The parameters come from the parent's current state at call time. A missing amount is
        // replaced by orEmpty().
        val orderParams = GetAllocationPreviewPortfolioUseCase.Params(
            amount = parent.value.amount.orEmpty(),
            mode = parent.value.mode,
            settingsKey = parent.value.autopilotSettings?.autoPilotSettingsKey,
        )

        getAllocationPreviewPortfolioUseCase(parameters = orderParams)
            .onSuccess { orders ->
                parent.setOrderPreviews(orders = orders)
                // The new previews are stored in the parent before the minimum display time is
                // awaited. The local error is then taken from the parent's error rather than
                // cleared.
                timerJob.await()
                _uiState.update {
                    it.copy(error = parent.value.error, isPullToRefresh = false)
                }
            }
            .onFailure { error ->
                timerJob.await()
                _uiState.update {
                    it.copy(error = error.toAppError(), isPullToRefresh = false)
                }
            }
    }

    /**
     * stateIn ties the trigger to this coroutine's scope. collectLatest cancels any still-running
     * handler when a newer value arrives.
     */
    private fun refreshOrdersListener() {
        viewModelScope.launch(Dispatchers.IO) {
            InstructionalRestrictionViewModel.refreshTrigger.stateIn(this).collectLatest { refreshState ->
                if (refreshState) {
                    logE("InstructionalRestrictionScreen", "refreshOrdersListener confirmOrders")
                    enableRestrictedDisclaimer()
                    enableRefreshButton()
                    onProceedIntent(ConfirmOrderIntent.ReloadPreviewOrder)
                    // The shared trigger is reset to false after handling, so the same signal does
                    // not reload again.
                    InstructionalRestrictionViewModel._refreshTrigger.value = false
                }
            }
        }
    }

    /**
     * The local error is cleared first. The parent's error is dismissed only once no local error
     * remains, so showing both takes two dismissals.
     */
    private fun dismissError() {
        when {
            hasLocalError() -> clearLocalError()
            hasParentError() -> parent.dismissError()
        }
    }

    // region Risk Tolerance
    private fun handleRiskValidationResult(result: MismatchRiskTolerance?, parentState: AllocationSharedState) {
        // When the processed result is non-null, it is stored and the mismatch sheet opens
        // immediately, without waiting for a submit.
        val processedResult = processRiskMismatchResult(result, parentState)
        _uiState.update { state ->
            state.copy(
                mismatchRiskLevel = processedResult,
                typeBottomSheet = createBottomSheetType(processedResult),
            )
        }
    }

    /**
     * A null result stays null. An empty result gets the parent's autopilot settings attached,
     * while a non-empty result is returned unchanged.
     */
    private fun processRiskMismatchResult(
        result: MismatchRiskTolerance?,
        parentState: AllocationSharedState,
    ): MismatchRiskTolerance? {
        return result?.let {
            if (it.isEmpty) {
                it.copy(autopilotSettings = parentState.autopilotSettings)
            } else {
                it
            }
        }
    }

    private fun createBottomSheetType(result: MismatchRiskTolerance?): ConfirmationBottomSheetType {
        return if (result != null) {
            ConfirmationBottomSheetType.RiskToleranceMismatch(result)
        } else {
            ConfirmationBottomSheetType.None
        }
    }

    /**
     * Both conditions must hold: a mismatch is known, and it has not yet been accepted through
     * acceptRiskLevelSheet.
     */
    private fun shouldShowRiskMismatchBottomSheet(): Boolean {
        return _uiState.value.mismatchRiskLevel != null &&
            GeneralFlags.mismatchRiskTolerance == null
    }

    private fun clearLocalError() {
        _uiState.update { it.copy(error = null) }
    }

    /**
     * Only a successful validation updates the state. On failure, the previous mismatch value and
     * sheet are left as they are.
     */
    private suspend fun performRiskValidation(parentState: AllocationSharedState) {
        val params = createRiskValidationParams(parentState)
        val validationResult = validateRiskLevelMismatchUseCase(params)
        validationResult.onSuccess { mismatchRiskLevel ->
            handleRiskValidationResult(mismatchRiskLevel, parentState)
        }
    }

    /**
     * The portfolio key falls back to orEmpty() when the parent has no master portfolio detail
     * loaded.
     */
    private fun createRiskValidationParams(parentState: AllocationSharedState): ValidateRiskToleranceMismatchByKeyUseCase.Params {
        val masterPortfolio = parentState.pilotPortfolioDetail.value
        return ValidateRiskToleranceMismatchByKeyUseCase.Params(
            portfolioRiskTolerance = parentState.riskAssessment.value,
            portfolioKey = masterPortfolio?.autoPilotMasterPortfolioKey.orEmpty(),
        )
    }

    /**
     * The local mismatch is cleared only when the parent invokes the callback, so it can survive
     * an unsuccessful confirmation.
     */
    private suspend fun confirmRiskMismatchWithParent(mismatchRiskLevel: MismatchRiskTolerance) {
        parent.confirmRiskMismatchTolerance(mismatchRiskLevel) {
            _uiState.update { it.copy(mismatchRiskLevel = null) }
        }
    }

    /**
     * The parent performs the actual submission. A 90 ms pause comes before the navigation event
     * is sent to the screen.
     */
    private suspend fun submitOrdersAndNavigate() {
        parent.handleSubmitUpdateOrders()
        delay(DELAY_90)
        _event.send(ConfirmOrderUiEvent.NavigateToOrderAnimation)
    }

    private fun hasParentError(): Boolean = parent.value.error != null

    private fun hasLocalError(): Boolean = uiState.value.error != null

    companion object {
        private const val DELAY_3_S = 3000L
        private const val DELAY_90 = 90L
    }
}
