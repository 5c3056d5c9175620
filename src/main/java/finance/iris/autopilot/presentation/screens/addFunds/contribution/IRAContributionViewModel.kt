/*
 * Runs the IRA contribution step of an add-funds flow. It loads the broker's external account
 * details to seed a default contribution type and tax year, lets the user change both, and on
 * continue requests an allocation order preview before navigating on. Screen state is held in a
 * StateFlow, and one-shot navigation goes through a channel. The parent shared view model supplies
 * the portfolio key, amount, mode and settings, and receives the chosen tax year, contribution
 * type and previews back. childInitialization starts the initial load.
 */
package finance.iris.autopilot.presentation.screens.addFunds.contribution

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.addFunds.ContributionType
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.GetExternalAccountsFromBrokerUseCase
import finance.iris.autopilot.domain.full.usecase.allocation.GetAllocationPreviewPortfolioUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.screens.addFunds.contribution.event.IRAContributionEvent
import finance.iris.autopilot.presentation.screens.addFunds.contribution.intent.IRAContributionIntent
import finance.iris.autopilot.presentation.screens.addFunds.contribution.state.IRAContributionState
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.utils.CustomChannel
import java.util.Calendar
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
class IRAContributionViewModel @Inject constructor(
    private val getExternalAccountsFromBrokerUseCase: GetExternalAccountsFromBrokerUseCase,
    private val getAllocationPreviewPortfolioUseCase: GetAllocationPreviewPortfolioUseCase
) : BaseChildSharedViewModel<AllocationSharedViewModel>() {

    /**
     * Every write goes through update, which applies the copy atomically, so a concurrent change
     * to one field does not drop another.
     */
    private val _uiState = MutableStateFlow(IRAContributionState())
    val uiState: StateFlow<IRAContributionState>
        get() = _uiState.asStateFlow()

    /**
     * Through receiveAsFlow each event reaches only one collector, once, and is not replayed to
     * later collectors.
     */
    private val _uiEvent = CustomChannel<IRAContributionEvent>()
    val uiEvent: Flow<IRAContributionEvent> = _uiEvent.channel.receiveAsFlow()

    /**
     * Routes every screen intent to its handler.
     */
    fun onProceedIntent(intent: IRAContributionIntent) {
        when (intent) {
            IRAContributionIntent.LoadInitialData -> loadInitialData()
            IRAContributionIntent.PressedContinue -> pressedContinue()
            is IRAContributionIntent.UpdateContributionType -> updateContributionType(intent.contributionType)
            is IRAContributionIntent.UpdateTaxYear -> updateTaxYear(intent.taxYear)
        }
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            // Uses isLoadingFirstTime, separate from the isLoading flag set by continue, so the
            // first load and a continue can be shown differently.
            _uiState.update { it.copy(isLoadingFirstTime = true) }

            // A missing financialInfo or portfolio key goes through orEmpty, so the request is
            // still sent instead of being skipped.
            getExternalAccountsFromBrokerUseCase.invoke(
                GetExternalAccountsFromBrokerUseCase.Params(
                    parent.sharedState.value.financialInfo?.portfolioKey.orEmpty()
                )
            ).onSuccess { externalAccounts ->
                _uiState.update {
                    // The contribution type is reset to CONTRIBUTION on every successful load. The
                    // tax year is the first of relevantTaxYears, or the current calendar year when
                    // that list is empty. For example, a list of [Y, Y-1] selects Y.
                    it.copy(
                        externalBrokerDetails = externalAccounts,
                        selectedContributionType = ContributionType.CONTRIBUTION,
                        selectTaxYear = externalAccounts.relevantTaxYears.firstOrNull()
                            ?: Calendar.getInstance().get(Calendar.YEAR),
                        isLoadingFirstTime = false
                    )
                }
            }.onFailure {
                // On failure, any earlier external account details stay in state, and the error is
                // stored for the screen.
                _uiState.update { state ->
                    state.copy(
                        isLoadingFirstTime = false,
                        error = it.toAppError()
                    )
                }
            }
        }
    }

    private fun pressedContinue() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // The amount comes from sharedState, while mode and settings come from parent.value.
            getAllocationPreviewPortfolioUseCase.invoke(
                GetAllocationPreviewPortfolioUseCase.Params(
                    amount = parent.sharedState.value.amount.orEmpty(),
                    mode = parent.value.mode,
                    settingsKey = parent.value.autopilotSettings?.autoPilotSettingsKey
                )
            ).onSuccess {
                _uiState.update { it.copy(isLoading = false) }

                // Reads the selection from current state at success time, so any change made while
                // the request was running is included.
                parent.setIraContributions(
                    taxYear = _uiState.value.selectTaxYear,
                    contributionType = _uiState.value.selectedContributionType
                )

                // The parent is updated before the navigation event is sent, so the confirm screen
                // can find the previews when it opens.
                parent.setOrderPreviews(it)

                delay(50L)
                _uiEvent.send(IRAContributionEvent.NavigateToConfirmOrders)
            }.onFailure {
                // On failure, the parent is left unchanged and no navigation event is sent.
                _uiState.update { state ->
                    state.copy(isLoading = false, error = it.toAppError())
                }
            }
        }
    }

    private fun updateContributionType(contributionType: ContributionType) {
        _uiState.update { state ->
            state.copy(
                selectedContributionType = contributionType
            )
        }
    }

    /**
     * Stores the year as given, without checking it against relevantTaxYears.
     */
    private fun updateTaxYear(taxYear: Int) {
        _uiState.update { state ->
            state.copy(
                selectTaxYear = taxYear
            )
        }
    }

    override fun childInitialization() {
        onProceedIntent(IRAContributionIntent.LoadInitialData)
    }
}
