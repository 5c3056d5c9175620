/*
 * Screen logic for the manual-approval notice reached through LPOAManualRequiredRoute. The route
 * comes in through the assisted factory and becomes the initial UI state. Taps arrive at
 * onProceedIntent, which turns each one into an event sent on a channel that the screen collects
 * through event. Only the automatic-trading request does extra work: it calls the Intercom use
 * case first and carries the result in the event.
 */
package finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.presentation.navigation.route.LPOAManualRequiredRoute
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.event.LPOAManualApprovalEvent
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.intent.LPOAManualApprovalIntent
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.state.LPOAManualApprovalUiState
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Explains that the broker's LPOA needs manual approval. Every intent becomes a one-shot event; a
 * request for automatic trading goes to support, through Intercom when it is enabled.
 */
@HiltViewModel(assistedFactory = LPOAManualApprovalViewModel.Factory::class)
class LPOAManualApprovalViewModel @AssistedInject constructor(
    @Assisted args: LPOAManualRequiredRoute,
    private val isIntercomEnabledUseCase: IsIntercomEnabledUseCase
) : ViewModel() {

    /**
     * The route is not in the dependency graph, so Hilt builds this view model through this
     * factory and the route is supplied when it is created.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: LPOAManualRequiredRoute): LPOAManualApprovalViewModel
    }

    /**
     * Built once from the route, and no code here changes it afterwards, so the screen's state
     * stays fixed for the view model's life.
     */
    private val _state = MutableStateFlow(LPOAManualApprovalUiState(args))
    val state: StateFlow<LPOAManualApprovalUiState> = _state.asStateFlow()

    private val _event = CustomChannel<LPOAManualApprovalEvent>()
    /**
     * receiveAsFlow gives each event to a single collector and consumes it, so a navigation or
     * support event is handled once rather than replayed.
     */
    val event: Flow<LPOAManualApprovalEvent> = _event.channel.receiveAsFlow()

    fun onProceedIntent(intent: LPOAManualApprovalIntent) {
        // Each intent runs in its own coroutine in viewModelScope, so the suspending use-case call
        // and send do not block the caller and stop when the view model is cleared.
        viewModelScope.launch {
            when (intent) {
                LPOAManualApprovalIntent.NavigateBack -> _event.send(LPOAManualApprovalEvent.NavigateBack)
                LPOAManualApprovalIntent.PressedContinueAnyWay -> _event.send(LPOAManualApprovalEvent.PressedContinueAnyWay)
                LPOAManualApprovalIntent.PressedRequestAutomaticTrading -> {
                    // A failed flag lookup counts as disabled, so support is still reached by email.
                    val isIntercomEnabled = isIntercomEnabledUseCase(NoRequest()).getOrNull()?.success == true
                    _event.send(LPOAManualApprovalEvent.ContactSupport(isIntercomEnabled))
                }
            }
        }
    }
}
