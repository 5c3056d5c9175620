/*
 * Shows a modal risk-tolerance picker whose selection work runs in a coroutine tied to this
 * composition. Each tap cancels any selection still running before it launches selectRiskTolerance
 * with the view model, sheet state, dismiss callback and shared selected-tolerance state. The
 * sheet can't be closed by back press, outside tap or drag, so it only goes away when the caller
 * sets visible to false.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RiskToleranceBottomSheet(
    visible: Boolean,
    viewModel: DiscoverPortfolioViewModel, onDismiss: () -> Unit
) {
    // Skipping the partially expanded state means the sheet opens straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val selectedTolerance = remember { mutableStateOf<RiskTolerance?>(null) }
    // This holds the most recent selection coroutine, so a newer tap can cancel it before it
    // finishes.
    val selectionJob = remember { mutableStateOf<Job?>(null) }

    val onSelectOption: (RiskTolerance) -> Unit = { tolerance ->
        selectionJob.value?.cancel()
        selectionJob.value = scope.launch {
            selectRiskTolerance(tolerance, viewModel, sheetState, onDismiss, selectedTolerance)
        }
    }

    if (visible) {
        // The filter state is only collected while the sheet is visible.
        val state = viewModel.filterState.collectAsState()
        ModalBottomSheet(
            onDismissRequest = { },
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            containerColor = Color.Transparent,
            scrimColor = Color.Black.copy(alpha = 0.5f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false, shouldDismissOnClickOutside = false),

            content = {
                RiskToleranceSheetContent(
                    onSelectOption,
                    state,
                    selectedTolerance
                )
            }
        )
    }
}

/**
 * This is a top-level composable lambda that emits nothing.
 */
val contentLambda: @Composable () -> Unit = {}
