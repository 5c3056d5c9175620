/*
 * Shows a modal bottom sheet of sharing choices while isVisible is true, laid out as a four-column
 * grid. The caller owns both the visible flag and onDismiss. Closing animates the sheet away and
 * only then calls onDismiss, so the caller can turn isVisible off after the animation. The header,
 * save cell, app cells and more cell all receive this same closing action. App cells are limited
 * to packages installed on the device.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.composable

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.ShareContentByIntentUtils.ShareApps
import finance.iris.autopilot.utils.isAppInstalled
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharedWithSocialAppModal(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onShare: (ShareApps) -> Unit,
    onSave: () -> Unit,
    onOpenOptions: () -> Unit,
) {
    // This allows a half-expanded resting state. The state is remembered outside the isVisible
    // check, so it survives the sheet leaving composition.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()
    // Hides the sheet first, then reports the dismissal
    val onCloseBottomSheet: () -> Unit = remember(scope, sheetState, onDismiss) {
        {
            // invokeOnCompletion fires whether hide finishes or the launched job is cancelled, so
            // onDismiss is reported in both cases.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        }
    }
    val context = LocalContext.current

    if (isVisible) {
        // Scrim taps, back presses and swipe-down dismissals all go through onCloseBottomSheet, so
        // each of them ends in onDismiss.
        ModalBottomSheet(
            onDismissRequest = { onCloseBottomSheet() },
            sheetState = sheetState,
            containerColor = APColor.paletteN,
            scrimColor = Color.Black.copy(alpha = .7f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            ShareModal(
                onCloseBottomSheet,
                onSave,
                context,
                onShare,
                onOpenOptions
            )
        }
    }
}

/**
 * Grid of the share sheet: the app bar across the full width, then save, one cell per installed
 * share app, and more. Every cell also closes the sheet.
 */
@Composable
private fun ShareModal(
    onCloseBottomSheet: () -> Unit,
    onSave: () -> Unit,
    context: Context,
    onShare: (ShareApps) -> Unit,
    onOpenOptions: () -> Unit,
) {
    // Cells fill rows of four. The header takes the whole first row, then save, the apps and more
    // flow left to right. With two installed apps the second row is save, app, app, more; a third
    // app pushes more onto a new row.
    LazyVerticalGrid(columns = GridCells.Fixed(4)) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            // Both header callbacks are the close action.
            CongratsMenuContent(2, onCloseBottomSheet, onCloseBottomSheet)
        }
        item {
            CongratsMenuContent(1, onSave, onCloseBottomSheet)
        }
        // Only apps installed on the device are offered
        val installedApps = ArrayList<ShareApps>()
        // Every entry is checked each time the grid's content is built.
        for (app in ShareApps.entries) {
            if (context.isAppInstalled(app.packageName)) {
                installedApps.add(app)
            }
        }
        // The close action fills the save slot, so tapping an app starts hiding the sheet before
        // onShare(app) runs.
        shareAppItemContent(installedApps, onCloseBottomSheet, onShare)
        item {
            CongratsMenuContent(0, onOpenOptions, onCloseBottomSheet)
        }
    }
}
