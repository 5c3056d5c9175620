/*
 * A reusable no-argument callback that hides a bottom sheet in the given scope and, once hiding
 * finishes, runs the confirm callback and then the dismiss callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.security.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmSecurityAction(private val scope: CoroutineScope, private val sheetState: SheetState, private val onConfirmSet: () -> Unit, private val onDismiss: () -> Unit): Function0<Unit> {
   override fun invoke() {
      // Hides the sheet, then confirms and closes it
      scope.launch {
         // hide() suspends until the sheet is gone, so neither callback runs while it is still
         // visible.
         sheetState.hide()
         onConfirmSet()
         onDismiss()
      }
   }
}
