/*
 * Supplies the rows of a lazy list for picking a holding display type, one row per enum entry,
 * with the current type marked selected. A click reports the type first. It then hides the sheet
 * in the given coroutine scope and calls onDismiss once hiding has finished.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Display type selector content for the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class HoldingDisplayTypeListContent(
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val onTypeSelected: (HoldingDisplayType) -> Unit,
    private val displayType: HoldingDisplayType
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(HoldingDisplayType.entries.size) { index ->
            val type = HoldingDisplayType.entries[index]
            HoldingDisplayTypeItem(
                type = type,
                selected = type == displayType,
                onClick = {
                    onTypeSelected(type)
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        // Checked after the job ends, so a hide that is cut short while the sheet
                        // is still visible leaves it undismissed.
                        if (!sheetState.isVisible) onDismiss()
                    }
                }
            )
        }
    }
}
