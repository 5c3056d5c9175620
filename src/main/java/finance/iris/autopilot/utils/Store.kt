/*
 * A store exposes state as a StateFlow and receives intents through onProceedIntent.
 */
package finance.iris.autopilot.utils

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.StateFlow

@Immutable
interface Store<State, Intent> {

    val storeUiState : StateFlow<State>

    fun onProceedIntent(proceedIntent: Intent)

}
