/*
 * Removes a TiltSensorEventListener from its SensorManager when a Compose DisposableEffect using
 * this result is disposed.
 */
package finance.iris.autopilot.presentation.common.image

import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult

class SensorListenerDisposable(
    private val sensorManager: SensorManager,
    private val listener: TiltSensorEventListener
) : DisposableEffectResult {
    override fun dispose() {
        sensorManager.unregisterListener(listener)
    }
}
