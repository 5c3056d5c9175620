/*
 * Shows the disclaimer from a store, which is a Hilt-provided DisclaimerViewModel by default. It
 * asks that store for an initial load once, on first composition. Nothing is drawn until the state
 * holds a disclaimer. Tapping read more opens a bottom sheet with the same disclaimer, and
 * dismissing it closes the sheet.
 */
package finance.iris.autopilot.presentation.common.disclaimerView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.common.disclaimerView.composable.DisclaimerBottomSheet
import finance.iris.autopilot.presentation.common.disclaimerView.composable.DisclaimerContent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.Store
import kotlinx.coroutines.ensureActive

@Suppress("LongMethod")
@Composable
fun DisclaimerView(
    modifier: Modifier = Modifier,
    store: Store<DisclaimerViewModel.State, DisclaimerViewModel.Event> = hiltViewModel<DisclaimerViewModel>()
) {
    val disclaimerState by store.storeUiState.collectAsState()
    // Sheet visibility lives only in this composable, remembered across recompositions, and is not
    // kept in the store.
    var showBottomSheet by remember { mutableStateOf(false) }
    // The Unit key runs this effect once each time the view enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        ensureActive()
        store.onProceedIntent(DisclaimerViewModel.Event.InitialLoad)
    }

    disclaimerState.disclaimer?.let { disclaimerContent ->
        DisclaimerContent(
            disclaimer = disclaimerContent,
            modifier = modifier,
            showShortVersion = false,
            onClickReadMore = {
                showBottomSheet = true
            },
            style =
                APFont.labelSmall.copy(
                    color = APColor.disclaimerText,
                    fontWeight = FontWeight.Light
                )
        )

        // The sheet sits inside the let block, so it also disappears if the disclaimer becomes
        // null while the sheet is open.
        if (showBottomSheet) {
            DisclaimerBottomSheet(
                disclaimer = disclaimerContent,
                onDismiss = { showBottomSheet = false }
            )
        }
    }
}
