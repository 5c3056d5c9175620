/*
 * Shows the performance-type explanation in a white modal sheet with no drag handle. Every close
 * runs an animated hide before the caller's dismiss callback. A single onDismiss lambda serves
 * both as the sheet's dismiss request and as the close action handed to the content. The content
 * also receives a showBottomSheet state that starts as true.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.PerformanceKind
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.PerformanceTypeBottomSheetContent

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PerformanceTypeBottomSheet(
    shortDisclaimer: String,
    performanceKind: PerformanceKind,
    dismiss: () -> Unit,
    isShowLoader: Boolean,
    pressedGotIt: (Boolean) -> Unit,
    pressedLearnMore: () -> Unit
) {
    // Skipping the partial state makes the sheet open fully expanded and hide straight to closed.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // This state is remembered across recompositions and handed to
    // PerformanceTypeBottomSheetContent.
    val showBottomSheet = remember { mutableStateOf(true) }

    // The lambda is remembered with no keys, so it keeps the first coroutineScope and sheetState;
    // both are themselves remembered. It launches a coroutine because hide suspends.
    val onDismiss: () -> Unit =
        remember {
            {
                coroutineScope.launch {
                    // hide returns once the collapse animation ends. A further 100 ms wait follows
                    // before dismiss lets the caller remove the sheet, so it is already off
                    // screen.
                    sheetState.hide() // Wait for collapse animation

                    delay(100L)

                    dismiss()
                }
            }
        }

    // contentWindowInsets of zero lets the content reach the screen edges with no system-bar
    // padding added by the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape =
            RoundedCornerShape(
                topStart = dimensionResource(R.dimen.padding_medium),
                topEnd = dimensionResource(R.dimen.padding_medium)
            ),
        containerColor = Color.White,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        // The content receives the same onDismiss, so its own close actions animate the same way
        // as a swipe or a tap outside.
        PerformanceTypeBottomSheetContent(
            onDismiss,
            performanceKind,
            shortDisclaimer,
            isShowLoader,
            pressedGotIt,
            pressedLearnMore,
            showBottomSheet
        )
    }
}
