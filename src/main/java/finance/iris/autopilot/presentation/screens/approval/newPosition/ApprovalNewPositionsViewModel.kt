/*
 * Drives the screen where a user approves or rejects new positions. UI intents become calls on a
 * parent shared view model, which owns the position list, each position's approval flag and the
 * shared error. This class keeps only a loading flag, a local error and the initial trigger keys
 * in its own state. One-off navigation and feedback go out through an event channel. Submitting
 * sends the accepted and denied keys to the update use case; on success it dismisses the matching
 * banner and starts a background banner refresh before navigating on.
 */
package finance.iris.autopilot.presentation.screens.approval.newPosition

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.usecase.approval.UpdateNewPositionsUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.usecase.user.DismissBannerUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel
import finance.iris.autopilot.presentation.screens.approval.newPosition.event.ApprovalNewPositionEvent
import finance.iris.autopilot.presentation.screens.approval.newPosition.intent.ApprovalNewPositionIntent
import finance.iris.autopilot.presentation.screens.approval.newPosition.state.ApprovalNewPositionUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ApprovalNewPositionsViewModel @Inject constructor(
    private val updateNewPositionsUseCase: UpdateNewPositionsUseCase,
    private val dismissBannerUseCase: DismissBannerUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator
) : BaseChildSharedViewModel<ApprovalSharedViewModel>() {

    private val _uiState = MutableStateFlow(ApprovalNewPositionUiState())
    val uiState: StateFlow<ApprovalNewPositionUiState> = _uiState.asStateFlow()
    /**
     * Because of receiveAsFlow, each event goes to a single collector and is not replayed to later
     * collectors the way uiState is.
     */
    private val _event = CustomChannel<ApprovalNewPositionEvent>()
    val event: Flow<ApprovalNewPositionEvent> = _event.channel.receiveAsFlow()

    override fun childInitialization() {
        // Seeds acceptTrigger with the trigger key of every position in the parent's list; for
        // example, positions with keys 3 and 7 give [3, 7]. The parent is read once here, so later
        // changes to its list do not reach this field.
        val togglesInit = parent.sharedState.value.newPositions.value.map { it.triggerKey }
        _uiState.update {
            it.copy(
                acceptTrigger = ImmutableWrapper(togglesInit)
            )
        }
    }

    fun onProceedIntent(intent: ApprovalNewPositionIntent) = when (intent) {
        is ApprovalNewPositionIntent.ApprovalPosition -> {
            onApprovePosition(intent.triggerKey)
        }

        is ApprovalNewPositionIntent.DeniedPosition -> {
            onDeniedPosition(intent.triggerKey)
        }

        is ApprovalNewPositionIntent.SelectPosition -> {
            onSelectPosition(intent.triggerKey)
        }

        ApprovalNewPositionIntent.SubmitChanges -> {
            onSubmitChanges()
        }

        ApprovalNewPositionIntent.DismissError -> {
            onDismissError()
        }

        ApprovalNewPositionIntent.PressedHoodModeBanner -> pressedHoodModeBanner()
    }

    private fun onApprovePosition(trigger: Int) {
        // The parent updates the flag first, and the coroutine then reads the parent's list to
        // find the position's portfolio name. If no position carries this key, first throws inside
        // the coroutine.
        parent.onApprovePosition(trigger)
        viewModelScope.launch {
            val position = parent.sharedState.value.newPositions.value.first { it.triggerKey == trigger }
            val masterName = position.masterPortfolio.portfolioName
            // The event carries the master portfolio name so the screen can name it in its
            // feedback.
            _event.send(ApprovalNewPositionEvent.ApprovePosition(masterName))
        }
    }

    private fun onDeniedPosition(trigger: Int) {
        parent.onDeniedPosition(trigger)
        viewModelScope.launch {
            val position = parent.sharedState.value.newPositions.value.first { it.triggerKey == trigger }
            val masterName = position.masterPortfolio.portfolioName
            _event.send(ApprovalNewPositionEvent.RejectPosition(masterName))
        }
    }

    private fun onDismissError() {
        // The parent's error comes first. When both errors are set, one dismissal clears only the
        // parent's, and a second dismissal is needed for the local one.
        when {
            parent.sharedState.value.error != null -> {
                parent.dismissError()
            }
            uiState.value.error != null -> {
                _uiState.update {
                    it.copy(
                        error = null
                    )
                }
            }
        }
    }

    private fun onSelectPosition(triggerKey: Int) {
        viewModelScope.launch {
            // The selection is stored in the parent before the navigation event is sent, so the
            // detail screen reads the new selection.
            parent.selectPosition(triggerKey)
            _event.send(ApprovalNewPositionEvent.NavigateToDetail)
        }
    }

    private fun onSubmitChanges() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val newPositions = parent.sharedState.value.newPositions.value
            // The two filters split the list so each key lands in exactly one list; for example,
            // key 3 approved and key 7 not give accept [3] and denied [7]. An empty list sends two
            // empty lists.
            val trueValues = newPositions.filter { it.isApprove }.map { it.triggerKey }
            val falseValues = newPositions.filter { !it.isApprove }.map { it.triggerKey }

            val params = UpdateNewPositionsUseCase.Params(
                accept = trueValues,
                denied = falseValues
            )
            // On failure the throwable is mapped to an AppError, and loading is cleared so the
            // screen stops waiting.
            updateNewPositionsUseCase(params)
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = error.toAppError()
                        )
                    }
                }
                .onSuccess { response ->
                    if (response.success) {
                        // The banner is dismissed only when the parent has an approvalType. The
                        // banner's id is that type's name, which ties the dismissal to the banner
                        // for that type.
                        parent.sharedState.value.approvalType?.let { type ->
                            //zero out the banner
                            val dismissStyle = WarningPromptStyle.PositionsReview(type, null, null, null)
                            val banner = UserBanner(
                                id = type.name,
                                saveCache = true,
                                timeExpiration = 5.minutes,
                                typeBanner = dismissStyle,
                                priority = 1
                            )
                            dismissBannerUseCase(banner)
                        }
                        // The refresh starts once the dismissal is stored, so the banners it rebuilds
                        // leave this one out even while the warnings are still served from cache.
                        dataRefreshCoordinator.triggerRefreshInBackground(
                            DataRefreshCoordinator.RefreshType.BANNERS,
                            RefreshStrategy.REGULAR
                        )
                        // Loading is cleared before the navigation event, so the screen does not
                        // still show loading when it navigates.
                        _uiState.update { it.copy(isLoading = false) }
                        _event.send(ApprovalNewPositionEvent.NavigateToAnimation)
                    }else{
                        // A result with success set to false is handled like a failure, but with a
                        // fixed generic message in place of the use case's error.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                error = AppError.UnexpectedError("Something happened, try again later")
                            )
                        }
                    }
                }
        }
    }

    private fun pressedHoodModeBanner() {
        viewModelScope.launch {
            // Sends only a navigation event; state is left unchanged.
            _event.send(ApprovalNewPositionEvent.NavigateToHoodModeLearnMore)
        }
    }
}
