/*
 * Turns the hide-then-dismiss sequence into a no-argument function object, so it can be passed
 * straight to a Compose callback such as onDismissRequest.
 */
package finance.iris.autopilot.presentation.common.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet, then reports the dismissal once hiding has finished
@OptIn(ExperimentalMaterial3Api::class)
class DismissSheetAction(
  private val scope: CoroutineScope,
  private val sheetState: SheetState,
  private val onDismiss: () -> Unit
) : () -> Unit {
  override fun invoke() {
    // The completion handler also runs if hide is cancelled, so onDismiss still fires.
    scope.launch {
      sheetState.hide()
    }.invokeOnCompletion { onDismiss() }
  }
}
