/*
 * A view model for the add-funds allocation amount screen. UI intents enter through
 * onProceedIntent, whose private handlers update one MutableStateFlow of screen state and send
 * one-off keyboard and navigation events through a channel. It reads financial info, mode and
 * autopilot settings from a parent shared view model, and writes the chosen amount, order previews
 * and confirm-flow action back to it. On initialization it records the screen, preloads external
 * broker accounts and applies the onboarding add-funds option. Pressing continue either shows the
 * buying-power sheet or requests an allocation preview, with at most one preview request in
 * flight.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.AddFundsType
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.GetExternalAccountsFromBrokerUseCase
import finance.iris.autopilot.domain.full.usecase.allocation.GetAllocationPreviewPortfolioUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAddFundsInOnboardingOptionUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.addFunds.allocation.event.AddFundsAllocationEvent
import finance.iris.autopilot.presentation.screens.addFunds.allocation.intent.AddFundsAllocationIntent
import finance.iris.autopilot.presentation.screens.addFunds.allocation.state.AddFundsAllocationState
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class AddFundsAllocationViewModel
    @Inject
    constructor(
        private val getExternalAccountsFromBrokerUseCase: GetExternalAccountsFromBrokerUseCase,
        private val getAddFundsInOnboardingOptionUseCase: GetAddFundsInOnboardingOptionUseCase,
        private val getAllocationPreviewPortfolioUseCase: GetAllocationPreviewPortfolioUseCase,
    ) : BaseChildSharedViewModel<AllocationSharedViewModel>() {
        private val _uiState = MutableStateFlow(AddFundsAllocationState())
        val uiState: StateFlow<AddFundsAllocationState>
            get() = _uiState.asStateFlow()

        // Events go through a channel rather than state, so a keyboard or navigation command is
        // received once by the collector and is not replayed the way the current StateFlow value
        // is.
        private val _uiEvent = CustomChannel<AddFundsAllocationEvent>()
        val uiEvent: Flow<AddFundsAllocationEvent> = _uiEvent.channel.receiveAsFlow()

        // Holds the running preview request; addMoneyAllocation returns early while it is active,
        // so repeated Continue taps do not start duplicate preview requests.
        private var previewJob: Job? = null

        // Initial loading goes through the same intent entry point as UI actions, so it runs the
        // same handler as a LoadInitialData intent.
        override fun childInitialization() {
            onProceedIntent(AddFundsAllocationIntent.LoadInitialData)
        }

        fun onProceedIntent(intent: AddFundsAllocationIntent) {
            when (intent) {
                AddFundsAllocationIntent.AddMoneyAddFunds -> addMoneyAddFunds()
                AddFundsAllocationIntent.DismissBuyingPowerSheet -> dismissBuyingPowerSheet()
                AddFundsAllocationIntent.LoadInitialData -> loadInitialData()
                AddFundsAllocationIntent.PressedContinue -> pressedContinue()
                AddFundsAllocationIntent.ShowBuyingPowerSheet -> showBuyingPowerSheet()
                is AddFundsAllocationIntent.UpdateAmount -> updateAmount(intent.amount)
                AddFundsAllocationIntent.DismissError -> dismissError()
            }
        }

        private fun addMoneyAddFunds() {
            viewModelScope.launch {
                parent?.setAmount(_uiState.value.currentAmount.toDoubleOrNull().orEmpty())
                _uiState.update { it.copy(isBuyingPowerBottomSheetVisible = false, isUpdateAmountEnabled = true) }
                _uiEvent.send(AddFundsAllocationEvent.NavigateToReviewDetails)
            }
        }

        // The amount is parsed before launching. For example, "250" becomes 250.0, and that same
        // value goes to setAmount and to the preview request. Both the success and failure
        // branches set isUpdateAmountEnabled back to true. Only success stores the order previews
        // in the parent and navigates to confirm orders; failure puts the mapped error into state.
        private fun addMoneyAllocation() {
            if (previewJob?.isActive == true) return
            val amount = _uiState.value.currentAmount.toDoubleOrNull().orEmpty()
            previewJob = viewModelScope.launch {
                _uiEvent.send(AddFundsAllocationEvent.CloseKeyboard)
                parent.setAmount(amount)
                _uiState.update {
                    it.copy(
                        isBuyingPowerBottomSheetVisible = false,
                        isUpdateAmountEnabled = true
                    )
                }
                // The amount is read from state once, so the stored amount matches the one the
                // preview request was built for.
                getAllocationPreviewPortfolioUseCase(
                    GetAllocationPreviewPortfolioUseCase.Params(
                        amount = amount,
                        mode = parent.value.mode,
                        settingsKey = parent.value.autopilotSettings?.autoPilotSettingsKey
                    )
                ).onSuccess { order ->
                    _uiState.update { it.copy(isUpdateAmountEnabled = true) }
                    parent?.setOrderPreviews(order)
                    parent?.setAmount(amount)
                    _uiEvent.send(AddFundsAllocationEvent.NavigateToConfirmOrders)
                }.onFailure { e ->
                    _uiState.update {
                        it.copy(
                            error = e.toAppError(),
                            isUpdateAmountEnabled = true
                        )
                    }
                }
            }
        }

        // Hides the sheet and re-enables input first, then waits 100 ms before asking for the
        // keyboard, so the keyboard request comes after the state change.
        private fun dismissBuyingPowerSheet() {
            viewModelScope.launch {
                _uiState.update { it.copy(isBuyingPowerBottomSheetVisible = false, isUpdateAmountEnabled = true) }
                delay(100)
                _uiEvent.send(AddFundsAllocationEvent.OpenKeyBoard)
            }
        }

        // Clearing the error is the only change; other state fields keep their values.
        private fun dismissError() {
            _uiState.update { it.copy(error = null) }
        }

        // Recording and preloading start before the option lookup. Only a successful lookup
        // changes state.
        private fun loadInitialData() {
            recordScreen()
            preloadExternalAccount()
            viewModelScope.launch {
                getAddFundsInOnboardingOptionUseCase(NoRequest()).onSuccess {
                    when (it) {
                        // The prefilled amount is the minimum truncated to an integer, so a
                        // minimum of 50.75 shows as "50".
                        AddFundsType.PREFILLED -> {
                            _uiState.update { state ->
                                state.copy(
                                    currentAmount = state.minimumAmount.toInt().toString(),
                                    isUpdateAmountEnabled = true
                                )
                            }
                            _uiEvent.send(AddFundsAllocationEvent.OpenKeyBoard)
                        }

                        AddFundsType.NOT_PREFILLED -> {
                            _uiState.update { it.copy(isUpdateAmountEnabled = true) }
                            _uiEvent.send(AddFundsAllocationEvent.OpenKeyBoard)
                        }

                        // The baseline option sends no keyboard event and leaves the amount and
                        // input flags as they are.
                        AddFundsType.BASELINE -> {}
                    }
                }
            }
        }

        // Without a portfolio key, an UnexpectedError with a fixed message goes into state and no
        // broker request is made. Otherwise the key is converted with toInt and fetched with
        // forceUpdate false, and the result lands in externalBrokerDetails or error.
        private fun preloadExternalAccount() {
            viewModelScope.launch {
                val portfolioKey = parent.sharedState.value.financialInfo?.portfolioKey
                if (portfolioKey == null) {
                    _uiState.update { it.copy(error = AppError.UnexpectedError(MESSAGE_PORTFOLIO_KEY_EMPTY)) }
                    return@launch
                }
                getExternalAccountsFromBrokerUseCase(
                    GetExternalAccountsFromBrokerUseCase.Params(
                        portfolioKey = portfolioKey.toInt(),
                        forceUpdate = false
                    )
                ).onFailure { e -> _uiState.update { it.copy(error = e.toAppError()) } }
                    .onSuccess { details -> _uiState.update { it.copy(externalBrokerDetails = details) } }
            }
        }

        // The sheet path is taken when buying power is below the minimum or the typed amount
        // exceeds buying power. For example, with buying power 100 and minimum 50, "150" opens the
        // sheet with ADD_FUNDS, while "80" sets INITIATE_PILOT and requests a preview. The sheet
        // waits 300 ms after the keyboard-close event.
        private fun pressedContinue() {
            viewModelScope.launch {
                val buyingPower = parent.sharedState.value.financialInfo?.buyingPower
                if (buyingPower.orEmpty() < _uiState.value.minimumAmount ||
                    _uiState.value.currentAmount.toDoubleOrNull().orEmpty() > buyingPower.orEmpty()
                ) {
                    parent.typeConfirmAction = TypeConfirmFlowAction.ADD_FUNDS
                    _uiEvent.send(AddFundsAllocationEvent.CloseKeyboard)
                    delay(300)
                    showBuyingPowerSheet()
                } else {
                    parent.typeConfirmAction = TypeConfirmFlowAction.INITIATE_PILOT
                    addMoneyAllocation()
                }
            }
        }

        // Both the entered and minimum fields are built from minimumAmount truncated to an integer
        // string. Buying power is read from the parent and passed through orEmpty.
        private fun recordScreen() {
            MobileSdkServiceLocator.getAnalyticsClient()
                .trackScreen(
                    ScreenName.InitialAllocationAmount(
                        enteredAmount = _uiState.value.minimumAmount.toInt().toString(),
                        minimumAmount = _uiState.value.minimumAmount.toInt().toString(),
                        buyingPower = parent.value.financialInfo?.buyingPower.orEmpty().toString()
                    )
                )
        }

        // Opening the sheet disables amount input. The add-money, dismiss and allocation paths set
        // isUpdateAmountEnabled back to true.
        private fun showBuyingPowerSheet() {
            _uiState.update { it.copy(isBuyingPowerBottomSheetVisible = true, isUpdateAmountEnabled = false) }
        }

        private fun updateAmount(amount: String) {
            _uiState.update { it.copy(currentAmount = amount) }
        }

        // Its constant is the error message shown when the parent's financial info has no
        // portfolio key.
        private companion object {
            const val MESSAGE_PORTFOLIO_KEY_EMPTY = "Please try it again later."
        }
    }
