/*
 * Drives the pre-cancellation stats screen through one entry point, onProceedIntent, which maps
 * each PreCancelStatsIntent either to a change of OffboardingStatsState in a StateFlow or to a
 * one-off OffboardingStatsEvent. The offboarding info starts loading by itself when the view model
 * is created, and either the result or the error ends up in state. The back, continue and
 * portfolio intents never touch state. They only send events, which the screen collects from the
 * event flow to navigate.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.usecase.subscription.GetOffBoardingInfoUseCase
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.event.OffboardingStatsEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.intent.PreCancelStatsIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.state.OffboardingStatsState
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PreCancellationStatsViewModel @Inject constructor(
    private val getOffBoardingInfoUseCase: GetOffBoardingInfoUseCase,
) : ViewModel() {

    /**
     * This is the single source of UI state. It is changed only through update, so each change is
     * applied to the latest value.
     */
    private val _state = MutableStateFlow(OffboardingStatsState())
    val state: StateFlow<OffboardingStatsState>
        get() = _state.asStateFlow()

    private val _event = CustomChannel<OffboardingStatsEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so a navigation event is consumed once
     * and not delivered again to a later collector.
     */
    val event: Flow<OffboardingStatsEvent> = _event.channel.receiveAsFlow()

    init {
        // Loading starts on creation, so the screen does not need to send LoadService itself.
        // Sending it again later reloads the data.
        onProceedIntent(PreCancelStatsIntent.LoadService)
    }

    fun onProceedIntent(intent: PreCancelStatsIntent) {
        when (intent) {
            PreCancelStatsIntent.LoadService -> onLoadService()
            PreCancelStatsIntent.NavigateBack -> onPressedBack()
            PreCancelStatsIntent.DismissError -> onDismissError()
            PreCancelStatsIntent.PressedContinue -> onPressedContinue()
            is PreCancelStatsIntent.SelectPortfolio -> onSelectPortfolio(intent.portfolioItem)
        }
    }

    private fun onDismissError() {
        _state.update { it.copy(error = null) }
    }

    private fun onLoadService() {
        viewModelScope.launch {
            // Clearing the error at the start means a retry hides the previous failure while the
            // new request is running.
            _state.update { it.copy(isLoading = true, error = null) }

            getOffBoardingInfoUseCase(NoRequest()).onSuccess { result ->
                _state.update { it.copy(isLoading = false, result = result) }

            }.onFailure { throwable ->
                _state.update { it.copy(isLoading = false, error = throwable.toAppError()) }

            }
        }
    }

    private fun onPressedBack() {
        viewModelScope.launch { _event.send(OffboardingStatsEvent.PressedBack) }
    }

    private fun onPressedContinue() {
        viewModelScope.launch {
            _event.send(OffboardingStatsEvent.Continue)
        }
    }

    private fun onSelectPortfolio(portfolio: MainPortfolio) {
        viewModelScope.launch {
            // The event carries only the portfolio key, passed through orEmpty, not the whole
            // portfolio object.
            _event.send(OffboardingStatsEvent.NavigatePortfolio(portfolio.portfolioKey.orEmpty()))
        }
    }
}
