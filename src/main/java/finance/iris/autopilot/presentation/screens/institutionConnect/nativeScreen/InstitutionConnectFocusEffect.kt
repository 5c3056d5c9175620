/*
 * Clears focus when the connect state shows a visible error. Each call reads the current state
 * value, so it acts only while the error is visible.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectState

internal class InstitutionConnectFocusEffect(
  private val focusManager: FocusManager,
  private val state: State<InstitutionConnectState>
) {
  operator fun invoke() {
    if (state.value.error.isVisible) {
      // With force set to false, a focused element is allowed to refuse to give up its focus.
      focusManager.clearFocus(force = false)
    }
  }
}
