/*
 * Holds the UI state and emits navigation events for the question of whether the user already has
 * a brokerage account. Construction starts a load of enabled institutions, and the filtered,
 * sorted list or the failure is written into one state flow. Every user action enters through
 * onProceedIntent, which dispatches to a private handler. Button presses leave state untouched and
 * push a one-shot event onto the channel the screen collects. Route arguments arrive through the
 * assisted factory and are copied into the initial state.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase
import finance.iris.autopilot.presentation.navigation.route.QuestionBrokerageConnectionRoute
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.event.QuestionBrokerageConnectionEvent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.intent.QuestionBrokerageConnectionIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.state.QuestionBrokerageConnectionUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.filterAndSortBrokers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = QuestionBrokerageConnectionViewModel.Factory::class)
class QuestionBrokerageConnectionViewModel @AssistedInject constructor(
    private val getEnabledInstitutionsUseCase: GetEnabledInstitutionsUseCase,
    @param:ApplicationContext private val context: Context,
    @Assisted private val args: QuestionBrokerageConnectionRoute,
) : ViewModel() {

    /**
     * Starts with the route arguments, an empty broker list and no error, so the screen can render
     * before loading finishes.
     */
    private val _state = MutableStateFlow(
        QuestionBrokerageConnectionUiState(
            args = args,
            brokers = ImmutableWrapper(emptyList()),
            error = null
        )
    )
    val state: StateFlow<QuestionBrokerageConnectionUiState> = _state.asStateFlow()

    private val _event = CustomChannel<QuestionBrokerageConnectionEvent>(null)
    /**
     * Events are read through receiveAsFlow, so each one goes to a single collector instead of
     * being replayed like state.
     */
    val event: Flow<QuestionBrokerageConnectionEvent> = _event.channel.receiveAsFlow()

    /**
     * Loading starts here, once per view model instance, instead of on each composition of the
     * screen.
     */
    init {
        onProceedIntent(QuestionBrokerageConnectionIntent.LoadInitialData)
    }

    private fun dismissError() {
        _state.update { it.copy(error = null) }
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            // On success only the broker list is replaced and any existing error is left as is. On
            // failure the error is set and the previous brokers are kept.
            getEnabledInstitutionsUseCase(ForceUpdate(false))
                .onSuccess { institutionData ->
                    _state.update {
                        it.copy(
                            brokers = ImmutableWrapper(
                                filterAndSortBrokers(
                                    context = context,
                                    list = institutionData.dataList
                                )
                            )
                        )
                    }
                }
                .onFailure { error ->
                    _state.update { it.copy(error = error.toAppError()) }
                }
        }
    }

    /**
     * Each press handler only launches a send in viewModelScope, so the caller returns at once and
     * the send is bound to this view model's lifetime.
     */
    private fun pressedNavigateBack() {
        viewModelScope.launch {
            _event.send(QuestionBrokerageConnectionEvent.NavigateBack)
        }
    }

    private fun pressedNo() {
        viewModelScope.launch {
            _event.send(QuestionBrokerageConnectionEvent.NavigateToCreateBrokerageAccount)
        }
    }

    private fun pressedYes() {
        viewModelScope.launch {
            _event.send(QuestionBrokerageConnectionEvent.NavigateToConnectBrokerage)
        }
    }

    /**
     * Single entry point for both the screen and the init block. The when must cover every intent,
     * so any new intent needs a branch here.
     */
    fun onProceedIntent(intent: QuestionBrokerageConnectionIntent) {
        when (intent) {
            QuestionBrokerageConnectionIntent.DismissError -> dismissError()
            QuestionBrokerageConnectionIntent.LoadInitialData -> loadInitialData()
            QuestionBrokerageConnectionIntent.NavigateBack -> pressedNavigateBack()
            QuestionBrokerageConnectionIntent.PressedNo -> pressedNo()
            QuestionBrokerageConnectionIntent.PressedYes -> pressedYes()
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Hilt calls this to build the view model, with the navigation route passed in as args.
         */
        fun create(route: QuestionBrokerageConnectionRoute): QuestionBrokerageConnectionViewModel
    }

}
