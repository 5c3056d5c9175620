/*
 * Loads payment methods through GetPaymentMethodsUseCase and keeps only the one whose id matches
 * the route's paymentKey, publishing it with a loading flag in a state flow. The init block
 * dispatches LoadService, so loading starts as soon as the assisted factory creates the view model
 * with its route. UI intents come in through onProceedIntent. It sends LoadService to the loader
 * and turns PressedBack into a one-off NavigateBack event. Screens read data from state and
 * navigation from event, which is received from a channel, so each event reaches one collector
 * only.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.full.usecase.payments.GetPaymentMethodsUseCase
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodDetailRoute
import finance.iris.autopilot.presentation.screens.profile.account.payment.event.DetailPaymentUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.payment.intent.DetailPaymentUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.payment.state.DetailPaymentUiState
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = PaymentDetailViewModel.Factory::class)
class PaymentDetailViewModel @AssistedInject constructor(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    @Assisted private val args: PaymentMethodDetailRoute
) : ViewModel() {
    // Define all UI states
    private val _state = MutableStateFlow(DetailPaymentUiState())
    val state: StateFlow<DetailPaymentUiState>
        get() = _state.asStateFlow()

    // Define all UI event
    private val _event = CustomChannel<DetailPaymentUiEvent>()
    /**
     * receiveAsFlow hands each event to a single collector, so an event is consumed once and is
     * not replayed to later collectors.
     */
    val event: Flow<DetailPaymentUiEvent> = _event.channel.receiveAsFlow()

    /**
     * The route's key is read on first use, which happens inside the load coroutine.
     */
    private val paymentKey: String by lazy {
        args.paymentKey
    }

    init {
        val intent = DetailPaymentUiIntent.LoadService
        onProceedIntent(intent)
    }

    private fun onLoadService() {
        viewModelScope.launch {
            // Copying paymentMethods onto itself keeps the previously shown method visible while
            // the new load runs.
            _state.update { it.copy(isLoading = true, paymentMethods = it.paymentMethods) }

            val params = GetPaymentMethodsUseCase.Params(false)
            val result = getPaymentMethodsUseCase.invoke(params)
            if (result.isSuccess) {
                // Pick the payment method this screen was opened for
                val paymentMethod = result.getOrNull()?.dataList?.firstOrNull { it.id == paymentKey }
                // If the list is null or no id equals paymentKey, firstOrNull yields null and the
                // shown method is cleared.
                _state.update {
                    it.copy(
                        isLoading = false,
                        paymentMethods = paymentMethod
                    )
                }
            }
            // On failure only the loading flag is reset, and any method from an earlier load stays
            // on screen.
            if (result.isFailure) {
                _state.update { it.copy(isLoading = false, paymentMethods = it.paymentMethods) }
            }
        }
    }

    private fun onPressedBack() {
        viewModelScope.launch {
            val event = DetailPaymentUiEvent.NavigateBack
            // trySend does not suspend and its result is ignored, so an event the channel cannot
            // take at once is not retried.
            _event.channel.trySend(event)
        }
    }

    fun onProceedIntent(intent: DetailPaymentUiIntent) {
        when (intent) {
            DetailPaymentUiIntent.LoadService -> onLoadService()
            DetailPaymentUiIntent.PressedBack -> onPressedBack()
        }
    }

    /**
     * Hilt uses this factory to pass the navigation route in when it builds the view model.
     */
    @AssistedFactory
    interface Factory {
        fun create(route: PaymentMethodDetailRoute): PaymentDetailViewModel
    }
}
