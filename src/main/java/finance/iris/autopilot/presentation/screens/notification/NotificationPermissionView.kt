@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.notification

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.stripe.android.uicore.elements.r
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.IdentifyMismatchComposables
import finance.iris.autopilot.presentation.screens.notification.composable.NotificationPermissionHelper
import finance.iris.autopilot.presentation.screens.notification.event.NotificationUiEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun NotificationPermissionBottomModalSheet(
    visible: Boolean,
    onDismissed: () -> Unit
) {
    // Skipping the partially expanded state means the sheet is only ever fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = rememberCoroutineScope()
    // The view model is looked up only while the sheet is visible.
    if (visible) {
        // Fails fast with a clear message when no ViewModelStoreOwner is in composition, rather
        // than passing null on.
        val navViewModel: NotificationPermissionViewModel = hiltViewModel(checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        })
        ModalBottomSheet(
            containerColor = Color.Unspecified,
            scrimColor = Color.Unspecified,
            dragHandle = null,
            contentWindowInsets = IdentifyMismatchComposables(12),
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = false,
                shouldDismissOnClickOutside = false
            ),
            onDismissRequest = NotificationPermissionIntentLambda(navViewModel, 4),
            sheetState = sheetState,
            content = {
                NotificationPermissionContent(
                    onCompleteSteps = NotificationSheetHideHandler(sheetState, onDismissed, scope),
                    viewModel = navViewModel
                )
            }
        )
    }
}

@Composable
fun NotificationPermissionContent(
    onCompleteSteps: (Boolean) -> Unit,
    viewModel: NotificationPermissionViewModel
) {
    val state by viewModel.notificationDelegateUiState.collectAsState()
    // Reads false until the flow first emits, so an event handled before then reports a
    // non-onboarding completion.
    val isOnboarding by viewModel.isOnboarding.collectAsState(false)

    // Permission outcomes settled in the app and from the system reach the view model through
    // separate callbacks.
    NotificationPermissionHelper(
        isLastStep = state.isVisibleValidationPermission,
        onPermissionSettled = NotificationPermissionIntentLambda(viewModel, 0),
        onPermissionSettledFromSystem = NotificationPermissionIntentLambda(viewModel, 1)
    )

    viewModel.event.launchEffectEvent(isOnboarding) { event ->
        when (event) {
            // Each CompleteSteps event forwards the current onboarding flag to onCompleteSteps.
            NotificationUiEvent.CompleteSteps -> onCompleteSteps(isOnboarding)
        }
    }

    AppPage(
        screenName = ScreenName.NotificationPermission(),
        customizeColor = androidx.compose.ui.graphics.Color.Unspecified,
        customizeSystemBarForeground = SystemBarMode.OnDarkOpaque,
        customizeSystemBarBackground = SystemBarMode.OnDarkOpaque,
        collectedSubmissionCallback = r(
            viewModel,
            26
        )
    )
}
