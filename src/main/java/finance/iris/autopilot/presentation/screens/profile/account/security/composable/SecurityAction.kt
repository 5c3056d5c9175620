/*
 * A no-argument callback that reads its three untyped arguments according to kind. With 0 it hides
 * a sheet and then confirms; with any other value it handles a failed biometric authentication.
 * Callers must pass the arguments in the order each branch casts them, or invoke throws a
 * ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.security.composable

import androidx.compose.material3.SheetState
import androidx.fragment.app.FragmentActivity
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.security.event.BiometricEvent
import finance.iris.autopilot.presentation.screens.profile.account.security.intent.BiometricIntent
import finance.iris.autopilot.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SecurityAction(private val firstArg: Any, private val secondArg: Any, private val thirdArg: Any, private val kind: Int): Function0<Unit> {
   override fun invoke() {
      when (kind) {
         0 -> {
            val scope = firstArg as CoroutineScope;
            val sheetState = secondArg as SheetState;
            val onConfirmSet = thirdArg as () -> Unit;

            // Hides the sheet before handing control back
            scope.launch {
               // Suspends until the sheet is hidden, so onConfirmSet runs only after it has
               // closed.
               sheetState.hide()
               onConfirmSet()
            }
         }
         else -> {
            val event = firstArg as BiometricEvent;
            val delegate = secondArg as BiometricSecurityDelegate;
            val activity = thirdArg as FragmentActivity;

            // The cast requires a ShowAuthenticationPrompt event. A null actionToCancel skips both
            // the cancel call and the toast.
            val actionToCancel = (event as BiometricEvent.ShowAuthenticationPrompt).actionToCancel
            if (actionToCancel != null) {
               actionToCancel.invoke()
               activity.showToast("Action cancelled for failure authentication")
            }

            // The delegate is told of the failure whether or not there was an action to cancel.
            delegate.onBiometricProceedIntent(BiometricIntent.AuthenticationFailed)
         }
      }
   }
}
