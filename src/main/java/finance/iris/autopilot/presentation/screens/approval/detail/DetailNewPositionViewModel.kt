/*
 * Shows one position chosen in the parent approval view model and lets the user approve or deny
 * it. All position data comes from the parent's shared state. The view model copies it into
 * uiState, adds a history summary fetched by template key, and forwards each decision back to the
 * parent. Screens send intents through onProceedIntent and collect event for the decision.
 */
package finance.iris.autopilot.presentation.screens.approval.detail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByAllocationKeyUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel
import finance.iris.autopilot.presentation.screens.approval.detail.intent.DetailNewPositionIntent
import finance.iris.autopilot.presentation.screens.approval.detail.state.DetailNewPositionState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.groupPositionsByStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Detail of the position selected in the parent approval flow. Approving or denying it updates the
 * parent's list and then emits the decision (true for approve, false for deny) so the screen
 * closes.
 */
@HiltViewModel
class DetailNewPositionViewModel @Inject constructor(
    private val getAllocationHistoryByKey: GetAllocationHistoryByAllocationKeyUseCase
) : BaseChildSharedViewModel<ApprovalSharedViewModel>() {

    private val _uiState = MutableStateFlow(DetailNewPositionState())
    val uiState: StateFlow<DetailNewPositionState> = _uiState.asStateFlow()

    /**
     * A channel rather than state, so each decision is delivered once to one collector instead of
     * being replayed.
     */
    private val _event = CustomChannel<Boolean>()
    val event: Flow<Boolean> = _event.channel.receiveAsFlow()

    override fun childInitialization() {
        loadInitialData()
    }

    fun onProceedIntent(intent: DetailNewPositionIntent) {
        when (intent) {
            DetailNewPositionIntent.LoadInitialData -> loadInitialData()
            DetailNewPositionIntent.ApproveNewPosition -> decide(true)
            DetailNewPositionIntent.DeniedNewPosition -> decide(false)
            is DetailNewPositionIntent.ShowHoldingStockSheet -> selectHolding(intent.holding)
            DetailNewPositionIntent.HideHoldingStockSheet -> selectHolding(null)
        }
    }

    private fun loadInitialData() {
        // With no selected position the load does nothing, and uiState keeps its earlier values.
        val position = parent.sharedState.value.positionSelected.value ?: return
        _uiState.update {
            it.copy(
                listPosition = ImmutableWrapper(position.groupPositionsByStatus()),
                isApproved = position.isApprove
            )
        }
        // The summary is loaded on its own, so the positions show before it arrives; a failure
        // leaves it unset.
        position.allocationTemplateKey?.let { key ->
            viewModelScope.launch {
                // Only success is handled, and a successful null history sets allocationHistory to
                // null.
                getAllocationHistoryByKey(GetAllocationHistoryByAllocationKeyUseCase.Params(key))
                    .onSuccess { history ->
                        _uiState.update { it.copy(allocationHistory = history?.let { h -> ImmutableWrapper(h) }) }
                    }
            }
        }
    }

    private fun decide(approve: Boolean) {
        val position = parent.sharedState.value.positionSelected.value ?: return
        // The parent is told first, by the position's triggerKey, before the local state and the
        // event change.
        if (approve) parent.onApprovePosition(position.triggerKey)
        else parent.onDeniedPosition(position.triggerKey)
        // isApproved mirrors the choice at once, without reading the position from the parent
        // again.
        _uiState.update { it.copy(isApproved = approve) }
        // The event is sent from viewModelScope, so the send is tied to this view model's
        // lifetime.
        viewModelScope.launch { _event.send(approve) }
    }

    private fun selectHolding(holding: StockItem?) {
        _uiState.update { it.copy(selectHolding = holding) }
    }
}
