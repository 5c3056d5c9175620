/*
 * Fills the congratulations state with the user's display name and the parent's subtitle, starts
 * background refreshes of portfolios and financial info, and decides where the continue action
 * leads. It reads the parent shared view model's subtitle and typeConfirmAction, and app
 * configuration comes through the app-management delegate. Navigation decisions are sent as events
 * on a channel that the screen collects.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.usecase.home.RefreshPortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInfoUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.congrats.event.CongratsUiEvent
import finance.iris.autopilot.presentation.screens.allocation.congrats.state.CongratsUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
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
class CongratsViewModel @Inject constructor(
    private val notificationService: NotificationRepository,
    private val getUserStateUseCase : GetUserSessionFromLocalUseCase,
    private val refreshPortfoliosUseCase: RefreshPortfoliosUseCase,
    private val getAllFinancialInfoUseCase: GetAllFinancialInfoUseCase,
    delegate: SubscriptionDelegate,
    private val appManagementDelegate: AppManagementDelegate,
) : BaseChildSharedViewModel<CongratsInterface>(),
    SubscriptionDelegate by delegate,
    AppManagementDelegate by appManagementDelegate{
    private val _uiState = MutableStateFlow(CongratsUiState())
    val uiState: StateFlow<CongratsUiState>
        get() = _uiState.asStateFlow()

    private val _event = CustomChannel<CongratsUiEvent>()
    /**
     * receiveAsFlow delivers each sent event to just one collector and does not replay it, so each
     * navigation event is acted on once.
     */
    val event: Flow<CongratsUiEvent> = _event.channel.receiveAsFlow()

    private fun isSubscribe() = subscriptionState.value.hasProductForTeam(parent.teamKey.orEmpty())

    private fun shouldShowNotificationPermissionPrompt() =
        notificationService.shouldShowRationale()

    /**
     * Two coroutines are launched here and run concurrently, so the UI-state fill and the two
     * refresh calls do not wait on each other.
     */
    override fun childInitialization() {
        viewModelScope
            .launch {
                // If the session lookup fails or has no display name, username becomes an empty
                // string; a null parent subtitle likewise gives an empty pilotName.
                _uiState.update {
                    it.copy(
                        username = getUserStateUseCase(NoRequest()).getOrNull()?.displayName.orEmpty(),
                        pilotName = parent.subtitle.orEmpty()
                    )
                }

                // The 50 ms pause runs after the state update, so the portfolio refresh starts
                // only after the name fields are set; its result is not used here.
                delay(50L)
                refreshPortfoliosUseCase(NoRequest())
            }
        viewModelScope
            .launch {
                delay(50L)
                // Financial info is always force-updated, while instructions are forced only when
                // the configuration state read at this moment reports the market open.
                getAllFinancialInfoUseCase(
                    GetAllFinancialInfoUseCase.Params(
                        forceUpdateFinancialInfo = true,
                        forceUpdateInstructions = appManagementDelegate.configurationState.value.isMarketOpen
                    )
                )
            }
    }

    /**
     * Order of checks: the approval flow always completes the steps, even when the notification
     * rationale would apply; otherwise it goes to the notification screen if the repository says
     * to show the rationale, else it completes the steps.
     */
    fun onPressedContinue() {
        viewModelScope.launch {
            if (parent.typeConfirmAction == TypeConfirmFlowAction.APPROVAL_FLOW) {
                _event.send(CongratsUiEvent.CompleteSteps)
            } else if (shouldShowNotificationPermissionPrompt()) {
                _event.send(CongratsUiEvent.NavigateNotification)
            } else {
                _event.send(CongratsUiEvent.CompleteSteps)
            }
        }
    }
}
