/*
 * Drives the risk-tolerance mismatch screen. It loads the mismatched portfolios, lets the user
 * move them between an accepted group and a denied group by master portfolio key, and then
 * confirms that choice through the use cases. UI intents enter through onProceedIntent. Every
 * handler writes into one MutableStateFlow that the screen observes, and one-off navigation goes
 * out through a channel-backed event flow. When any portfolio is denied, acknowledging first opens
 * a bottom sheet, and only the confirm-delete path removes the denied slave portfolios; both
 * finishing paths dismiss the mismatch prompt and record an analytics event.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.usecase.kycRia.ConfirmRiskToleranceMismatchUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetAllRiskToleranceMismatchUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.DeleteSlavePortfoliosUseCase
import finance.iris.autopilot.presentation.navigation.route.MismatchRiskToleranceRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate.RedirectTo
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.entities.MismatchRiskToleranceState
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.event.MismatchRiskToleranceEvent
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.intent.MismatchRiskToleranceIntent
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.RiskMismatchAllAcknowledgedEvent
import finance.iris.autopilot.sdk.mobile.schema.RiskMismatchPilotsDeletedEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The route arguments come in through the assisted Factory, while the use cases and delegates are
 * injected. The three delegates are implemented by delegation, which is why riaStatusDelegate,
 * onProceedPromptIntent and setupRedirectionFinalStep are called here without a receiver.
 */
@HiltViewModel(assistedFactory = MismatchRiskToleranceViewModel.Factory::class)
class MismatchRiskToleranceViewModel @AssistedInject constructor(
    @Assisted private val args: MismatchRiskToleranceRoute,
    private val getAllRiskToleranceMismatchUseCase: GetAllRiskToleranceMismatchUseCase,
    private val confirmRiskToleranceMismatchUseCase: ConfirmRiskToleranceMismatchUseCase,
    private val deleteSlavePortfoliosUseCase: DeleteSlavePortfoliosUseCase,
    riaDelegate: KycAndRiaDelegate,
    promptDelegate: PromptDelegate,
    appManagementDelegate: AppManagementDelegate
) : ViewModel(),
    KycAndRiaDelegate by riaDelegate,
    PromptDelegate by promptDelegate,
    AppManagementDelegate by appManagementDelegate {

    /**
     * isFromKyc is taken from the route once, at creation. After a successful acknowledge it
     * decides between navigating onward and just finishing the flow.
     */
    private val _state = MutableStateFlow(MismatchRiskToleranceState(isFromKyc = args.isFromKyc))
    val state: StateFlow<MismatchRiskToleranceState>
        get() = _state.asStateFlow()

    /**
     * One-shot events such as FinishFlow go through a channel rather than through state, so each
     * sent event is received by one collector and not replayed to later ones.
     */
    private val _event = CustomChannel<MismatchRiskToleranceEvent>()
    val event: Flow<MismatchRiskToleranceEvent> = _event.channel.receiveAsFlow()

    @AssistedFactory
    interface Factory {
        fun create(args: MismatchRiskToleranceRoute): MismatchRiskToleranceViewModel
    }

    /**
     * Loading starts as soon as the ViewModel is created, so fetching the data does not wait for
     * the screen to send an intent.
     */
    init {
        onProceedIntent(MismatchRiskToleranceIntent.LoadInitialData)
    }

    /**
     * Maps each intent to one private handler. Every handler except pressCancelDeletePortfolio
     * does its state change inside a viewModelScope coroutine.
     */
    fun onProceedIntent(intent: MismatchRiskToleranceIntent) {
        when (intent) {
            is MismatchRiskToleranceIntent.AcceptRiskTolerance -> acceptRiskTolerance(intent.masterPortfolioKey)
            MismatchRiskToleranceIntent.AcknowledgePortfolios -> acknowledgePortfolios()
            is MismatchRiskToleranceIntent.DeniedRiskTolerance -> deniedRiskTolerance(intent.masterPortfolioKey)
            MismatchRiskToleranceIntent.LoadInitialData -> loadInitialData()
            MismatchRiskToleranceIntent.CloseBottomSheet -> closeBottomSheet()
            MismatchRiskToleranceIntent.PressCancelDeletePortfolio -> pressCancelDeletePortfolio()
            MismatchRiskToleranceIntent.PressConfirmDeletePortfolio -> pressConfirmDeletePortfolio()
            MismatchRiskToleranceIntent.PressDeletePortfolio -> pressDeletePortfolio()
            MismatchRiskToleranceIntent.DismissError -> dismissError()
        }
    }

    /**
     * Moves every mismatched portfolio whose slave has this master key into accepted and out of
     * denied. Example: the list holds A(7), B(7) and C(9), accepted is [C] and denied is [A, B];
     * accepting key 7 gives accepted [C, A, B] and an empty denied.
     */
    private fun acceptRiskTolerance(masterPortfolioKey: Int) {
        viewModelScope.launch {
            _state.update {
                // Candidates come from the full mismatch list, not from denied. The portfolio !in
                // this check stops a portfolio that is already accepted from being added twice
                // when its key is accepted again.
                val newAccepted = it.accepted.value.toMutableList().apply {
                    addAll(it.mismatchRiskTolerance.value.filter { portfolio ->
                        portfolio.slavePortfolio?.masterPortfolioKey == masterPortfolioKey && portfolio !in this
                    })
                }
                // Portfolios with a null slavePortfolio never match a key, so they stay in denied
                // whatever key is accepted.
                val newDenied = it.denied.value.filter { portfolio ->
                    portfolio.slavePortfolio?.masterPortfolioKey != masterPortfolioKey
                }
                it.copy(
                    accepted = ImmutableWrapper(newAccepted),
                    denied = ImmutableWrapper(newDenied)
                )
            }
        }
    }

    /**
     * Only portfolios currently in accepted are moved into denied. Denying a key that is already
     * denied therefore leaves both lists unchanged and adds no duplicates.
     */
    private fun deniedRiskTolerance(masterPortfolioKey: Int) {
        viewModelScope.launch {
            _state.update {
                val newAccepted = it.accepted.value.filter { portfolio ->
                    portfolio.slavePortfolio?.masterPortfolioKey != masterPortfolioKey
                }
                val newDenied = it.denied.value.toMutableList().apply {
                    addAll(it.accepted.value.filter { portfolio ->
                        portfolio.slavePortfolio?.masterPortfolioKey == masterPortfolioKey
                    })
                }
                it.copy(
                    accepted = ImmutableWrapper(newAccepted),
                    denied = ImmutableWrapper(newDenied)
                )
            }
        }
    }

    /**
     * The use case result is handled by onSuccess and onFailure, so a failure ends up in the error
     * field rather than being thrown.
     */
    private fun loadInitialData() {
        viewModelScope.launch {
            getAllRiskToleranceMismatchUseCase(
                parameters = GetAllRiskToleranceMismatchUseCase.Params(
                    force = false,
                    kyc = null
                )
            )
                .onSuccess { mismatchRiskToleranceList ->
                    if (mismatchRiskToleranceList.dataList.isNotEmpty()) {
                        // Every mismatched portfolio starts out accepted. Acknowledging without
                        // any change therefore confirms all of them and deletes nothing. denied is
                        // not touched here.
                        _state.update {
                            it.copy(
                                mismatchRiskTolerance = ImmutableWrapper(
                                    mismatchRiskToleranceList.dataList
                                ),
                                accepted = ImmutableWrapper(mismatchRiskToleranceList.dataList)
                            )
                        }
                    } else {
                        // An empty list means there is nothing to resolve, so the prompt is
                        // dismissed before FinishFlow ends the screen.
                        onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.MISMATCH_RISK_TOLERANCE))
                        _event.send(MismatchRiskToleranceEvent.FinishFlow)
                    }
                }
                .onFailure { error ->
                    _state.update { it.copy(error = error.toAppError()) }
                }
        }
    }

    private fun closeBottomSheet() {
        viewModelScope.launch {
            _state.update { it.copy(isBottomSheetVisible = false) }
        }
    }

    private fun pressDeletePortfolio() {
        viewModelScope.launch {
            _state.update {
                it.copy(isConfirmDeletePortfolioDialogVisible = true)
            }
        }
    }

    /**
     * Unlike the other handlers, this one updates state directly, without launching a coroutine.
     */
    private fun pressCancelDeletePortfolio() = _state.update {
        it.copy(isConfirmDeletePortfolioDialogVisible = false)
    }

    private fun pressConfirmDeletePortfolio() {
        viewModelScope.launch {
            // The dialog is hidden and loading is shown in one update, before any use case runs.
            // The loading state then covers the whole confirm-and-delete sequence.
            _state.update { it.copy(isLoading = true, isConfirmDeletePortfolioDialogVisible = false) }
            // accepted and denied are read once here. Accept or deny intents that arrive during
            // the calls do not change what is confirmed, deleted or reported.
            val accepted = _state.value.accepted.value
            val denied = _state.value.denied.value
            // Denied entries with no slave portfolio or no settings key are dropped by mapNotNull.
            // For example, three denied portfolios where one has a null slavePortfolio send two
            // keys for deletion.
            val autoPilotSettingsKeyList = denied.mapNotNull { it.slavePortfolio?.autoPilotSettingsKey }
            confirmRiskToleranceMismatchUseCase(
                ConfirmRiskToleranceMismatchUseCase.Params(
                    accepted = accepted,
                    denied = denied,
                    enableAnalytics = true
                )
            )
                .onSuccess {
            // Deletion starts only after the confirm call succeeds.
            deleteSlavePortfoliosUseCase(
                parameters = DeleteSlavePortfoliosUseCase.Params(autoPilotSettingsKeyList)
            )
                .onSuccess {
                    // The keys are joined with commas, for example "7,9". totalAUMDeleted is the
                    // sum of the denied slaves' allocationAmount values, for example 100 plus 250,
                    // and entries without a slave are skipped.
                    MobileSdkServiceLocator.getAnalyticsClient().track(
                        RiskMismatchPilotsDeletedEvent(
                            userRisk = riaStatusDelegate.value.kycFromLocalDB?.generalRiskTolerance?.name
                                ?: "",
                            numberOfPortfoliosMismatched = _state.value.mismatchRiskTolerance.value.size.toString(),
                            totalNumberOfPortfolios = _state.value.mismatchRiskTolerance.value.size.toString(),
                            numberOfPortfoliosDeleted = denied.size.toString(),
                            masterPortfolioKeysDeleted = denied.mapNotNull { portfolio -> portfolio.slavePortfolio?.masterPortfolioKey }
                                .joinToString(separator = ","),
                            totalAUMDeleted = denied.mapNotNull { portfolio -> portfolio.slavePortfolio?.allocationAmount }
                                .sum().toString(),
                            masterPortfolioKeysAcknowledged = accepted.mapNotNull { portfolio -> portfolio.slavePortfolio?.masterPortfolioKey }
                                .joinToString(separator = ",")
                        )
                    )
                    // The prompt is dismissed only after both the confirm and the delete calls
                    // succeed; either failure leaves it in place and sets the error.
                    onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.MISMATCH_RISK_TOLERANCE))
                    _event.send(MismatchRiskToleranceEvent.PortfoliosDeleted(denied.size))
                    // Two 500 ms pauses space out the steps. PortfoliosDeleted goes out first,
                    // loading and the sheet are hidden half a second later, and FinishFlow follows
                    // another half second after that.
                    delay(500)
                    _state.update { it.copy(isLoading = false, isBottomSheetVisible = false) }
                    delay(500)
                    _event.send(MismatchRiskToleranceEvent.FinishFlow)
                }
                .onFailure { error ->
                    _state.update { it.copy(isLoading = false, error = error.toAppError()) }
                }
                }
                .onFailure { error ->
                    _state.update { it.copy(isLoading = false, error = error.toAppError()) }
                }
        }
    }

    /**
     * Confirms the current split only when nothing is denied. Otherwise it hands over to the
     * bottom sheet, from which the delete intents continue.
     */
    private fun acknowledgePortfolios() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(isLoading = true) }
                val accepted = _state.value.accepted.value
                val denied = _state.value.denied.value
                // Denied portfolios left: show the bottom sheet instead of confirming
                if (denied.isNotEmpty()) {
                    // Loading is cleared before the early return, so the spinner does not stay up
                    // behind the sheet.
                    _state.update { it.copy(isLoading = false, isBottomSheetVisible = true) }
                    return@launch
                }
                // denied is always empty at this point, so this call confirms only the accepted
                // portfolios.
                confirmRiskToleranceMismatchUseCase(
                    parameters = ConfirmRiskToleranceMismatchUseCase.Params(
                        accepted = accepted,
                        denied = denied,
                        enableAnalytics = true
                    )
                )
                    .onSuccess {
                        MobileSdkServiceLocator.getAnalyticsClient().track(
                            RiskMismatchAllAcknowledgedEvent(
                                userRisk = riaStatusDelegate.value.kycFromLocalDB?.generalRiskTolerance?.name
                                    ?: "",
                                numberOfPortfoliosMismatched = _state.value.mismatchRiskTolerance.value.size.toString(),
                                totalNumberOfPortfolios = _state.value.mismatchRiskTolerance.value.size.toString(),
                                masterPortfolioKeysAcknowledged = accepted.mapNotNull { portfolio -> portfolio.slavePortfolio?.masterPortfolioKey }
                                    .joinToString(separator = ",")
                            )
                        )
                        onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.MISMATCH_RISK_TOLERANCE))
                        // Waits 200 ms after dismissing the prompt before clearing loading and
                        // moving on.
                        delay(200)
                        _state.update {
                            it.copy(isLoading = false)
                        }
                        // isFromKyc comes from the route, so this branch is fixed for the whole
                        // life of the ViewModel.
                        if (_state.value.isFromKyc) {
                            (navigateToFinalStep())
                        } else {
                            _event.send(MismatchRiskToleranceEvent.FinishFlow)
                        }
                    }
                    .onFailure { error ->
                        _state.update { it.copy(isLoading = false, error = error.toAppError()) }
                    }
            } catch (error: Exception) {
                // Handles exceptions thrown anywhere in the try block, such as from the analytics
                // call or the navigation step, through the same error field and with loading
                // cleared.
                _state.update { it.copy(isLoading = false, error = error.toAppError()) }
            }
        }
    }

    /**
     * Clearing error is the only way the error set by the other handlers is reset.
     */
    private fun dismissError() {
        viewModelScope.launch {
            _state.update { it.copy(error = null) }
        }
    }

    /**
     * Reads the pending redirect target and resets it to Home before emitting. The event is then
     * chosen from the old value; for example, RedirectAfterKyc forwards its route.
     */
    private suspend fun navigateToFinalStep() {
        logE("navigateUntilString", "navigateToFinalStep redirect to ${riaStatusDelegate.value.redirectTo}")
        // The value must be captured before setupRedirectionFinalStep runs, because after that
        // call the delegate would report Home.
        val oldDeviceStatus = riaStatusDelegate.value.redirectTo
        setupRedirectionFinalStep(RedirectTo.Home)
        when (oldDeviceStatus) {
            is RedirectTo.RedirectAfterKyc -> _event.send(
                MismatchRiskToleranceEvent.NavigateToFinalStep(route = oldDeviceStatus.route)
            )

            RedirectTo.Home -> _event.send(MismatchRiskToleranceEvent.NavigateToHome)

            RedirectTo.ExitPaywall -> _event.send(MismatchRiskToleranceEvent.ExitPaywall)

            RedirectTo.ExitKycFlow -> _event.send(MismatchRiskToleranceEvent.NavigateToSelectBroker)
        }
    }
}
