/*
 * Backs the add-funds detail screen: it loads the broker's external accounts for the parent's
 * portfolio key and preselects one. The user can then pick another account or press continue. All
 * screen data lives in one state flow that every handler copies and updates, while navigation goes
 * out as one-off events through a channel. The parent shared view model supplies the portfolio
 * key, amount, mode and settings key, and it receives the chosen account and the order previews.
 * Loading starts from childInitialization, and the UI then drives every other action through
 * onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount
import finance.iris.autopilot.domain.full.models.addFunds.TransferType
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.GetExternalAccountsFromBrokerUseCase
import finance.iris.autopilot.domain.full.usecase.allocation.GetAllocationPreviewPortfolioUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.screens.addFunds.details.event.AddFundsDetailEvent
import finance.iris.autopilot.presentation.screens.addFunds.details.intent.AddFundsDetailIntent
import finance.iris.autopilot.presentation.screens.addFunds.details.state.AddFundsDetailState
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddFundsDetailViewModel @Inject constructor(
    private val getExternalAccountsFromBrokerUseCase: GetExternalAccountsFromBrokerUseCase,
    private val getAllocationPreviewPortfolioUseCase: GetAllocationPreviewPortfolioUseCase

) : BaseChildSharedViewModel<AllocationSharedViewModel>() {

    private val _uiState = MutableStateFlow(AddFundsDetailState())
    val uiState: StateFlow<AddFundsDetailState> get() = _uiState.asStateFlow()

    /**
     * Navigation events go through a channel rather than the state so they are consumed once
     * instead of replayed on every state collection.
     */
    private val _uiEvent = CustomChannel<AddFundsDetailEvent>()
    val uiEvent : Flow<AddFundsDetailEvent> = _uiEvent.channel.receiveAsFlow()

    /**
     * Single entry point for UI actions; internal steps such as the initial load and opening the
     * info sheet are also routed through here.
     */
    fun onProceedIntent(intent: AddFundsDetailIntent) {
        when(intent){
            is AddFundsDetailIntent.UpdateBankAccount -> updateBankAccount(intent.remoteId)
            AddFundsDetailIntent.LoadInitialData -> loadInitialData()
            AddFundsDetailIntent.PressedChooseBankAccount -> pressedChooseBankAccount()
            AddFundsDetailIntent.PressedContinue -> pressedContinue()
            AddFundsDetailIntent.DismissError -> dismissError()
            AddFundsDetailIntent.CloseBottomSheetInfo -> closeBottomSheetInfo()
            AddFundsDetailIntent.OpenBottomSheetInfo -> openBottomSheetInfo()
        }
    }

    /**
     * Triggers the first account fetch through the same intent path the UI uses.
     */
    override fun childInitialization() {
        onProceedIntent(AddFundsDetailIntent.LoadInitialData)
    }

    private fun closeBottomSheetInfo(){
       _uiState.update { it.copy(
           isBottomSheetInfoVisible = false
       ) }
    }


    private fun dismissError(){
        viewModelScope.launch {
            _uiState.update { it.copy(
                error = null
            ) }
        }
    }
    /**
     * A null selection yields a null status, which is neither excluded value, so having no
     * selected account counts as valid here.
     */
    private fun isValidCurrentAccount():Boolean{
        val status = uiState.value.selectedCurrentAccount?.displayStatus
        return status != ExternalBrokerAccount.Status.NO_VERIFIED
                && status != ExternalBrokerAccount.Status.NO_SUPPORTED
    }


    private fun loadInitialData(){
        viewModelScope.launch {
            // isLoadingFirstTime is cleared on both success and failure, so the first-load
            // indicator never stays on after the call returns.
            _uiState.update { it.copy(isLoadingFirstTime = true) }
            val params = GetExternalAccountsFromBrokerUseCase.Params(
                portfolioKey = parent.sharedState.value.financialInfo?.portfolioKey.orEmpty(),
            )
            getExternalAccountsFromBrokerUseCase(params)
                .onSuccess { response->
                    val defaultAccount = response.accounts.maxByOrNull { if (it.displayStatus == ExternalBrokerAccount.Status.APPROVED) 1 else 0 }
                    _uiState.update { it.copy(
                        externalBrokerDetails = response,
                        selectedCurrentAccount = defaultAccount,
                        isLoadingFirstTime = false
                    ) }
                }
                .onFailure {error->
                    _uiState.update { it.copy(
                        isLoadingFirstTime = false,
                        error = error.toAppError()
                    ) }
                }
        }
    }

    private fun openBottomSheetInfo(){
        _uiState.update { it.copy(isBottomSheetInfoVisible = true) }
    }

    private fun pressedChooseBankAccount(){
        viewModelScope.launch {
            // Before the accounts have loaded, externalBrokerDetails is null and pressing choose
            // does nothing; with no selection the current id is sent as an empty string.
            uiState.value.externalBrokerDetails?.let {
                _uiEvent.send(
                    AddFundsDetailEvent.NavigateToChooseBank(
                        it, current = uiState.value.selectedCurrentAccount?.remoteId.orEmpty()
                    )
                )
            }
        }
    }

    private fun pressedContinue(){
        viewModelScope.launch {
            // An unverified or unsupported account opens the info bottom sheet and stops here,
            // before any request or navigation.
            if (!isValidCurrentAccount()) {
                onProceedIntent(AddFundsDetailIntent.OpenBottomSheetInfo)
                return@launch
            }
            // IRA accounts skip the allocation preview: the account is stored on the parent, with
            // ACH as the type when none is known, and the flow moves on to contributions.
            if (uiState.value.isIraAccount){
                parent.setExternalAccountId(uiState.value.selectedCurrentAccount?.remoteId.orEmpty(), uiState.value.selectedCurrentAccount?.type ?: TransferType.ACH)
                _uiEvent.send(AddFundsDetailEvent.NavigateToIRAContributions)
                return@launch
            }
            // The loading flag is only set on the preview path, and both outcomes below reset it.
            _uiState.update { it.copy(isLoading = true) }
            val newSettingsKey = parent.value.autopilotSettings?.autoPilotSettingsKey
            val params = GetAllocationPreviewPortfolioUseCase.Params(
                amount = parent.sharedState.value.amount.orEmpty(),
                mode = parent.value.mode,
                settingsKey = newSettingsKey
            )
            getAllocationPreviewPortfolioUseCase(params)
                .onSuccess { preview ->
                    _uiState.update { it.copy(
                        isLoading = false
                    ) }
                    // The account and previews are written to the parent before the confirm-orders
                    // event is sent, so the next screen can read them from shared state.
                    parent.setExternalAccountId(uiState.value.selectedCurrentAccount?.remoteId.orEmpty(), uiState.value.selectedCurrentAccount?.type ?: TransferType.ACH)
                    parent.setOrderPreviews(preview)
                    delay(50)
                    _uiEvent.send(AddFundsDetailEvent.NavigateToConfirmOrders)
                }
                .onFailure { error->
                    _uiState.update { it.copy(
                        isLoading = false,
                        error = error.toAppError()
                    ) }
                }
        }
    }

    private fun updateBankAccount(remoteId: String){
        viewModelScope.launch{
            // The lookup runs inside update against the same state being replaced; an id not found
            // in the loaded accounts sets the selection to null, which isValidCurrentAccount then
            // treats as valid.
            _uiState.update { state->
                val account = state.externalBrokerDetails?.accounts?.find { it.remoteId == remoteId }
                state.copy(
                    selectedCurrentAccount = account
                )
            }
        }
    }

}
