/*
 * Backs the approval-permission setting screen for the single portfolio picked by the settings key
 * in the navigation route. UI actions arrive as intents in onProceedIntent, which hands each to a
 * private handler. Handlers either change the one MutableStateFlow of screen state or send one-off
 * events (navigate up, contact support) through a channel that is exposed as a flow. Creation
 * starts two loads: the portfolio (with local LPOA status and hood-mode copy) and institution
 * execution data. A permission toggle passes through the LPOA sheet, required-approval and
 * confirmation checks before any update call; subscription state comes from the delegated
 * SubscriptionDelegate.
 */
package finance.iris.autopilot.presentation.screens.approval.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.usecase.approval.GetInstitutionExecutionUseCase
import finance.iris.autopilot.domain.full.usecase.approval.UpdateApprovalPermissionUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioBySettingKeyUseCase
import finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.local.GetLocalLPOAStateUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetHoodModeCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.presentation.navigation.route.ApprovalSettingRoute
import finance.iris.autopilot.presentation.screens.approval.setting.event.ApprovalSettingUiEvent
import finance.iris.autopilot.presentation.screens.approval.setting.intent.ApprovalSettingUiIntent
import finance.iris.autopilot.presentation.screens.approval.setting.state.ApprovalSettingUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt creates this through the assisted Factory, so the route is passed in at creation time next
 * to the injected use cases, and the SubscriptionDelegate members are forwarded to the injected
 * delegate.
 */
@HiltViewModel(assistedFactory = ApprovalSettingViewModel.Factory::class)
class ApprovalSettingViewModel @AssistedInject constructor(
    private val getSlavePortfolioBySettingKeyUseCase: GetSlavePortfolioBySettingKeyUseCase,
    private val updateApprovalPermissionUseCase: UpdateApprovalPermissionUseCase,
    private val refreshSlaveUseCase: RefreshSlavePortfoliosUseCase,
    private val getInstitutionExecutionUseCase: GetInstitutionExecutionUseCase,
    private val getHoodModeCopyUseCase: GetHoodModeCopyUseCase,
    private val isIntercomEnabledUseCase: IsIntercomEnabledUseCase,
    private val getLocalLPOAStateUseCase: GetLocalLPOAStateUseCase,
    subscriptionDelegate: SubscriptionDelegate,
    @Assisted private val args: ApprovalSettingRoute,
) : ViewModel(),
    SubscriptionDelegate by subscriptionDelegate {

    /**
     * Hilt provides the implementation, and the route given to create becomes args.
     */
    @AssistedFactory
    interface Factory {
        fun create(route: ApprovalSettingRoute): ApprovalSettingViewModel
    }

    /**
     * Read from the route on first access and then reused by both the portfolio lookup and the
     * permission update.
     */
    private val settingsKey: Int by lazy {
        args.autopilotSettings
    }

    /**
     * Every handler changes this through update, an atomic read-modify-write, so coroutines that
     * finish at the same time do not overwrite each other's fields.
     */
    private val _uiState: MutableStateFlow<ApprovalSettingUiState> = MutableStateFlow(
        ApprovalSettingUiState(),
    )

    /**
     * One-shot events, read through receiveAsFlow, so each event goes to a single collector rather
     * than being replayed like state.
     */
    private val _event: CustomChannel<ApprovalSettingUiEvent> = CustomChannel()

    /**
     * Both loads start at construction, not when the screen begins collecting; each launches its
     * own coroutine, so their order of completion is not fixed.
     */
    init {
        onProceedIntent(ApprovalSettingUiIntent.LoadInitialData)
        onProceedIntent(ApprovalSettingUiIntent.LoadInstitutionExecution)
    }

    /**
     * The flag is fetched on every request. A failed lookup, a null result or success = false all
     * give false, so the event is still sent, only with Intercom marked off.
     */
    private fun contactSupport(message: String) {
        viewModelScope.launch {
            val isIntercomEnabled =
                isIntercomEnabledUseCase(NoRequest())
                    .getOrNull()
                    ?.success == true
            _event.send(
                ApprovalSettingUiEvent.ContactSupport(
                    message = message,
                    isIntercomEnabled = isIntercomEnabled,
                ),
            )
        }
    }

    /**
     * Hides the automatic-trading modal; only the LPOA branch of RequestUpdatePermission sets it.
     */
    private fun dismissSchwabAutomaticTrading() {
        _uiState.update { state ->
            state.copy(lPOAAutomaticTradingModal = null)
        }
    }

    private fun loadHoodModeCopy() {
        viewModelScope.launch {
            // On failure hoodModeCopy is left as it was and no error is shown.
            getHoodModeCopyUseCase(NoRequest()).onSuccess { hoodNotice ->
                _uiState.update { state ->
                    state.copy(hoodModeCopy = hoodNotice)
                }
            }
        }
    }

    private fun loadInitialData() {
        loadHoodModeCopy()
        viewModelScope.launch {
            // A failure here and a failure in loadInstitutionExecution both write the same error
            // field, so the one that finishes last is the one kept.
            getSlavePortfolioBySettingKeyUseCase(
                GetSlavePortfolioBySettingKeyUseCase.Params(settingsKey.orEmpty()),
            ).onSuccess { slavePortfolio ->
                val displayedSlavePortfolio =
                    slavePortfolio?.let { portfolio ->
                        val lpoaStatus =
                            getLocalLPOAStateUseCase(portfolio).getOrNull() ?: portfolio.lpoaStatus
                        portfolio.copy(lpoaStatus = lpoaStatus)
                    }
                // A null portfolio is still stored, wrapped as null. The switch state comes from
                // isManualExecution on the unmodified portfolio, so isManualExecution = true shows
                // the switch as on.
                _uiState.update { state ->
                    state.copy(
                        slavePortfolio = ImmutableWrapper(displayedSlavePortfolio),
                        isPermissionEnabled = slavePortfolio?.isManualExecution.orEmpty(),
                    )
                }
            }.onFailure { throwable ->
                _uiState.update { state ->
                    state.copy(error = throwable.toAppError())
                }
            }
        }
    }

    private fun loadInstitutionExecution() {
        viewModelScope.launch {
            getInstitutionExecutionUseCase(NoRequest()).onSuccess { response ->
                _uiState.update { state ->
                    state.copy(
                        institutionExecution = ImmutableWrapper(response.dataList),
                    )
                }
            }.onFailure { throwable ->
                _uiState.update { state ->
                    state.copy(error = throwable.toAppError())
                }
            }
        }
    }

    /**
     * Puts the switch back on and closes the required-approval dialog. That dialog is opened only
     * from the manualExecutionRequired branch, where no update call was made.
     */
    private fun onDismissDialog() {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    isPermissionEnabled = true,
                    isRequiredApprovalDialogVisible = false,
                )
            }
        }
    }

    private fun onDismissError() {
        _uiState.update { state ->
            state.copy(error = null)
        }
    }

    private fun onNavigateBack() {
        viewModelScope.launch {
            _event.send(ApprovalSettingUiEvent.NavigateUp)
        }
    }

    /**
     * Turns approval on or off for the current settings key and then starts a portfolio refresh.
     */
    private fun updatePermissionApprovalFlow(isEnabled: Boolean) {
        viewModelScope.launch {
            updateApprovalPermissionUseCase(
                UpdateApprovalPermissionUseCase.Params(
                    settingsKey = settingsKey.orEmpty(),
                    isEnable = isEnabled,
                ),
            ).onSuccess { response ->
                launch { refreshSlaveUseCase(ForceUpdate(true)) }
                // The switch moves to the requested value only on success. On false it keeps its
                // old value and a generic UnexpectedError is shown.
                if (response.success) {
                    _uiState.update { state ->
                        state.copy(isPermissionEnabled = isEnabled)
                    }
                } else {
                    _uiState.update { state ->
                        state.copy(
                            error = AppError.UnexpectedError("Something happened, try again later"),
                        )
                    }
                }
            }.onFailure { throwable ->
                _uiState.update { state ->
                    state.copy(error = throwable.toAppError())
                }
            }
        }
    }

    /**
     * Single stream of one-off events for the screen to collect.
     */
    val event: Flow<ApprovalSettingUiEvent> = _event.channel.receiveAsFlow()

    /**
     * Returns a read-only view, so callers cannot write the state.
     */
    val uiState: StateFlow<ApprovalSettingUiState>
        get() = _uiState.asStateFlow()

    fun onProceedIntent(intent: ApprovalSettingUiIntent) {
        when (intent) {
            ApprovalSettingUiIntent.DismissError -> onDismissError()
            ApprovalSettingUiIntent.LoadInitialData -> loadInitialData()
            ApprovalSettingUiIntent.NavigateUp -> onNavigateBack()
            is ApprovalSettingUiIntent.RequestUpdatePermission -> {
                // The LPOA sheet check comes first. While the sheet is visible, a toggle only
                // opens the automatic-trading modal and the requested isEnabled value is ignored.
                if (uiState.value.isLpoaBottomSheetVisible) {
                    val teamKey = uiState.value.slavePortfolio.value?.teamKey.orEmpty()
                    // Subscription comes from the delegate's state, keyed by the portfolio's team
                    // key.
                    val hasTeamProduct =
                        subscriptionState.value.hasProductForTeam(teamKey)
                    // A missing portfolio or status falls back to NOT_REQUIRED, and a missing
                    // broker falls back to UNKNOWN__.
                    val lpoaStatus =
                        uiState.value.slavePortfolio.value
                            ?.lpoaStatus
                            ?.retrieveLpoaStatus
                            ?: LPOAStatus.NOT_REQUIRED
                    val brokerName =
                        uiState.value.slavePortfolio.value
                            ?.brokerName
                            ?: BrokerName.UNKNOWN__
                    _uiState.update { state ->
                        state.copy(
                            lPOAAutomaticTradingModal =
                                WarningPromptStyle.LPOAAutomaticTrading(
                                    isSubscribed = hasTeamProduct,
                                    portfolioKey =
                                        uiState.value.slavePortfolio.value
                                            ?.slavePortfolioKey
                                            .orEmpty(),
                                    teamKey = teamKey,
                                    lpoaStatus = lpoaStatus,
                                    brokerName = brokerName,
                                ),
                        )
                    }
                    return
                }
                // When manual execution is required, either direction only opens the
                // required-approval dialog and no update is sent.
                if (uiState.value.manualExecutionRequired) {
                    _uiState.update { state ->
                        state.copy(isRequiredApprovalDialogVisible = true)
                    }
                } else {
                    // Turning off calls the update straight away. Turning on first shows the
                    // confirmation dialog, whose answer comes back as UpdatePermissionApproval.
                    if (!intent.isEnabled) {
                        updatePermissionApprovalFlow(false)
                        return
                    }
                    _uiState.update { state ->
                        state.copy(isDialogPermissionVisible = true)
                    }
                }
            }

            is ApprovalSettingUiIntent.UpdatePermissionApproval -> {
                // Only a confirmed true starts the update. Either answer closes the dialog at
                // once, before the network call finishes.
                if (intent.isEnabled) {
                    updatePermissionApprovalFlow(true)
                }
                _uiState.update { state ->
                    state.copy(isDialogPermissionVisible = false)
                }
            }

            ApprovalSettingUiIntent.LoadInstitutionExecution -> loadInstitutionExecution()
            ApprovalSettingUiIntent.DismissDialog -> onDismissDialog()
            // Clears the automatic-trading modal opened in the LPOA branch above.
            ApprovalSettingUiIntent.DismissSchwabAutomaticTrading -> dismissSchwabAutomaticTrading()
            is ApprovalSettingUiIntent.ContactSupport -> contactSupport(intent.message)
        }
    }
}
