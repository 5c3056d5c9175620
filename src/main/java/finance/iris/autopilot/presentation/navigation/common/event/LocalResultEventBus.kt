package finance.iris.autopilot.presentation.navigation.common.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

object LocalResultEventBus {
    private val resultBusLocal = compositionLocalOf<ResultEventBus?> { null }

    @Composable
    fun current(): ResultEventBus {
        // Throws instead of returning null, so a screen composed without a provided bus fails
        // right away.
        return resultBusLocal.current ?: error("No ResultEventBus has been provided")
    }
}
