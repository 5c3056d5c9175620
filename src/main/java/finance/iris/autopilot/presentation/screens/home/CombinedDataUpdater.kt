/*
 * Pushes combined home data into the view model's state, together with a list of executions that
 * may still be loading.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.presentation.screens.home.model.HomeUiCombinedData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ensureActive

class CombinedDataUpdater(
    private val scope: CoroutineScope,
    private val model: HomeViewModel,
    private val deferred: Deferred<List<ExecutionData>>,
) {
    suspend fun update(combinedData: HomeUiCombinedData) {
        // Throws CancellationException if the scope is no longer active, so cancelled work never
        // writes state.
        scope.ensureActive()
        model.updateStateWithData(data = combinedData, executions = deferred)
    }
}
