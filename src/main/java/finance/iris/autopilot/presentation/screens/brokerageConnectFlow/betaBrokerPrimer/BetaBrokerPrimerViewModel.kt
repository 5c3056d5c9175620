/*
 * Holds the primer state for the broker chosen by the route and decides whether its manual
 * approval section is shown. The section starts hidden. The init block launches one coroutine that
 * makes no change for brokers on the LPOA list. Otherwise it shows the section when the
 * institution execution data has an entry for this broker that requires manual execution. The
 * screen reads the exposed read-only flow.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.approval.GetInstitutionExecutionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.presentation.navigation.route.BetaBrokerPrimerRoute
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.state.BetaBrokerPrimerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = BetaBrokerPrimerViewModel.Factory::class)
class BetaBrokerPrimerViewModel @AssistedInject constructor(
    private val getInstitutionExecutionUseCase: GetInstitutionExecutionUseCase,
    private val getLPOABrokersUseCase: GetLPOABrokersUseCase,
    @Assisted private val args: BetaBrokerPrimerRoute,
) : ViewModel() {

    private val _state = MutableStateFlow(
        BetaBrokerPrimerState(broker = BrokerName.fromOrdinal(args.ordinal), isManualApprovalSectionVisible = false)
    )
    val state: StateFlow<BetaBrokerPrimerState> = _state.asStateFlow()

    init {
        loadInitialData()
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            // LPOA brokers skip the manual-execution lookup
            val lpoaNames = getLPOABrokersUseCase.invoke(NoRequest()).getOrNull()?.dataList.orEmpty()
            // If the LPOA lookup fails, getOrNull yields null and orEmpty gives an empty list, so
            // the broker counts as non-LPOA and the execution lookup still runs.
            if (lpoaNames.contains(_state.value.broker)) {
                return@launch
            }

            // On failure nothing is updated, so the section stays hidden.
            getInstitutionExecutionUseCase.invoke(NoRequest()).onSuccess { metaData ->
                _state.update {
                    it.copy(
                        isManualApprovalSectionVisible = metaData.dataList.any { data ->
                            data.brokerName == state.value.broker && data.manualExecutionRequired
                        },
                    )
                }
            }
        }
    }

    /**
     * Passes in the route at creation time, while the use cases are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(route: BetaBrokerPrimerRoute): BetaBrokerPrimerViewModel
    }
}
