/*
 * Shared vibration values for HapticFeedbackManager: durations in milliseconds, amplitudes on a 0
 * to 255 scale.
 */
package finance.iris.autopilot.utils

object HapticConstants {

    const val DURATION_INSTANT = 0L
    const val DURATION_TICK = 8L
    const val DURATION_SHORT = 10L

    const val AMPLITUDE_OFF = 0
    const val AMPLITUDE_LOW = 51
    const val AMPLITUDE_MEDIUM = 127

    /**
     * -1 tells createWaveform to play the pattern once.
     */
    const val REPEAT_NONE = -1
}
