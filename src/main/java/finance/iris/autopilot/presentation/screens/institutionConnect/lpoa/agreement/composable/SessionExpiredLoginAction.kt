@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SessionExpiredLoginAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onLoggedIn: () -> Unit,
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    /**
     * Launches the suspend login handler in the given scope so a plain click callback can start
     * it; returns without waiting.
     */
    override fun invoke() {
    scope.launch {
        sessionExpiredHandleLogin(sheetState, onLoggedIn, onDismiss)
    }
}
}

/**
 * The logged-out sheet's login: onLoggedIn runs only after the sheet is hidden, the 300 ms wait has
 * passed and onDismiss has been called.
 */
internal suspend fun sessionExpiredHandleLogin(sheetState: SheetState, onLoggedIn: () -> Unit, onDismiss: () -> Unit) {
    sheetState.hide()
    delay(300L)
    onDismiss()
    onLoggedIn()
}
