/*
 * Shares one ResultEventBus with composed screens: the provider installs it, and current() reads
 * it back.
 */
package finance.iris.autopilot.presentation.navigation.common.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf

object LocalResultEventBus {
    /**
     * Defaults to null, so reading without a provider throws in current().
     */
    private val resultBusLocal = compositionLocalOf<ResultEventBus?> { null }

    /** Provides [bus] to the screens composed inside the provider. */
    infix fun provides(bus: ResultEventBus): ProvidedValue<ResultEventBus?> = resultBusLocal provides bus

    @Composable
    fun current(): ResultEventBus {
        return resultBusLocal.current ?: error("No ResultEventBus has been provided")
    }
}
