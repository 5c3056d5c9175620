package finance.iris.autopilot.presentation.screens.kyc.phone.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionConnectBottomSheet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlreadyHaveAnAccountModal(
    onDismiss: () -> Unit,
    onProceed: () -> Unit,
    visible: Boolean,
) {
    // Opens straight to full height, with no half-expanded stop between hidden and shown.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The sheet state and scope sit outside this check, so they outlive each show and hide, while
    // the sheet itself is composed only while visible.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = {
                // Hide the sheet first, then report the dismissal
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            },
            sheetState = sheetState,
            containerColor = Color.Transparent,
            scrimColor = Color.Black.copy(alpha = 0.6f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            // Here onDismiss runs as soon as hide is launched, without waiting for it to finish.
            // onProceed hides nothing, so the sheet stays until the caller clears visible.
            // Variant 1 is the similar-account layout of the shared sheet content.
            InstitutionConnectBottomSheet(
                scope = scope,
                sheetState = sheetState,
                onDismiss = {
                    scope.launch { sheetState.hide() }
                    onDismiss()
                },
                onPrimaryClick = onProceed,
                variant = 1,
            )(this)
        }
    }
}
