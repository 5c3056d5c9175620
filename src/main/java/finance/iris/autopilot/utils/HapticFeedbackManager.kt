/*
 * Plays short haptic effects through the device's default vibrator, which is chosen once when the
 * object is built: through VibratorManager on Android 12 and later, and the plain Vibrator service
 * before that. Each effect first returns quietly if the device has no vibrator. It then picks a
 * richer pattern or a simpler fallback depending on whether the vibrator supports amplitude
 * control. Durations and strengths come from HapticConstants.
 */
package finance.iris.autopilot.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

class HapticFeedbackManager(context: Context) {

    /**
     * The !! makes construction throw if the system service is unavailable, so every later call
     * can use vibrator without null checks.
     */
    internal val vibrator: Vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(VibratorManager::class.java)
            vibratorManager!!.defaultVibrator
        } else {
            // For older devices that don't have VibratorManager
            context.getSystemService(Vibrator::class.java)!!
        }

    fun performClick() {
        if (!vibrator.hasVibrator()) return

        // With amplitude control this plays the system's predefined click; without it, a 10 ms
        // pulse at amplitude 127.
        if (vibrator.hasAmplitudeControl()) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else {
            // Fallback for devices without amplitude control
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    HapticConstants.DURATION_SHORT,
                    HapticConstants.AMPLITUDE_MEDIUM
                )
            )
        }
    }

    fun performTick() {
        if (!vibrator.hasVibrator()) return

        // Both branches play one pulse at amplitude 51; only the length differs, 10 ms with
        // amplitude control and 8 ms without.
        if (vibrator.hasAmplitudeControl()) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    HapticConstants.DURATION_SHORT,
                    HapticConstants.AMPLITUDE_LOW
                )
            )
        } else {
            // Fallback for devices without amplitude control
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    HapticConstants.DURATION_TICK,
                    HapticConstants.AMPLITUDE_LOW
                )
            )
        }
    }

    fun performDoubleClick() {
        if (!vibrator.hasVibrator()) return

        if (vibrator.hasAmplitudeControl()) {
            // Each timing pairs with the amplitude at the same index: 0 ms off, 25 ms at 100, 25
            // ms off, 25 ms at 100. That gives two 25 ms pulses within 75 ms, and REPEAT_NONE
            // plays the pattern once.
            val timings =
                longArrayOf(
                    HapticConstants.DURATION_INSTANT,
                    25L,
                    25L,
                    25L
                )
            val amplitudes = intArrayOf(
                HapticConstants.AMPLITUDE_OFF, 100,
                HapticConstants.AMPLITUDE_OFF, 100
            )

            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    timings,
                    amplitudes,
                    HapticConstants.REPEAT_NONE
                )
            )
        } else {
            // Fallback for devices without amplitude control
            vibrator.vibrate(
                VibrationEffect.createPredefined(
                    VibrationEffect.EFFECT_CLICK
                )
            )
        }
    }


    /**
     * A null amplitude becomes 255, full strength. createOneShot throws unless duration is
     * positive and amplitude is between 1 and 255 or DEFAULT_AMPLITUDE.
     */
    @SuppressLint("MissingPermission")
    fun vibrateFor(amplitude: Int? = 255, duration: Long) {
        if (!vibrator.hasVibrator()) return
        vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude ?: 255))
    }
}
