/*
 * Moves the lock state one step forward per call while an unlock is requested. Unknown becomes
 * Locked, Locked becomes Unlocked with a vibration, and Unlocked fires the confirmation callback
 * after one second.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable

import android.os.VibrationEffect
import androidx.compose.runtime.MutableState
import finance.iris.autopilot.utils.HapticFeedbackManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Advances the lock state one step: Lock -> LockDown -> Unlocked, then confirms the unlock.
 */
suspend fun CoroutineScope.RunUnlockSequence(
    unlockRequested: Boolean?,
    onUnlockConfirmed: () -> Unit,
    lockType: MutableState<LockType>,
    hapticFeedbackManager: HapticFeedbackManager
) {
    // None means no unlock is running. A false or null request also matches no branch below.
    if (lockType.value == LockType.None) return

    if (unlockRequested == true && lockType.value == LockType.Unlocked) {
        delay(1000)
        onUnlockConfirmed()

    } else if (unlockRequested == true && lockType.value == LockType.Locked) {
        delay(100)
        // The vibration runs in a child coroutine, so the state switches to Unlocked without
        // waiting on it.
        launch {
            val vibrator = hapticFeedbackManager.vibrator
            if (vibrator.hasVibrator()) {
                if (vibrator.hasAmplitudeControl()) {
                    // Two 50 ms pulses with a 30 ms gap, the second weaker; -1 plays the pattern
                    // once.
                    vibrator.vibrate(
                        VibrationEffect.createWaveform(
                            longArrayOf(0, 50, 30, 50),
                            intArrayOf(0, 255, 0, 204),
                            -1
                        )
                    )
                } else {
                    // Devices without amplitude control get one 80 ms pulse instead.
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            80,
                            255
                        )
                    )
                }
            }
        }
        lockType.value = LockType.Unlocked

    } else if (unlockRequested == true && lockType.value == LockType.Unknown) {
        delay(100)
        lockType.value = LockType.Locked
    }
}
