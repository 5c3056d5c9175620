package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the sheet only while LocalBottomModalConfig holds a value; every close path sets it back
 * to null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomModal() {
    // Get the current modal configuration from the composition local
    val bottomModalConfig =
        LocalBottomModalConfig.current

    // Initialize the sheet state, skipping the partially expanded state
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
    // Tied to this composition, so work SheetContent launches on it is cancelled when BottomModal
    // leaves.
    val scope = rememberCoroutineScope()
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // Hide keyboard when modal is displayed
    LaunchedEffect(bottomModalConfig.value) {
        // Only hides the keyboard when a config appears; clearing the config never shows it again.
        if (bottomModalConfig.value != null) {
            softwareKeyboardController?.hide()
        }
    }

    // Handle sheet visibility changes and clean up config when sheet closes
    LaunchedEffect(sheetState.isVisible) {
        // collectLatest cancels a pending 10 ms check if visibility flips again meanwhile, so only
        // a hidden state still current after the delay clears the config.
        snapshotFlow { sheetState.isVisible }
            .collectLatest { isVisible ->
                // Short delay before checking the visibility
                delay(10)

                // If we're no longer visible and have a config, clear the configuration
                if (!isVisible && bottomModalConfig.value != null) {
                    // This drops the ModalBottomSheet on the next recomposition, since it is
                    // composed only for a non-null config.
                    bottomModalConfig.value = null
                }
            }
    }

    // Only show the sheet while a config is set
    if (bottomModalConfig.value != null) {
        // The sheet has zero content insets and no drag handle.
        ModalBottomSheet(
            onDismissRequest = {
                // Simple dismissal - just clear the configuration
                bottomModalConfig.value = null
            },
            sheetState = sheetState,
            contentWindowInsets = { WindowInsets(0) },
            dragHandle = null,
            shape =
                RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.padding_medium),
                    topEnd = dimensionResource(R.dimen.padding_medium),
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                ),
            scrimColor = Color.Black.copy(alpha = 0.32f),
            content = {
                SheetContent(
                    bottomModalConfig,
                    scope,
                    sheetState,
                    SheetContent.MODE_BOTTOM_MODAL,
                )(this)
            },
        )
    }
}
