package finance.iris.autopilot.presentation.screens.approval.reApproval

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.usecase.approval.GetNewPositionsUseCase
import finance.iris.autopilot.domain.full.usecase.approval.UpdateNewPositionsUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.screens.approval.reApproval.event.ReApproveTradesEvent
import finance.iris.autopilot.presentation.screens.approval.reApproval.intent.ReApproveTradesIntent
import finance.iris.autopilot.presentation.screens.approval.reApproval.state.ReApproveTradesState
import finance.iris.autopilot.presentation.screens.approval.reApproval.state.ResultState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.distinctBy
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt-injected screen model that loads the positions awaiting re-approval, accepts all of them in
 * one submission, and reports progress through uiState and one-off navigation through event.
 */
@HiltViewModel
class ReApproveTradesViewModel @Inject constructor(
    private val getNewPositionsUseCase: GetNewPositionsUseCase,
    private val updateNewPositionsUseCase: UpdateNewPositionsUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
) : ViewModel() {

    /**
     * Single source of truth for the screen; every handler changes it only through update with
     * copy, so untouched fields keep their current values.
     */
    private val _uiState = MutableStateFlow(ReApproveTradesState())
    val uiState: StateFlow<ReApproveTradesState> = _uiState.asStateFlow()

    private val _event: CustomChannel<ReApproveTradesEvent> =
        CustomChannel()

    /**
     * Exposed with receiveAsFlow, so each sent event is received by one collector rather than
     * replayed to later ones.
     */
    val event: Flow<ReApproveTradesEvent> = _event.channel.receiveAsFlow()

    init {
        // Loading starts as soon as the model is created, before the UI sends any intent.
        onProceedIntent(ReApproveTradesIntent.LoadingInitialData)
    }

    /**
     * Entry point for all UI intents; the when is exhaustive over the intent types handled here.
     */
    fun onProceedIntent(intent: ReApproveTradesIntent) {
        when (intent) {
            is ReApproveTradesIntent.PositionSelected -> {
                positionSelected(intent.positionId)
            }

            ReApproveTradesIntent.ApproveTradesSubmitted -> {
                approveTradesSubmitted()
            }

            ReApproveTradesIntent.DismissError -> {
                dismissError()
            }

            ReApproveTradesIntent.InformationIconPressed -> {
                informationIconPressed()
            }

            ReApproveTradesIntent.InformationSheetDismissed -> {
                informationSheetDismissed()
            }

            ReApproveTradesIntent.LoadingInitialData -> {
                loadInitialData()
            }
        }
    }

    private fun approveTradesSubmitted() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    resultState = ResultState.LOADING
                )
            }
            // Runs a 1000 ms timer alongside the update call so the LOADING state lasts at least a
            // second: if the call returns after 300 ms, awaiting the timer adds about 700 ms more;
            // if it takes 1500 ms, the await returns at once.
            val minLoadingDurationJob = async {
                delay(1000)
            }
            // Every loaded position's triggerKey is sent as accepted and nothing as denied, so one
            // submission approves the whole list as currently held in state.
            val approvedIdentifiers = _uiState.value.positions.value
                .map { it.triggerKey }
                .distinctBy { it }
            val result = updateNewPositionsUseCase.invoke(
                UpdateNewPositionsUseCase.Params(
                    accept = approvedIdentifiers,
                    denied = emptyList(),
                )
            )
            // A failed Result is reported only after the minimum loading time, so the loader does
            // not flash before the error appears.
            if (result.isFailure) {
                minLoadingDurationJob.await()
                val exception = result.exceptionOrNull()
                _uiState.update {
                    it.copy(
                        resultState = ResultState.ERROR,
                        error = exception?.toAppError()
                    )
                }
                // Leaves only this coroutine; the success path below is skipped.
                return@launch
            }
            val item = result.getOrThrow()
            minLoadingDurationJob.await()
            // A call can complete without throwing and still report success = false; that case is
            // shown as a generic error.
            if (!item.success) {
                _uiState.update {
                    it.copy(
                        resultState = ResultState.ERROR,
                        error = Exception("Something went wrong").toAppError()
                    )
                }
                return@launch
            }
            // Banner data is refreshed only after a confirmed successful approval, before the
            // success state is published.
            dataRefreshCoordinator.triggerRefreshInBackground(
                refreshType = DataRefreshCoordinator.RefreshType.BANNERS,
                strategy = RefreshStrategy.REGULAR,
            )
            _uiState.update {
                it.copy(
                    resultState = ResultState.SUCCESS
                )
            }
            // Keeps the SUCCESS state visible for 1.5 s before asking the UI to go back.
            delay(1500)
            _event.send(ReApproveTradesEvent.BackPressed)
        }
    }

    /**
     * Returns the submission flow to IDLE and clears the error, so the next submit starts from a
     * clean state.
     */
    private fun dismissError() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    resultState = ResultState.IDLE,
                    error = null
                )
            }
        }
    }

    private fun informationIconPressed() {
        _uiState.update {
            it.copy(
                isInformationSheetVisible = true,
            )
        }
    }

    private fun informationSheetDismissed() {
        _uiState.update {
            it.copy(
                isInformationSheetVisible = false
            )
        }
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            // Delays the loading flag by 200 ms so fast responses never show a spinner: a result
            // in 150 ms cancels this job before it sets isLoading, while one in 500 ms shows the
            // spinner for about 300 ms.
            val debounceLoaderJob = async {
                delay(200)
                // Checks once more for cancellation after the delay, before setting isLoading.
                ensureActive()
                _uiState.update {
                    it.copy(
                        isLoading = true
                    )
                }
            }
            val result = getNewPositionsUseCase.invoke(
                GetNewPositionsUseCase.Parameters(
                    forceUpdate = false,
                    positionType = PendingPositionType.POSITIONS_TO_REAPPROVE
                )
            )
            if (result.isFailure) {
                val exception = result.exceptionOrNull()
                // Cancelled before the state update so a late flag cannot turn isLoading back on
                // after it is cleared here.
                debounceLoaderJob.cancel()
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = exception?.toAppError()
                    )
                }
                return@launch
            }
            val list = result.getOrThrow()
            debounceLoaderJob.cancel()
            // positions is replaced only on success; on failure the previous list stays and only
            // the error is set.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    positions = ImmutableWrapper(list.dataList)
                )
            }
        }
    }

    /**
     * Navigation is sent as an event rather than stored in state, so it fires once per selection.
     */
    private fun positionSelected(positionId: Int) {
        viewModelScope.launch {
            _event.send(
                ReApproveTradesEvent.NavigateToPositionOverview(positionId)
            )
        }
    }

}
