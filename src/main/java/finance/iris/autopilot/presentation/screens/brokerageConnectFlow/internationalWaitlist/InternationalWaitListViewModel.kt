/*
 * Holds the waitlist screen's UI state and turns intents into state changes, use-case calls and a
 * navigation event. State lives in a private MutableStateFlow exposed read-only, and one-shot
 * events go through a channel read with receiveAsFlow, so each event reaches one collector.
 * Creating the view model starts loading the monetary ranges right away. The user picks a range
 * through the dialog intents. Requesting the feature sends the route's feature key with the chosen
 * range's bounds, then either emits OnNavigateSuccessful or stores an error.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.MonetaryRange
import finance.iris.autopilot.domain.full.usecase.institution.GetListRangeTransactionsUseCase
import finance.iris.autopilot.domain.full.usecase.institution.RequestNewFeatureUseCase
import finance.iris.autopilot.presentation.navigation.route.InternationalWaitListRoute
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.event.InternationalWaitListEvent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.event.InternationalWaitListIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.state.InternationalWaitListUiState
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = InternationalWaitListViewModel.Factory::class)
class InternationalWaitListViewModel @AssistedInject constructor(
    @Assisted private val args: InternationalWaitListRoute,
    private val getListRangeTransactionsUseCase: GetListRangeTransactionsUseCase,
    private val requestNewFeatureUseCase: RequestNewFeatureUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(InternationalWaitListUiState())
    val state: StateFlow<InternationalWaitListUiState>
        get() = _state.asStateFlow()

    private val _event: CustomChannel<InternationalWaitListEvent> = CustomChannel(null)
    val event: Flow<InternationalWaitListEvent> = _event.channel.receiveAsFlow()

    init {
        // Loading starts at construction, so the ranges are requested before the screen begins
        // collecting state.
        proceedIntent(InternationalWaitListIntent.OnLoadTransactions)
    }

    fun proceedIntent(intent: InternationalWaitListIntent) {
        when (intent) {
            InternationalWaitListIntent.OnLoadTransactions -> onLoadAmountsTransactions()
            is InternationalWaitListIntent.CloseDialogAmount -> closeDialogAmount(intent.transaction)
            InternationalWaitListIntent.OnRequestNewFeature -> requestNewFeature()
            InternationalWaitListIntent.DismissErrorDialog -> dismissErrorDialog()
            InternationalWaitListIntent.OpenDialogAmount -> openDialogAmount()
        }
    }

    /**
     * The dialog flag and the selection are written 50 ms apart, so collectors see two states in
     * turn: first closed with the old selection, then the new one. A null selection clears the
     * previous choice.
     */
    private fun closeDialogAmount(selectedAmount: MonetaryRange?) {
        viewModelScope.launch {
            _state.update { it.copy(isOpenDialogAmount = false) }
            delay(50)
            _state.update { it.copy(currentAmountSelected = selectedAmount) }
        }

    }
    private fun dismissErrorDialog(){
        _state.update { it.copy(errorMessage = null) }
    }

    private fun onLoadAmountsTransactions() {
        viewModelScope.launch {
            // Only a successful result updates the list. On failure the current ranges stay as
            // they were and no error message is set.
            val result = getListRangeTransactionsUseCase.invoke(NoRequest())
            if (result.isSuccess) {
                val data = result.getOrThrow()
                _state.update { it.copy(amountsTransactions = data.dataList) }
            }
        }
    }

    private fun openDialogAmount() {
        _state.update { it.copy(isOpenDialogAmount = true) }
    }

    private fun requestNewFeature() {
        viewModelScope.launch {
            // The loading flag is raised and the dialog closed before the suspending call, so the
            // button shows progress while the request runs.
            _state.update { it.copy(isLoadingButton = true, isOpenDialogAmount = false) }
            val result = requestNewFeatureUseCase.invoke(
                parameters = RequestNewFeatureUseCase.Params(
                    featureKey = args.featureKey,
                    minAmount = state.value.currentAmountSelected?.minAmount,
                    maxAmount = state.value.currentAmountSelected?.maxAmount
                )
            )

            // A Result holds either a value or an exception, so only one of this branch and the
            // exceptionOrNull branch below runs. For example, a success clears loading and sends
            // the event, while a failure clears loading and stores the error.
            if (result.isSuccess) {
                result.getOrThrow()
                _state.update { it.copy(isLoadingButton = false) }
                _event.send(InternationalWaitListEvent.OnNavigateSuccessful)
            }
            // The error stored here is what the screen's ErrorDialog shows. It stays until
            // DismissErrorDialog sets it back to null.
            result.exceptionOrNull()?.let { exception ->
                _state.update {
                    it.copy(
                        isLoadingButton = false,
                        errorMessage = exception.toAppError()
                    )
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Hilt injects the use cases, and the caller supplies the route, whose featureKey is later
         * sent with the feature request.
         */
        fun create(route: InternationalWaitListRoute): InternationalWaitListViewModel
    }


}
