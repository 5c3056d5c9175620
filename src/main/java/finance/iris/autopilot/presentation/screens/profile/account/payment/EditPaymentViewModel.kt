/*
 * Drives a screen that lists the user's saved payment methods, lets them add a card through
 * Stripe's PaymentSheet, and routes a picked method according to a redirection mode read from the
 * navigation route. Every UI action enters through onProceedIntent, which dispatches to private
 * handlers. Results land either in the single state flow, which keeps the latest value, or as
 * one-shot events sent through the channel. Creation loads the list and fetches a setup client
 * secret at once, and a completed PaymentSheet repeats both with forced refresh. Changing the
 * default method takes two intents: a selection in SUBSCRIPTION_NAVIGATE_TO_UPDATE mode stores the
 * method and opens a dialog, then ChangeDefaultPaymentMethod attaches the stored method.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment

import finance.iris.autopilot.domain.base.base.invoke
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.payment.PaymentRedirection
import finance.iris.autopilot.domain.full.usecase.payments.AddNewPaymentMethodUseCase
import finance.iris.autopilot.domain.full.usecase.payments.AttachPaymentMethodToSubscriptionUseCase
import finance.iris.autopilot.domain.full.usecase.payments.GetPaymentMethodsUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute
import finance.iris.autopilot.presentation.screens.profile.account.payment.event.EditPaymentUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.payment.intent.EditPaymentUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.payment.state.EditPaymentUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built through the assisted factory so the navigation route can be handed in at creation
 * alongside the injected use cases.
 */
@HiltViewModel(assistedFactory = EditPaymentViewModel.Factory::class)
class EditPaymentViewModel @AssistedInject constructor(
    private val addNewPaymentMethodUseCase: AddNewPaymentMethodUseCase,
    private val attachPaymentMethodToSubscriptionUseCase: AttachPaymentMethodToSubscriptionUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    @Assisted private val args: PaymentMethodListRoute,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(route: PaymentMethodListRoute): EditPaymentViewModel
    }

    /**
     * valueKey comes from the route's paymentRedirectKey and is later reused both as the list
     * query's valueID and as the subscription id when attaching a method.
     */
    private val _state: MutableStateFlow<EditPaymentUiState> =
        MutableStateFlow(EditPaymentUiState(valueKey = args.paymentRedirectKey))
    val state: StateFlow<EditPaymentUiState>
        get() = _state.asStateFlow()

    private val _event = CustomChannel<EditPaymentUiEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so navigation and sheet events are
     * consumed once rather than replayed like state.
     */
    val event: Flow<EditPaymentUiEvent> = _event.channel.receiveAsFlow()

    /**
     * Resolved on first use and then fixed for the ViewModel's life; a missing route value falls
     * back to the "NONE" string before parsing.
     */
    private val redirectEnum by lazy {
        val paymentRedirectValue = args.paymentRedirectValue
        PaymentRedirection.fromString(paymentRedirectValue ?: "NONE")
    }

    var failedPaymentPending by mutableStateOf(false)

    /**
     * Both intents launch their own coroutines, so the list load and the client-secret fetch run
     * independently and neither waits for the other.
     */
    init {
        onProceedIntent(EditPaymentUiIntent.LoadService)
        onProceedIntent(EditPaymentUiIntent.SetupPaymentMethod(false))
    }

    private fun onLoadService(forceUpdate: Boolean) {
        // isLoading is raised before the request and lowered on both success and failure, so the
        // spinner cannot stay on after either outcome.
        viewModelScope.launch(Dispatchers.IO) {
            _state.update {
                it.copy(
                    isLoading = true
                )
            }
            // forceLoading is false for the initial LoadService and true for RefreshCreditCards.
            val params = GetPaymentMethodsUseCase.Params(
                forceLoading = forceUpdate,
                valueID = _state.value.valueKey,
                typeRedirect = redirectEnum
            )
            getPaymentMethodsUseCase(params).also {
                it.onSuccess {
                    _state.update { state ->
                        state.copy(
                            isLoading = false,
                            paymentMethods = ImmutableWrapper(it.dataList)
                        )
                    }
                }
                // On failure the previously loaded paymentMethods stay in state; only the error is
                // set.
                it.onFailure { throwable ->
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = throwable.toAppError()
                        )
                    }
                }
            }
        }
    }

    /**
     * Back is consumed in priority order: an open dialog first, then a shown error, and only then
     * navigation. With a dialog and an error both present, the first press closes the dialog, the
     * second clears the error and the third navigates back.
     */
    private fun onPressedBack() {
        if (state.value.showDialogPaymentMethod) {
            _state.update { it.copy(showDialogPaymentMethod = false, currentPaymentMethodSelected = null) }
        } else {
            val error = state.value.error
            if (error == null) {
                viewModelScope.launch {
                    // The redirection mode travels with the event so the collector can decide
                    // where back leads.
                    _event.send(EditPaymentUiEvent.NavigateBack(redirectEnum))
                }
            } else {
                _state.update { it.copy(error = null) }
            }
        }
    }

    private fun onSelectPaymentMethod(paymentMethod: PaymentMethod) {
        // Only SUBSCRIPTION_NAVIGATE_TO_UPDATE changes state; every other mode emits a navigation
        // event carrying the method or its id.
        when (redirectEnum) {
            // The selection is kept in state until ChangeDefaultPaymentMethod uses it or back
            // clears it along with the dialog.
            PaymentRedirection.SUBSCRIPTION_NAVIGATE_TO_UPDATE -> {
                _state.update {
                    it.copy(
                        showDialogPaymentMethod = true,
                        currentPaymentMethodSelected = paymentMethod
                    )
                }
            }

            PaymentRedirection.NONE -> {
                viewModelScope.launch {
                    _event.send(
                        EditPaymentUiEvent.NavigateDetailPaymentMethod(paymentMethodId = paymentMethod.id)
                    )
                }
            }

            PaymentRedirection.PAYWALL_SHEET -> {
                viewModelScope.launch {
                    _event.send(
                        EditPaymentUiEvent.NavigatePaywallSheet(paymentMethod)
                    )
                }
            }

            PaymentRedirection.SUBSCRIPTION_NAVIGATE_FOR_VALUE -> {
                viewModelScope.launch {
                    _event.send(
                        EditPaymentUiEvent.NavigateToSubscriptionDetailPaywallSheet(paymentMethod)
                    )
                }
            }

            PaymentRedirection.UPGRADE_TO_YEARLY_HOME -> {
                viewModelScope.launch {
                    _event.send(
                        EditPaymentUiEvent.NavigateUpgradeToYearly(paymentMethod)
                    )
                }
            }
        }
    }

    /**
     * The configuration is built when the sheet is requested, so billing details reflect the local
     * session at that moment.
     */
    private fun onShowAddPaymentBottomSheet() {
        viewModelScope.launch {
            _event.send(
                EditPaymentUiEvent.ShowAddPaymentCardSheet(
                    config = paymentSheetConfiguration()
                )
            )
        }
    }

    /**
     * Returns without logging when there is no local session or no userKey, leaving clientSecret
     * unchanged.
     */
    private fun paymentMethodSetup(forceUpdate: Boolean) {
        viewModelScope.launch {
            val userKey = getUserSessionFromLocalUseCase().getOrNull()?.userKey ?: return@launch
            addNewPaymentMethodUseCase(
                AddNewPaymentMethodUseCase.Params(
                    userKey = userKey,
                    forceUpdate = forceUpdate,
                )
            ).also {
                // The secret is only stored in state here; presenting the sheet with it is up to
                // the screen.
                it.onSuccess {
                    _state.update { state ->
                        state.copy(
                            clientSecret = it.clientSecret
                        )
                    }
                }
                // Failure is logged only; state and error stay as they were.
                it.onFailure {
                    logE("EditPaymentViewModel", it.message.toString())
                }
            }
        }
    }

    private fun paymentSheetConfiguration(): PaymentSheet.Configuration {
        // With no local session, billingDetails is null and the sheet opens without prefilled
        // contact fields.
        val user = getUserSessionFromLocalUseCase().getOrNull()

        val billingDetails = user?.let { userSession ->
            PaymentSheet.BillingDetails(
                email = userSession.email,
                name = userSession.displayName,
                phone = userSession.phoneNumber,
            )
        }

        return PaymentSheet.Configuration(
            merchantDisplayName = "Autopilot",
            defaultBillingDetails = billingDetails
        )
    }

    private fun setDefaultPaymentMethod(paymentMethod: PaymentMethod) {
        viewModelScope.launch {
            // The dialog is closed before the request, so it does not reappear when the call
            // fails.
            _state.update {
                it.copy(
                    showDialogPaymentMethod = false
                )
            }
            attachPaymentMethodToSubscriptionUseCase.invoke(
                AttachPaymentMethodToSubscriptionUseCase.Parameters(
                    paymentMethodId = paymentMethod.id,
                    subscriptionId = _state.value.valueKey ?: ""
                )
            ).also {
                it.onSuccess {
                    // A call that succeeds at transport level can still report success=false,
                    // which is turned into an UnexpectedError shown like any other failure.
                    if (!it.success) {
                        _state.update {
                            it.copy(
                                isLoading = false,
                                error = AppError.UnexpectedError("Error setting payment method")
                            )
                        }
                    } else {
                        // Success only emits an event; the list is not reloaded from here.
                        _event.send(
                            EditPaymentUiEvent.ChangeDefaultPaymentMethodSuccess
                        )
                    }
                }
                it.onFailure { throwable ->
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = throwable.toAppError()
                        )
                    }
                }
            }
        }
    }

    /**
     * Canceled and Failed only log and leave state untouched.
     */
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                logE("EditPaymentViewModel", "PaymentCancelled")
            }

            is PaymentSheetResult.Failed -> {
                logE("EditPaymentViewModel", "Payment Error: ${paymentSheetResult.error}")
            }

            is PaymentSheetResult.Completed -> {
                // After a card is added, the list is reloaded bypassing any cached data and a
                // fresh setup secret is requested with forceUpdate true.
                onProceedIntent(EditPaymentUiIntent.RefreshCreditCards)
                onProceedIntent(EditPaymentUiIntent.SetupPaymentMethod(true))
            }
        }
    }

    fun onProceedIntent(intent: EditPaymentUiIntent) {
        when (intent) {
            EditPaymentUiIntent.LoadService -> {
                onLoadService(false)
            }

            EditPaymentUiIntent.RefreshCreditCards -> {
                onLoadService(true)
            }

            EditPaymentUiIntent.PressedBack -> {
                onPressedBack()
            }

            is EditPaymentUiIntent.SetupPaymentMethod -> {
                paymentMethodSetup(intent.forceUpdate)
            }

            is EditPaymentUiIntent.SelectPaymentMethod -> {
                onSelectPaymentMethod(intent.paymentMethod)
            }

            EditPaymentUiIntent.ShowAddCardSheet -> {
                onShowAddPaymentBottomSheet()
            }

            EditPaymentUiIntent.ChangeDefaultPaymentMethod -> {
                // Does nothing when no method is held, for example after back has already cleared
                // the selection.
                _state.value.currentPaymentMethodSelected?.let {
                    setDefaultPaymentMethod(it)
                }
            }
        }
    }

}
