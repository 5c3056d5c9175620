package finance.iris.autopilot.widgets.trade

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Clears the loading flag once it has stayed set for three seconds.
internal suspend fun loadingDelay(isLoading: MutableState<Boolean>) {
    if (isLoading.value) {
        // Skipped when the flag is already clear; otherwise waits 3000 ms.
        delay(3000)
        isLoading.value = false
    }
}
