/*
 * Turns accelerometer readings into clamped tilt values stored in two Compose float states.
 * Composables that read these states recompose as the device tilts.
 */
package finance.iris.autopilot.presentation.common.image

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import androidx.compose.runtime.MutableFloatState

class TiltSensorEventListener(
    private val tiltX: MutableFloatState,
    private val tiltY: MutableFloatState
) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent?) {
        // Null events are ignored, and so are events from any sensor other than the accelerometer.
        event ?: return

        when (event.sensor?.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                tiltX.floatValue = (event.values[0]).coerceIn(-5f, 5f)
                // Both axes are clamped to the range -5 to 5. Y is negated first, so a reading of
                // 7.2 becomes -7.2 and is stored as -5.
                tiltY.floatValue = (-event.values[1]).coerceIn(-5f, 5f)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Not used
    }
}
