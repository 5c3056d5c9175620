/*
 * Shows a full-height modal sheet offering biometric sign-in, only while the caller asks for it
 * and an auth type is known. Both the dismiss path and the confirm path animate the sheet closed
 * in a coroutine, wait 300 ms and then call back, so the caller's state changes only after the
 * sheet has left the screen.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.security.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color

import finance.iris.autopilot.presentation.screens.profile.account.security.state.TypeBiometricAuth

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SecurityBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    confirm: () -> Unit,
    auth: TypeBiometricAuth?
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // This is recomputed only when isVisible or auth changes. A null auth keeps the sheet hidden
    // even when isVisible is true.
    val showBottomSheet = remember(isVisible, auth) {
        isVisible && auth != null
    }

    // Hide the sheet and wait for its animation before notifying the caller
    val handleDismiss: () -> Unit = {
        scope.launch {
            sheetState.hide()
            delay(300L)
            onDismiss()
        }
    }

    // onDismiss runs before confirm, so the caller clears its visibility flag before it acts on
    // the enable choice.
    val handleConfirm: () -> Unit = {
        scope.launch {
            sheetState.hide()
            delay(300L)
            onDismiss()
            confirm()
        }
    }

    // Keying on showBottomSheet discards the sheet's composition when it hides, so the next
    // showing starts with fresh content.
    key(showBottomSheet) {
        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = handleDismiss,
                sheetState = sheetState,
                containerColor = Color.White,
                scrimColor = Color.Black.copy(alpha = 0.6f),
                dragHandle = null,
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
            ) {
                BiometricSecurityBottomSheetContent(
                    biometricAuthType = auth,
                    onEnableClick = handleConfirm,
                    onMaybeLaterClick = handleDismiss
                )
            }
        }
    }
}
