/*
 * Shows an address-search modal sheet while showSheet is true. It collects the search state from
 * the view model and hands it to the sheet content, with search and clear routed back to that same
 * view model. Every way out hides the sheet in a coroutine and calls the caller's callback only
 * from invokeOnCompletion. These exits are a back press or outside tap, the go-back action, and
 * picking an address. Because of this, parent state changes only after the hide animation has run
 * or been cancelled.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressBottomSheet(
    showSheet: Boolean,
    onDismiss: () -> Unit,
    onSelectAddress: (String) -> Unit,
    onEnterAddressManually: () -> Unit,
    placeDelegate: KycPersonalDetailsViewModel,
) {
    // Skipping the partial state means the sheet opens fully expanded and hide() goes straight to
    // hidden, with no half-height stop in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Each new placesDelegateState emission recomposes this function and passes fresh results into
    // the content.
    val placesDelegateState by placeDelegate.placesDelegateState.collectAsState()

    val focusManager: FocusManager = LocalFocusManager.current

    // Clears focus and updates the sheet before reporting the dismissal
    val actionGoBack by rememberUpdatedState<() -> Unit> {
        // invokeOnCompletion also fires if the job is cancelled, so onDismiss still runs when the
        // hide animation is interrupted.
        scope.launch {
            // Forcing focus off pulls it from the search field even if that field would otherwise
            // keep it, before the sheet starts sliding away.
            focusManager.clearFocus(true)
            sheetState.hide()
        }.invokeOnCompletion { onDismiss() }
    }

    // When showSheet is false nothing is composed, but sheetState and scope stay remembered and
    // are reused the next time the sheet opens.
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    // This path does not clear focus first, unlike the go-back and selection
                    // paths.
                    sheetState.hide()
                }.invokeOnCompletion { onDismiss() }
            },
            sheetState = sheetState,
            containerColor = Color.Transparent,
            scrimColor = Color.Black.copy(alpha = 0.5f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = true
            ),
            content = {
                AddressBottomSheetContent(
                    placesDelegateState = placesDelegateState,
                    onSearchPlace = placeDelegate::searchPlace,
                    onCleanResults = placeDelegate::cleanResults,
                    onEnterAddressManually = onEnterAddressManually,
                    onSelectAddress = { address ->
                        scope.launch {
                            // Selection waits for the hide to finish plus another 200 ms before
                            // onSelectAddress receives the chosen string.
                            focusManager.clearFocus(true)
                            sheetState.hide()
                            delay(200)
                        }.invokeOnCompletion { onSelectAddress(address) }
                    },
                    onGoBack = { actionGoBack() },
                )
            }
        )
    }
}
