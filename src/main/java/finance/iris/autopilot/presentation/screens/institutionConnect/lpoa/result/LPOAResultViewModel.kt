/*
 * Holds the result screen's state, which starts from the route args with no broker name, and
 * starts two refreshes when created. One finds the matching slave portfolio and stores its broker
 * name in state. When a broker is found, it also saves a signed or rejected agreement locally and
 * forces a banner refresh. The other forces a portfolio refresh and discards the result. The done
 * intent sends a one-shot event carrying the broker name, or UNKNOWN__ if the lookup has not
 * filled it yet.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.navigation.route.LPOAResultRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.event.LPOAResultEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.intent.LPOAResultIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.state.LPOAResultUiState
import finance.iris.autopilot.utils.CustomChannel

import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = LPOAResultViewModel.Factory::class)
class LPOAResultViewModel @AssistedInject constructor(
    private val refreshSlavePortfoliosUseCase: RefreshSlavePortfoliosUseCase,
    private val localRepository: LocalRepository,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    @Assisted private val args: LPOAResultRoute
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(args: LPOAResultRoute): LPOAResultViewModel
    }

    /**
     * The broker name starts as null and is filled only by refreshPortfolios.
     */
    private val _state: MutableStateFlow<LPOAResultUiState> = MutableStateFlow(LPOAResultUiState(args, null))
    val state: StateFlow<LPOAResultUiState> = _state.asStateFlow()


    private fun refreshPortfolios() {
        // Launching with NonCancellable detaches the job from viewModelScope, so it keeps running
        // after the view model is cleared.
        viewModelScope.launch(NonCancellable) {
            // A failed call or a missing list becomes an empty list, which leads to a null match
            // and a null broker name below.
            val slaveAutoPilotPortfolios = refreshSlavePortfoliosUseCase(ForceUpdate(false)).getOrNull()?.slaveAutoPilotPortfolios.orEmpty()
            // A match needs both a status flagged to show and the route's portfolio key. When
            // several match, the first one wins.
            val result = slaveAutoPilotPortfolios.firstOrNull { it.lpoaStatus?.isRequiredToShow == true && it.slavePortfolioKey == state.value.args.portfolioKey }
            val brokerName = result?.brokerName
            val lpoaStatus = result?.lpoaStatus
            // The broker name is written even when it is null, so state always reflects the latest
            // lookup.
            _state.update { it.copy(brokerName = brokerName) }
            if (brokerName != null) {
                // The route's success flag decides the saved status: true saves SIGNED and false
                // saves REJECTED.
                val newStatus = when (state.value.args.isSuccess) {
                    true -> LPOAStatus.SIGNED
                    false -> LPOAStatus.REJECTED
                }
                // A status event at time t saves t + 3 s. With no status timestamp, the current
                // time is used.
                val eventTimestamp = lpoaStatus?.eventTimestamp?.plus(3.seconds) ?: Clock.System.now()
                localRepository.saveLpoaAgreement(lpoaStatus = newStatus, date = eventTimestamp, brokerName = brokerName)
                // The banner refresh runs only when a broker was found, one second after the local
                // save returns.
                delay(1000)
                dataRefreshCoordinator.refreshForBanners(RefreshStrategy.FORCE)
            }
        }
    }

    private val _event = CustomChannel<LPOAResultEvent>()
    /**
     * receiveAsFlow hands each event to a single collector, so each done press is handled once.
     */
    val event: Flow<LPOAResultEvent> = _event.channel.receiveAsFlow()

    private fun pressedDone() {
        viewModelScope.launch {
            // The broker name is read when the press happens, so a press before the lookup
            // finishes sends UNKNOWN__.
            val brokerName = state.value.brokerName ?: BrokerName.UNKNOWN__
            _event.send(LPOAResultEvent.PressedDone(brokerName))
        }
    }

    private fun forceRefreshSlavePortfolios() {
        viewModelScope.launch(NonCancellable) {
            // Runs alongside refreshPortfolios with no ordering between them.
            refreshSlavePortfoliosUseCase(ForceUpdate(true))
        }
    }

    init {
        // Both jobs start here, but the order of launching does not fix which one finishes first.
        refreshPortfolios()
        forceRefreshSlavePortfolios()
    }


    fun onProceedIntent(intent: LPOAResultIntent) {
        when (intent) {
            LPOAResultIntent.PressedDone -> pressedDone()
        }
    }
}
