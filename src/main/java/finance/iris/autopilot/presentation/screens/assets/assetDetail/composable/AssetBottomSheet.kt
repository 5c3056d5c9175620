/*
 * Shows a modal bottom sheet holding AssetContainer for one Asset, and only while that asset is
 * non-null. A dismiss request from the sheet itself calls onDismissed directly. A dismiss from
 * inside the content first hides the sheet in a coroutine and then calls onDismissed. The
 * blacklist press is passed through unchanged.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssetBottomSheet(
    asset: Asset?,
    onDismissed: () -> Unit,
    pressedBlackListItem: () -> Unit,
    insets: WindowInsets? = BottomSheetDefaults.windowInsets
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope: CoroutineScope = rememberCoroutineScope()

    // A null asset composes nothing, so the sheet leaves the screen without a hide animation.
    asset?.let {
        ModalBottomSheet(
            onDismissRequest = { onDismissed() },
            sheetState = sheetState,
            containerColor = Color.White,
            dragHandle = null,
            contentWindowInsets = { insets ?: BottomSheetDefaults.windowInsets },
            content = {
                AssetContainer(
                    asset = asset,
                    onDismissed = {
                        // Animate the sheet away before notifying the caller
                        scope.launch {
                            // hide() suspends until the hide animation ends, so the caller is told
                            // only once the sheet is off screen.
                            sheetState.hide()
                            onDismissed()
                        }
                    },
                    pressedBlackListItem = {
                        pressedBlackListItem()
                    },
                )
            }
        )
    }
}
