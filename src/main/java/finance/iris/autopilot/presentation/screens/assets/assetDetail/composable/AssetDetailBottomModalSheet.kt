/*
 * Shows AssetDetailScreen in a full-height modal bottom sheet while isVisible is true. Sheet
 * parameters are renamed for the screen: iconId becomes assetId, description becomes currency,
 * primaryClick becomes onAdded and secondaryClick becomes onRemoved. A dismiss request from the
 * sheet calls onDismissed at once. A dismiss from the screen first animates the sheet away.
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
import finance.iris.autopilot.presentation.screens.assets.assetDetail.AssetDetailScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssetDetailBottomModalSheet(
    iconId: Int?,
    symbol: String,
    avatar: @Composable () -> Unit,
    name: String,
    description: String?,
    isVisible: Boolean,
    onDismissed: () -> Unit,
    primaryClick: (() -> Unit)? = { },
    secondaryClick: (() -> Unit)? = { },
    insets: WindowInsets? = BottomSheetDefaults.windowInsets
) {
    // Remembered before the visibility check, so the same state and scope survive isVisible
    // switching back and forth.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope: CoroutineScope = rememberCoroutineScope()

    // When isVisible becomes false, the sheet drops out of composition instead of animating away;
    // the screen's own dismiss path is the one that animates.
    if (isVisible) {
        ModalBottomSheet(
            onDismissRequest = { onDismissed() },
            sheetState = sheetState,
            containerColor = Color.White,
            dragHandle = null,
            contentWindowInsets = { insets ?: BottomSheetDefaults.windowInsets },
            content = {
                AssetDetailScreen(
                    assetId = iconId,
                    symbol = symbol,
                    avatar = avatar,
                    name = name,
                    currency = description,
                    onAdded = primaryClick ?: {},
                    onRemoved = secondaryClick ?: {},
                    onDismissed = {
                        // Animate the sheet away before notifying the caller
                        scope.launch {
                            // The scope is tied to this composable, so leaving composition
                            // mid-animation cancels the coroutine before onDismissed runs.
                            sheetState.hide()
                            onDismissed()
                        }
                    },
                )
            }
        )
    }
}
