@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.notification

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet, then reports the dismissal once the hide job has finished.
class NotificationSheetHideHandler(
    private val sheetState: SheetState,
    private val onDismissed: () -> Unit,
    private val scope: CoroutineScope
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // The completion handler runs when the hide job is cancelled or fails as well, so it
        // reports the dismissal only once the sheet is really hidden, not when a drag back up
        // cancelled the hide.
        scope.launch { sheetState.hide() }
            .invokeOnCompletion { if (!sheetState.isVisible) onDismissed() }
    }
}
