/*
 * Runs the choose-bank step of adding funds: route arguments are decoded into screen state at
 * creation, and user intents then either change that state or emit one-time navigation events. All
 * screen data lives in one MutableStateFlow, replaced through copy inside update. Events go
 * through a channel read with receiveAsFlow, so each event reaches a single collector and is not
 * replayed. Pressing an account either navigates or opens a bottom sheet, depending on the
 * account's status.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import finance.iris.autopilot.presentation.navigation.route.AddFundsChooseRoute
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.event.AddFundsChooseBankEvent
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.intent.AddFundsChooseBankIntent
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.state.AddFundsChooseBankState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The assisted factory lets Hilt build this ViewModel with the route arguments supplied when it is
 * created.
 */
@HiltViewModel(assistedFactory = AddFundsChooseBankViewModel.Factory::class)
class AddFundsChooseBankViewModel @AssistedInject constructor(
    @Assisted private val args: AddFundsChooseRoute,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(args: AddFundsChooseRoute): AddFundsChooseBankViewModel
    }

    private val _uiState = MutableStateFlow(AddFundsChooseBankState())
    val uiState: StateFlow<AddFundsChooseBankState>
        get() = _uiState.asStateFlow()

    /**
     * Events are consumed once, unlike uiState, which always replays its latest value to new
     * collectors.
     */
    private val _uiEvent = CustomChannel<AddFundsChooseBankEvent>()
    val uiEvent: Flow<AddFundsChooseBankEvent> = _uiEvent.channel.receiveAsFlow()

    /**
     * Because loading runs here, the first state a collector sees already holds the decoded
     * arguments.
     */
    init {
        loadParams()
    }

    /**
     * The selected account is cleared along with hiding the sheet, so the sheet holds no account
     * while hidden.
     */
    private fun closeBottomSheet() {
        _uiState.update { state ->
            state.copy(
                externalAccountSelected = null,
                isBottomSheetVisible = false,
            )
        }
    }

    /**
     * Each argument that is null leaves its default in the state. infoAccounts is a JSON string;
     * if it is malformed, decodeFromString throws during construction, so the ViewModel is never
     * created.
     */
    private fun loadParams() {
        args.infoAccounts?.let { infoAccounts ->
            _uiState.update { state ->
                state.copy(
                    externalBrokerDetails = ImmutableWrapper(
                        Json.decodeFromString(ExternalBrokerDetails.serializer(), infoAccounts)
                    )
                )
            }
        }
        args.accountSelected?.let { accountSelected ->
            _uiState.update { state ->
                state.copy(selected = accountSelected)
            }
        }
    }

    private fun openBottomSheet(account: ExternalBrokerAccount) {
        _uiState.update { state ->
            state.copy(
                externalAccountSelected = account,
                isBottomSheetVisible = true,
            )
        }
    }

    /**
     * A coroutine is needed because sending to the channel suspends. Only an APPROVED account
     * emits navigation with its remoteId. Any other status goes back through onProceedIntent and
     * opens the sheet for that account.
     */
    private fun pressedAccount(account: ExternalBrokerAccount) {
        viewModelScope.launch {
            when (account.displayStatus) {
                ExternalBrokerAccount.Status.APPROVED -> {
                    _uiEvent.send(
                        AddFundsChooseBankEvent.NavigateToAddFunds(
                            id = account.remoteId
                        )
                    )
                }

                else -> {
                    onProceedIntent(
                        AddFundsChooseBankIntent.OpenBottomSheet(
                            account = account
                        )
                    )
                }
            }
        }
    }

    /**
     * Single entry point for the screen, mapping each intent to one private handler.
     */
    fun onProceedIntent(intent: AddFundsChooseBankIntent) {
        when (intent) {
            AddFundsChooseBankIntent.CloseBottomSheet -> {
                closeBottomSheet()
            }

            is AddFundsChooseBankIntent.OpenBottomSheet -> {
                openBottomSheet(intent.account)
            }

            is AddFundsChooseBankIntent.PressedAccount -> {
                pressedAccount(intent.account)
            }
        }
    }
}
