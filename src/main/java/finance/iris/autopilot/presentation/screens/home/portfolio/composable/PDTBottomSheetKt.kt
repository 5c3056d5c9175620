/*
 * Shows DepositCashPDTBanner in a fully expanded, white, handle-less modal sheet for as long as
 * showSheet is true. The system dismiss request and the banner's own dismiss action both go
 * through one callback. That callback animates the sheet away in a coroutine and only then calls
 * dismiss, which lets the caller set showSheet to false after the sheet is already off screen.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PDTBottomSheet(
    showSheet: Boolean,
    dismiss: () -> Unit,
) {
    // The sheet skips its half-open stop, so it opens straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Hides the sheet with its animation before reporting the dismissal.
    val onDismiss: () -> Unit = remember {
        {
            // The sheet is hidden in a coroutine because hide suspends until the hide animation
            // finishes.
            scope.launch {
                sheetState.hide()
                // Waits a short extra moment after the animation before the caller is told to
                // remove the sheet.
                delay(100)
                dismiss()
            }
        }
    }

    // The sheet stays in composition until the caller flips showSheet, so dismiss has to do that.
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = dimensionResource(R.dimen.padding_medium),
                topEnd = dimensionResource(R.dimen.padding_medium),
            ),
            containerColor = Color.White,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            // Closing from inside the banner takes the same animated path as a swipe or outside
            // tap.
            DepositCashPDTBanner(onDismissAction = onDismiss)
        }
    }
}
