/*
 * Backs the sell confirmation screen: it turns UI intents into state changes, one-shot events and
 * calls to the allocation use cases. Screen state lives in a StateFlow that always holds the
 * latest value, while outcomes such as completion or a portfolio deletion request go out through a
 * channel as events. The amount, mode, settings key and market configuration all come from the
 * parent shared view model and are read at the moment each action runs. The portfolio loaded in
 * childInitialization feeds the dialog choice, so showing the dialog before that load finishes
 * treats the portfolio as connected.
 */
package finance.iris.autopilot.presentation.screens.allocation.sell

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.allocation.UpdateAllocationAction
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioBySettingKeyUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.DeleteSlavePortfolioUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.UpdatePortfolioAllocationUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.sell.event.SellConfirmationUiEvent
import finance.iris.autopilot.presentation.screens.allocation.sell.intent.SellConfirmationUiIntent
import finance.iris.autopilot.presentation.screens.allocation.sell.state.SellConfirmationUiState
import finance.iris.autopilot.presentation.screens.home.state.SellPortfolioState
import finance.iris.autopilot.sdk.mobile.api.AnalyticsClient
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.UpdateAllocationDiffType
import finance.iris.autopilot.sdk.mobile.schema.UpdateAllocationEvent
import finance.iris.autopilot.sdk.mobile.schema.WithdrawMoneyEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SellConfirmViewModel @Inject constructor(
    private val deleteSlavePortfolioUseCase: DeleteSlavePortfolioUseCase,
    private val updatePortfolioAllocationUseCase: UpdatePortfolioAllocationUseCase,
    private val getSlavePortfolioBySettingKeyUseCase: GetSlavePortfolioBySettingKeyUseCase,
) : BaseChildSharedViewModel<AllocationSharedViewModel>() {

    /**
     * Backing state for uiState; every write goes through update, which copies the previous value
     * so unrelated fields are kept.
     */
    private val _uiState: MutableStateFlow<SellConfirmationUiState> =
        MutableStateFlow(SellConfirmationUiState())

    val uiState: StateFlow<SellConfirmationUiState> get() = _uiState.asStateFlow()

    /**
     * One-shot events; receiveAsFlow hands each sent value to a single collector once, unlike
     * uiState, which replays its latest value.
     */
    private val _event = CustomChannel<SellConfirmationUiEvent>()
    val event: Flow<SellConfirmationUiEvent> = _event.channel.receiveAsFlow()

    /**
     * HideAllOrders is accepted but changes nothing, and SubmitOrders picks its path from the
     * parent's current allocation mode.
     */
    fun onProceedIntent(intent: SellConfirmationUiIntent) {
        when (intent) {
            SellConfirmationUiIntent.ShowSellDialogConfirmation -> {
                onShowDialogConfirmation()
            }

            SellConfirmationUiIntent.DismissDialogConfirmation -> {
                onHideDialogConfirmation()
            }
            
            SellConfirmationUiIntent.HideAllOrders -> {
            }

            SellConfirmationUiIntent.DismissError -> {
                onDismissError()
            }

            SellConfirmationUiIntent.SubmitOrders -> {
                // Only Subtract and SubtractAll act on submit; in any other mode the intent is
                // ignored without an error.
                when (parent.sharedState.value.mode) {
                    AllocationState.Subtract -> {
                        handleSubmitUpdateOrders()
                    }

                    AllocationState.SubtractAll -> {
                        onSellAll()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun handleSubmitUpdateOrders() {
        viewModelScope.launch {
            // The mode is read again inside the coroutine, and if it is Initial, an error is shown
            // and the use case is not called.
            if (parent.sharedState.value.mode == AllocationState.Initial) {
                _uiState.update {
                    it.copy(
                        error = AppError.UnexpectedError("Cannot update allocation before initial allocation")
                    )
                }
                return@launch
            }
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }
            // The settings key may be null and is passed on as it is; the call suspends until the
            // use case returns a Result.
            val result = updatePortfolioAllocationUseCase.invoke(
                UpdatePortfolioAllocationUseCase.Params(
                    amount = parent.sharedState.value.amount.orEmpty(),
                    mode = UpdateAllocationAction.SUBTRACT,
                    settingsKey = parent.sharedState.value.autopilotSettings?.autoPilotSettingsKey
                )
            )
            // Analytics is tracked only when the successful Result carries a value, but the
            // refresh, the loading reset and OnComplete run on every success.
            if (result.isSuccess) {
                result.getOrNull()?.let { updatedSettings ->
                    val withdrawClient: AnalyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
                    (withdrawClient as AnalyticsClientImpl).track(
                        WithdrawMoneyEvent(
                            updatedSettings.autoPilotSettingsKey.orEmpty()
                                .toString(),
                            updatedSettings.allocationAmount.orEmpty()
                                .toString(),
                            GeneralFlags.updateAllocationFlowSource.value,
                            updatedSettings.setupStatus?.name.orEmpty()
                        )
                    )

                    // A second event records the same settings as an update with the SUBTRACT diff
                    // type, so one sale yields both a withdraw and an update event.
                    val updateClient: AnalyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
                    (updateClient as AnalyticsClientImpl).track(
                        UpdateAllocationEvent(
                            updatedSettings.autoPilotSettingsKey.orEmpty()
                                .toString(),
                            updatedSettings.allocationAmount.orEmpty()
                                .toString(),
                            GeneralFlags.updateAllocationFlowSource.value,
                            updatedSettings.setupStatus?.name.orEmpty(),
                            UpdateAllocationDiffType.SUBTRACT
                        )
                    )
                }

                // Home fetches the pilots again, as after an added amount (it showed the value from before the sale).
                parent.dataRefreshCoordinator.triggerRefreshInBackground(
                    refreshType = DataRefreshCoordinator.RefreshType.BANNERS,
                    strategy = RefreshStrategy.REGULAR
                )
                // Loading is cleared before OnComplete is sent, so the screen is not left in a
                // loading state when it reacts to completion.
                _uiState.update {
                    it.copy(
                        isLoading = false
                    )
                }
                _event.send(SellConfirmationUiEvent.OnComplete)
            }
            // exceptionOrNull is non-null only for a failed Result, so exactly one of the success
            // and failure branches runs for each submit.
            result.exceptionOrNull()?.let { throwable ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = throwable.toAppError(),
                    )
                }
            }
        }
    }

    /**
     * The local error is cleared first, and the parent's error is dismissed only when there is no
     * local one, so when both are set, two DismissError intents are needed to clear them.
     */
    private fun onDismissError() {
        if (uiState.value.error != null) {
            _uiState.update {
                it.copy(
                    error = null
                )
            }
        } else if (parent.value.error != null) {
            parent.dismissError()
        }
    }

    /**
     * Setting the state to None closes whichever confirmation dialog was shown.
     */
    private fun onHideDialogConfirmation() {
        _uiState.update {
            it.copy(
                sellPortfolioState = SellPortfolioState.None
            )
        }
    }

    /**
     * No use case is called here: the settings key is sent in a DeletePortfolio event, and the
     * action is left to whoever collects it.
     */
    private fun onSellAll() {
        viewModelScope.launch {
            _event.send(SellConfirmationUiEvent.DeletePortfolio(parent.sharedState.value.autopilotSettings?.autoPilotSettingsKey.orEmpty()))
        }
    }

    /**
     * The first matching case wins. If the portfolio is disconnected and the market is closed or
     * closing soon, the result is OutsideMarketHours; if it is disconnected while the market is
     * open, PortfolioDisconnected. A connected portfolio gets SellAll in SubtractAll mode and
     * SellPartial otherwise.
     */
    private fun onShowDialogConfirmation() {
        viewModelScope.launch {
            // A portfolio that has not loaded yet, or failed to load, is null here and counts as
            // connected.
            val portfolioDisconnected =
                _uiState.value.slavePortfolio.value?.isPortfolioDisconnected() ?: false
            val configuration = parent.configurationState.value
            val marketClosed = configuration.isMarketCloseSoon || configuration.isMarketOpen.not()
            _uiState.update {
                it.copy(
                    sellPortfolioState = when {
                        (marketClosed && portfolioDisconnected) -> SellPortfolioState.OutsideMarketHours
                        portfolioDisconnected -> SellPortfolioState.PortfolioDisconnected
                        // Only reached for a connected portfolio; here the mode alone decides
                        // between the full and the partial sale dialog.
                        parent.sharedState.value.mode == AllocationState.SubtractAll -> SellPortfolioState.SellAll
                        else -> SellPortfolioState.SellPartial
                    }
                )
            }
        }
    }

    /**
     * Loads the portfolio once for this screen using the parent's settings key; a failed fetch
     * stores a wrapper around null rather than an error.
     */
    override fun childInitialization() {
        viewModelScope.launch {
            val autopilotSettings = parent.sharedState.value.autopilotSettings
            // The portfolio is fetched again whenever the state update has to be retried
            _uiState.update {
                it.copy(
                    slavePortfolio = ImmutableWrapper(
                        getSlavePortfolioBySettingKeyUseCase.invoke(
                            parameters = GetSlavePortfolioBySettingKeyUseCase.Params(
                                settingKey = autopilotSettings?.autoPilotSettingsKey
                            )
                        ).getOrNull()
                    )
                )
            }
        }
    }
}
