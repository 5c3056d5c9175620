/*
 * Tilts an image with the device accelerometer and plays a highlight sweep over it on request. Raw
 * sensor readings drive two spring animations, and LightingPropertiesProvider turns them, inside a
 * derived state, into rotation angles and light values for the tilting layer and TiltCrownImage.
 * The controller's sweep count starts a sweep drawn by SweepGradient, and its sweep alpha fades
 * the tilted box.
 */
package finance.iris.autopilot.presentation.common.image

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

/**
 * Content of a `BoxWithConstraints` that tilts a reflective icon with the device's
 * accelerometer and draws the sweep overlay on top of it.
 */
class TiltMotionImageContent(
    private val iconController: ReflectiveIconController,
    private val offsetFactorX: Float,
    private val offsetFactorY: Float,
    private val elevation: Float,
    private val painter: Painter,
    private val contentScale: ContentScale,
    private val mirrorX: Boolean,
    private val mirrorY: Boolean,
    private val tintColor: Long
) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        val density = LocalDensity.current
        // Shorter side in pixels of the largest allowed size; the box is a square of this size,
        // e.g. 300 for limits of 300 by 500.
        val containerMinSize = kotlin.math.min(
            boxScope.constraints.maxWidth,
            boxScope.constraints.maxHeight
        )
        
        val ctx = LocalContext.current
        var roll by remember { mutableFloatStateOf(0f) }
        var pitch by remember { mutableFloatStateOf(0f) }
        val sensorManager = remember { ctx.getSystemService(Context.SENSOR_SERVICE) as SensorManager }
        val accelerometer = remember { sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) }

        // Low stiffness with 0.8 damping makes the tilt follow sensor changes slowly and smoothly.
        val currentRoll = animateFloatAsState(
            targetValue = roll,
            animationSpec = spring(dampingRatio = 0.8f, stiffness = 50f),
            label = "xAnimation"
        )
        val currentPitch = animateFloatAsState(
            targetValue = pitch,
            animationSpec = spring(dampingRatio = 0.8f, stiffness = 50f),
            label = "yAnimation"
        )
        val sensorListener = remember {
            object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    // Values 0 and 1 are acceleration along the device X and Y axes; the Z reading
                    // is ignored.
                    roll = event.values[0]
                    pitch = event.values[1]
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
            }
        }
        // Without an accelerometer no listener is registered, so roll and pitch stay 0.
        accelerometer?.let {
            // Keyed on Unit, registration happens once on entering composition and is undone on
            // dispose.
            DisposableEffect(Unit) {
                sensorManager.registerListener(
                    sensorListener,
                    accelerometer,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                onDispose { sensorManager.unregisterListener(sensorListener) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        val lighting by remember {
            derivedStateOf(
                LightingPropertiesProvider(currentRoll, currentPitch, offsetFactorX, containerMinSize, offsetFactorY, elevation) as () -> LightingProperties
            )
        }

        val sweepProgress = remember { Animatable(-containerMinSize.toFloat()) }
        val swipeTrigger by iconController.sweepCount.collectAsState()
        val currentAlpha by iconController.sweepAlpha.collectAsState()
        // Alpha changes from the controller fade over 300 ms instead of switching at once.
        val opacity by animateFloatAsState(
            currentAlpha, animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing)
        )

        LaunchedEffect(swipeTrigger) {
            // A null or zero count means no sweep has been requested, so nothing runs.
            if ((swipeTrigger ?: 0) > 0) {
                // Each new count restarts this effect: jump to minus the size, glide to plus the
                // size over 2.5 seconds, then reset so the next trigger starts from the same
                // place.
                sweepProgress.snapTo(-containerMinSize.toFloat())
                sweepProgress.animateTo(containerMinSize.toFloat(), tween(2500))
                sweepProgress.snapTo(-containerMinSize.toFloat())
            }
        }
        Box(
            modifier = Modifier
                .alpha(opacity)
                .size(with(density) { containerMinSize.toDp() })
                .graphicsLayer(
                    remember(lighting.rotationX, lighting.rotationY, density) {
                        LightingLayerBlock(lighting.rotationX, lighting.rotationY, density)
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The tint is rebuilt from a packed Long by reinterpreting its bits as the ULong color
            // value.
            TiltCrownImage(
                painter,
                contentScale,
                mirrorX,
                mirrorY,
                containerMinSize,
                lighting.calculatedLightIntensity,
                lighting.lightX,
                lighting.lightY,
                Color(tintColor.toULong()),
                lighting.lightRadius
            )
        }
        // Drawn after the box, the sweep sits on top of the image and outside its alpha fade and
        // tilt.
        SweepGradient(containerMinSize, density, sweepProgress)
    }
}
