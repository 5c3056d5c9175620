/*
 * Adapts a Boolean collector to accept HomeUiState, emitting each state's isSelectPilotDotVisible
 * flag in arrival order and suspending until downstream returns.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.screens.home.state.HomeUiState

import kotlinx.coroutines.flow.FlowCollector

internal class BottomBarContentFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<HomeUiState> {
    override suspend fun emit(value: HomeUiState) {
        collector.emit(
            value = value.isSelectPilotDotVisible
        )
    }
}
