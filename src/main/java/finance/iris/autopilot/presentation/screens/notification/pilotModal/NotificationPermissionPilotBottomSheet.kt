/*
 * Shows a full-height bottom sheet for notification permission, backed by a Hilt view model. The
 * sheet cannot be closed by the user: back press is ignored, and a dismiss request expands it
 * again. The view model's state turns the permission helper on, and the helper's result goes back
 * to the view model as an intent. A CompleteSteps event from the view model hides the sheet with
 * animation and then calls onDismiss. If either flag is false, onDismiss is called at once.
 */
package finance.iris.autopilot.presentation.screens.notification.pilotModal

import finance.iris.autopilot.presentation.screens.notification.intent.NotificationUiIntent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.delegate.state.NotificationDelegateUiState
import finance.iris.autopilot.presentation.screens.notification.composable.NotificationPermissionHelper
import finance.iris.autopilot.presentation.screens.notification.event.NotificationPermissionPilotUiEvent
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationPermissionPilotBottomSheet(
    showPilot: Boolean,
    onDismiss: () -> Unit,
    namePilot: String,
    isEnabled: Boolean
) {
    // This is remembered outside the branch, so the same state is kept while showPilot or
    // isEnabled change. Skipping the partial state leaves only hidden and expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Both flags must be true. For example, showPilot true with isEnabled false takes the else
    // branch.
    if (showPilot.and(isEnabled)) {
        val viewModel: NotificationPermissionPilotViewModel = hiltViewModel()
        val uiState: NotificationDelegateUiState by viewModel.notificationDelegateUiState.collectAsState()
        val scope = rememberCoroutineScope()
        // The lambda is keyed on scope, sheetState and onDismiss, so the event handler and the
        // content share one instance until one of those changes.
        val onDismissModal: () -> Unit = remember(
            scope, sheetState, onDismiss
        ) {
            {
                // onDismiss runs only once the sheet is really hidden, not when the hide is
                // cancelled by dragging the sheet back up.
                scope.launch { sheetState.hide() }.invokeOnCompletion { if (!sheetState.isVisible) onDismiss() }
            }
        }

        // Each CompleteSteps event runs the same hide-then-dismiss path that the content uses.
        launchEffectEvent(viewModel.event) { _, event ->
            when (event) {
                NotificationPermissionPilotUiEvent.CompleteSteps -> {
                    onDismissModal()
                }
            }
        }

        // The helper is active only while isVisibleValidationPermission is true.
        NotificationPermissionHelper(
            enabled = uiState.isVisibleValidationPermission,
            permissionDenied = { viewModel.onProceedIntent(NotificationUiIntent.PermissionDenied) },
            permissionApproved = { viewModel.onProceedIntent(NotificationUiIntent.PermissionApproved) },
        )

        // Without a drag handle, no grab bar is drawn. The content builder returns a function,
        // which is applied to the sheet's scope through this.
        ModalBottomSheet(
            // A dismiss request does not close the sheet; it is expanded again
            onDismissRequest = {
                scope.launch { sheetState.expand() }
            },
            sheetState = sheetState,
            shape = run {
                // Only the top corners are rounded, and padding_large is used as their radius.
                val space = dimensionResource(R.dimen.padding_large)
                RoundedCornerShape(
                    topStart = space,
                    topEnd = space
                )
            },
            containerColor = Color.White,
            dragHandle = null,
            properties = ModalBottomSheetProperties(
                securePolicy = SecureFlagPolicy.Inherit,
                shouldDismissOnBackPress = false
            ),
            content = {
                NotificationPermissionPilotSheetContent(
                    appName = namePilot,
                    viewModel = viewModel,
                    onDismiss = onDismissModal
                )(this)
            }
        )
    } else {
        // This runs during composition, not inside an effect, so it is called again on each
        // recomposition while either flag is false.
        onDismiss()
    }
}
