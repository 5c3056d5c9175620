/*
 * Shows a full-height modal bottom sheet of sort and filter controls while the delegate's filter
 * state marks the modal visible. Both ways of closing, dismiss and apply, run in a coroutine.
 * Apply first awaits the given suspend callback. Both then hide the sheet, wait 500 ms, and only
 * then send DismissFilterModal, which leaves the clearing of visibility to the delegate.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.filter

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.composable.filterContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun  SortFilterBottomSheet(
    filterDelegate: DiscoverPortfolioFilterDelegate,
    applyFilter: suspend () -> Unit
) {
    // Reading value subscribes this composable to the state flow, so a change to isModalVisible
    // recomposes it and adds or removes the sheet.
    val filterState = filterDelegate.filterState.collectAsState().value
    // With skipPartiallyExpanded, hiding goes straight from expanded to hidden, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // A key-less remember keeps one lambda for the life of this composition, which captures scope,
    // sheetState and filterDelegate from the first composition.
    val dismissSheet = remember<() -> Unit> {
        {
            scope.launch {
                sheetState.hide()
                // The intent is sent only after hide returns and another 500 ms pass, so the sheet
                // leaves composition once it is already hidden.
                delay(500)
                filterDelegate.onFilterIntent(FilterIntentDelegate.DismissFilterModal)
            }
        }
    }

    val onApplyFilter = remember<() -> Unit> {
        {
            scope.launch {

                // If applyFilter throws, the coroutine ends here, and hide and the dismissal
                // intent never run.
                applyFilter()

                sheetState.hide()
                delay(500)
                filterDelegate.onFilterIntent(FilterIntentDelegate.DismissFilterModal)
            }
        }
    }

    if (filterState.isModalVisible) {
        // Gestures and back-press dismissal are off, so the sheet closes only through
        // onDismissRequest or the content's callbacks.
        ModalBottomSheet(
            onDismissRequest = dismissSheet,
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            shape = RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp),
            containerColor = Color.White,
            dragHandle = null,
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)
        ) {
            // The content gets the same two lambdas, so its buttons follow the same hide, wait,
            // then intent sequence.
            filterContent(
                filterDelegate = filterDelegate,
                modifier = Modifier
                    .navigationBarsPadding()
                    .imePadding()
                    .padding(
                        horizontal = dimensionResource(R.dimen.padding_large),
                        vertical = dimensionResource(R.dimen.padding_medium)
                    ),
                onDismiss = dismissSheet,
                applyFilter = onApplyFilter
            )
        }
    }
}
