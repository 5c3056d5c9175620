/*
 * Turns the home UI state flow into a Boolean flow. Collecting it collects the upstream StateFlow
 * through BottomBarContentFlowCollector, which forwards only each state's select-pilot dot flag.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.screens.home.state.HomeUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

private class BottomBarContentFlow(
    private val flow: StateFlow<HomeUiState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(collector = BottomBarContentFlowCollector<HomeUiState>(
            collector = collector
        ))
    }
}
