/*
 * Drives a screen shown for one broker institution whose KYC data is incomplete, identified by the
 * route's institution key passed in at creation. The UI sends every action through
 * onProceedIntent, reads MissingKycDataState from state and collects one-time navigation events
 * from event. Creating the ViewModel starts a lookup of connected institutions that fills in the
 * broker name. A refresh forces a new KYC check and either shows an error or sends the user back.
 */
package finance.iris.autopilot.presentation.screens.kyc.missingData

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
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.kyc.KycState
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionsByStatusUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.presentation.navigation.route.KycMissingDataRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.kyc.missingData.event.MissingkycDataEvent
import finance.iris.autopilot.presentation.screens.kyc.missingData.intent.MissingKycDataIntent
import finance.iris.autopilot.presentation.screens.kyc.missingData.state.MissingKycDataState
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel through Factory so the navigation route can be supplied at creation
 * instead of from the graph.
 */
@HiltViewModel(
    assistedFactory = MissingKycDataViewModel.Factory::class,
)
/**
 * Class delegation makes the members of the injected KycAndRiaDelegate callable directly on this
 * ViewModel.
 */
class MissingKycDataViewModel @AssistedInject constructor(
    private val getInstitutionsByStatusUseCase: GetInstitutionsByStatusUseCase,
    private val getInstitutionConnectedWithKyc: GetInstitutionConnectedWithKycUseCase,
    isIntercomEnabledUseCase: IsIntercomEnabledUseCase,
    kycAndRiaDelegate: KycAndRiaDelegate,
    @Assisted private val args: KycMissingDataRoute,
) : KycAndRiaDelegate by kycAndRiaDelegate,
    ViewModel() {
    /**
     * Matched against each institution's key in both loadInitialData and refreshInformation, so
     * both look at the same broker.
     */
    private val institutionKey by lazy { args.institutionKey }

    private val _state = MutableStateFlow(MissingKycDataState())
    private val _event = CustomChannel<MissingkycDataEvent>(null)

    /**
     * With receiveAsFlow each event is consumed once, and if several collectors are active each
     * event reaches only one of them.
     */
    val event: Flow<MissingkycDataEvent> = _event.channel.receiveAsFlow()
    val state: StateFlow<MissingKycDataState> = _state.asStateFlow()

    /**
     * Read once at construction, and a failed result or a null success value becomes false.
     */
    val isIntercomEnabled =
        isIntercomEnabledUseCase.invoke(NoRequest())
            .getOrNull()?.success ?: false

    /**
     * Loading starts as soon as the ViewModel exists, before the UI sends any intent.
     */
    init {
        onProceedIntent(MissingKycDataIntent.LoadInitialData)
    }

    fun onProceedIntent(intent: MissingKycDataIntent) {
        when (intent) {
            MissingKycDataIntent.ConnectAnotherBroker -> connectAnotherBroker()
            MissingKycDataIntent.LoadInitialData -> loadInitialData()
            MissingKycDataIntent.NavigateToMyBroker -> navigateToMyBroker()
            MissingKycDataIntent.PressedBack -> pressedBack()
            MissingKycDataIntent.EnabledButton -> enableButton()
            MissingKycDataIntent.RefreshInformation -> refreshInformation()
            MissingKycDataIntent.DismissError -> dismissError()
        }
    }

    private fun dismissError() {
        _state.update { it.copy(errorMessage = null) }
    }

    private fun connectAnotherBroker() {
        viewModelScope.launch {
            // Sends whatever broker is in state at the moment; if loading has not finished this is
            // still the default from MissingKycDataState().
            _event.send(MissingkycDataEvent.NavigateToReConnectBroker(state.value.broker))
        }
    }

    /**
     * No intent sets buttonEnabled back to false, so once enabled it stays enabled for this
     * ViewModel.
     */
    private fun enableButton() {
        _state.update {
            it.copy(buttonEnabled = true)
        }
    }

    /**
     * Only institutions with CONNECTED status are searched, so a broker with any other status
     * leaves the default broker in state.
     */
    private fun loadInitialData() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val props =
                getInstitutionsByStatusUseCase(
                    GetInstitutionsByStatusUseCase.Params(ConnectionStatus.CONNECTED),
                )
            // A failed call and a missing match end the same way, with isLoading cleared and no
            // error shown. A match with a null name stores BrokerName.UNKNOWN__.
            props.getOrNull()?.dataList?.find { institution ->
                institution.institutionKey == institutionKey
            }?.let { item ->
                _state.update {
                    it.copy(
                        isLoading = false,
                        broker = item.institutionName ?: BrokerName.UNKNOWN__,
                    )
                }
            } ?: run {
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun navigateToMyBroker() {
        viewModelScope.launch {
            _event.send(MissingkycDataEvent.PressedGoToMyBroker(_state.value.broker))
        }
    }

    private fun pressedBack() {
        viewModelScope.launch {
            _event.send(MissingkycDataEvent.PressedBack)
        }
    }

    private fun refreshInformation() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // ForceUpdate(true) asks for a fresh KYC result instead of a reused one, because the
            // user is checking whether changes made at the broker have taken effect.
            getInstitutionConnectedWithKyc(ForceUpdate(true))
                .onSuccess { connect ->
                    val institution = connect.dataList.find { it.institutionKey == institutionKey }
                    // A null here covers three cases: no institution with this key, no kycCheck on
                    // it, or no kycStatus. All three show MESSAGE_ERROR.
                    when (institution?.kycCheck?.kycStatus) {
                        KycState.MISSING_INSTITUTION_DATA ->
                            {
                                // The still-incomplete institution is handed to the delegate
                                // before the error is shown.
                                setInstitution(institution, null)
                                _state.update {
                                    it.copy(
                                        isLoading = false,
                                        errorMessage =
                                            AppError.UnexpectedError(
                                                INFORMATION_STILL_MISSING,
                                            ),
                                    )
                                }
                            }
                        null ->
                            {
                                _state.update {
                                    it.copy(
                                        isLoading = false,
                                        errorMessage =
                                            AppError.UnexpectedError(
                                                MESSAGE_ERROR,
                                            ),
                                    )
                                }
                            }
                        else ->
                            {
                                // Any status other than MISSING_INSTITUTION_DATA counts as
                                // resolved. Loading is cleared before PressedBack is sent, so the
                                // screen does not keep a spinner if it stays visible.
                                _state.update { it.copy(isLoading = false) }
                                _event.send(MissingkycDataEvent.PressedBack)
                            }
                    }
                }
                .onFailure { error ->
                    _state.update {
                        // The error stays in state until the UI sends DismissError.
                        it.copy(
                            isLoading = false,
                            errorMessage = error.toAppError(),
                        )
                    }
                }
        }
    }

    companion object {
        private const val INFORMATION_STILL_MISSING =
            "Information is still missing. Please verify that the changes made in your broker are correct."
        /**
         * Unlike INFORMATION_STILL_MISSING this message is public, so code outside the class can
         * read it.
         */
        const val MESSAGE_ERROR =
            "Error: We are unable to communicate with your broker. " +
                "Please contact our support team at support@app.example for assistance."
    }

    @AssistedFactory
    interface Factory {
        /**
         * Called by Hilt's assisted injection with the route for the screen being opened.
         */
        fun create(args: KycMissingDataRoute): MissingKycDataViewModel
    }
}
