/*
 * Builds and publishes the state of the detail screen for one position awaiting re-approval, which
 * is picked out by the trigger key taken from the navigation route. Creating the ViewModel starts
 * the load. It fetches positions of type POSITIONS_TO_REAPPROVE and keeps the first one whose
 * trigger key matches the route. It stores that position and the result of groupPositionsByStatus
 * in the state. If the position has an allocation template key, it then starts a second coroutine
 * to load the allocation history. The screen's callbacks only change the error and the selected
 * holding, and every change goes through update on the single MutableStateFlow.
 */
package finance.iris.autopilot.presentation.screens.approval.reAprovalDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByAllocationKeyUseCase
import finance.iris.autopilot.domain.full.usecase.approval.GetNewPositionsUseCase
import finance.iris.autopilot.presentation.navigation.route.ReApprovalDetailRoute
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.state.ReApprovalDetailState
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.groupPositionsByStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = ReApprovalDetailViewModel.Factory::class)
class ReApprovalDetailViewModel @AssistedInject constructor(
    private val getAllocationHistoryByKey: GetAllocationHistoryByAllocationKeyUseCase,
    private val getNewPositionsUseCase: GetNewPositionsUseCase,
    @Assisted
    private val args: ReApprovalDetailRoute
) : ViewModel() {

    /**
     * The initial state has no selected position and an empty list, and copies the trigger key
     * from the route so loadInitialData can match against it.
     */
    private val _state = MutableStateFlow(
        ReApprovalDetailState(
            positionSelected = ImmutableWrapper(
                null
            ),
            triggerKey = args.triggerKey,
            listPosition = ImmutableWrapper(emptyList())
        )
    )
    val state = _state.asStateFlow()

    /**
     * The load starts at construction, so each instance fetches once for its route, with no retry.
     */
    init {
        loadInitialData()
    }

    /**
     * Runs in its own coroutine, separate from the position load. Only success changes state, and
     * a null response stores null instead of a wrapper. On failure, allocationHistory keeps its
     * old value and no error is shown.
     */
    private fun loadAllocationHistoryByKey(allocationKey: Int){
        viewModelScope.launch {
            val summaryLoad = getAllocationHistoryByKey(GetAllocationHistoryByAllocationKeyUseCase.Params(allocationKey))
            summaryLoad.onSuccess { response ->
                _state.update {
                    it.copy(
                        allocationHistory = response?.let { history ->
                            ImmutableWrapper(history)
                        }
                    )
                }
            }
        }
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            // The flag is set before the suspending call, and both the success and failure
            // branches set it back to false.
            _state.update { it.copy(isLoading = true) }

            val newPositionsLoad = getNewPositionsUseCase(
                GetNewPositionsUseCase.Parameters(
                    forceUpdate = false,
                    positionType = PendingPositionType.POSITIONS_TO_REAPPROVE
                )
            )

            // If no returned position has a matching trigger key, positionSelected wraps null and
            // listPosition becomes an empty list, but loading still ends normally without an
            // error.
            newPositionsLoad
                .onSuccess { response ->
                    val selectedPosition = response.dataList
                        .firstOrNull { it.triggerKey == _state.value.triggerKey }
                    _state.update {
                        it.copy(
                            isLoading = false,
                            positionSelected = ImmutableWrapper(selectedPosition),
                            listPosition = selectedPosition
                                ?.let { position ->
                                    ImmutableWrapper(position.groupPositionsByStatus())
                                } ?: ImmutableWrapper(emptyList())
                        )
                    }
                    // Allocation history is loaded only when a position matched and its template
                    // key is non-null. The key is converted with toInt because
                    // loadAllocationHistoryByKey takes an Int.
                    selectedPosition?.allocationTemplateKey?.let {
                        loadAllocationHistoryByKey(
                           it.toInt()
                        )
                    }

                }
                .onFailure { error ->
                    _state.update {
                        // On failure, the previous position and list are kept and the error is
                        // converted by toAppError. The error stays in state until dismissError
                        // clears it.
                        it.copy(
                            isLoading = false,
                            error = error.toAppError()
                        )
                    }
                }



        }
    }
    /**
     * Hilt uses this factory, named in the HiltViewModel annotation, to pass the navigation route
     * in as the assisted args parameter.
     */
    @AssistedFactory
    interface Factory {
        fun create(route: ReApprovalDetailRoute): ReApprovalDetailViewModel
    }

    /**
     * Clears the error only and does not start the load again.
     */
    fun dismissError() {
        _state.update {
            it.copy(
                error = null
            )
        }
    }

    /**
     * A null selectHolding is the value that hides the stock bottom sheet.
     */
    fun hideStockItemBottomSheet() {
        _state.update {
            it.copy(
                selectHolding = null
            )
        }
    }

    /**
     * Any non-null holding shows the bottom sheet, and a new selection replaces the previous one.
     */
    fun showStockItemBottomSheet(stockItem: StockItem) {
        _state.update {
            it.copy(
                selectHolding = stockItem
            )
        }
    }
}
