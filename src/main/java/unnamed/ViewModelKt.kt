/*
 * Lets a ViewModel wait on a Boolean flow and run a suspend block on Dispatchers.IO at the first
 * true value.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Shared by every ViewModel; each executeOnTrue call overwrites it.
 */
var runningJob: Job? = null

// Runs block once goToNextStep emits true, then cancels the collecting scope.
fun ViewModel.executeOnTrue(goToNextStep: Flow<Boolean>, block: suspend () -> Unit) {
    runningJob = viewModelScope.launch(Dispatchers.IO) {
        goToNextStep.collect {
            // False values are ignored, so collection continues.
            if (it && isActive) {
                block.invoke()
                cancel()
            }
        }
    }
}
