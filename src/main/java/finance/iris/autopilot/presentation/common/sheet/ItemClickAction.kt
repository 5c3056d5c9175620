/*
 * Binds one item to a no-argument click callback that launches the sheet hide in the given scope
 * and runs both callbacks when that job ends.
 */
package finance.iris.autopilot.presentation.common.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet, then delivers the clicked item and closes the sheet
@OptIn(ExperimentalMaterial3Api::class)
class ItemClickAction<T>(
  private val scope: CoroutineScope,
  private val sheetState: SheetState,
  private val onDismiss: () -> Unit,
  private val item: T,
  private val onItemClick: (T) -> Unit
) : () -> Unit {
  override fun invoke() {
    scope.launch {
      sheetState.hide()
    }.invokeOnCompletion {
      // This runs even if hide is cancelled, and the item is delivered before onDismiss.
      onItemClick(item)
      onDismiss()
    }
  }
}
