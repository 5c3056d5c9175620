/*
 * Plays a haptic double click through the given HapticFeedbackManager on each call, returning once
 * that suspend call finishes.
 */
package finance.iris.autopilot.presentation.common.keyboard

import finance.iris.autopilot.utils.HapticFeedbackManager
import kotlinx.coroutines.CoroutineScope

private class ProcessTextHapticAction(private val manager: HapticFeedbackManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.performDoubleClick()
    }
}
