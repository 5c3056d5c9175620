/*
 * Declares a private suspending extension on CoroutineScope whose body is empty.
 */
package finance.iris.autopilot.presentation.modifiers

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.AutoScaleEffect() {

}
