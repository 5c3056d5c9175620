/*
 * Shows a full-height modal sheet that asks for notification permission and passes every user
 * action to a Hilt view model as an intent. The outer composable owns the sheet state and
 * coroutine scope, and builds the content only while visible is true. The content reads two flows
 * from the view model and enables NotificationPermissionHelper when the state asks for it. It then
 * waits for a CompleteSteps event, which hides the sheet before calling onDismissed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.CenteredBox
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.screens.notification.composable.NotificationPermissionHelper
import finance.iris.autopilot.presentation.screens.notification.event.NotificationUiEvent
import finance.iris.autopilot.presentation.screens.notification.intent.NotificationUiIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * visible only decides whether the sheet is composed; onDismissed is never called here directly,
 * only by the hide handler after a CompleteSteps event.
 */
@Composable
fun NotificationPermissionBottomModalSheet(
    visible: Boolean,
    onDismissed: () -> Unit
) {
    // Created outside the visible check, so it is kept while the sheet is not shown; skipping the
    // partial state opens the sheet fully and lets hide() go straight to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Runs the hide coroutine and is tied to this composable, so a hide still running is cancelled
    // if the composable leaves composition.
    val scope = rememberCoroutineScope()
    if (visible) {
        // Resolved only while visible, from the nearest ViewModelStoreOwner, so reopening under
        // the same owner returns the same instance; with no owner, checkNotNull throws
        // IllegalStateException with this message.
        val navViewModel: NotificationPermissionViewModel = hiltViewModel(checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        })
        // Back press and outside taps are turned off, and any other dismiss request is sent as a
        // skip intent, so the view model still decides when the steps are complete; zero insets
        // leave inset handling to the content's safeDrawingPadding.
        ModalBottomSheet(
            containerColor = Color.Unspecified,
            scrimColor = Color.Unspecified,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = false,
                shouldDismissOnClickOutside = false
            ),
            onDismissRequest = { navViewModel.onProceedIntent(NotificationUiIntent.PressedSkipNow) },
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

/**
 * onCompleteSteps receives the isOnboarding value that is current when the CompleteSteps event
 * arrives.
 */
@Composable
fun NotificationPermissionContent(
    onCompleteSteps: (Boolean) -> Unit,
    viewModel: NotificationPermissionViewModel
) {
    val state by viewModel.notificationDelegateUiState.collectAsState()
    // Starts at false, so a CompleteSteps event that arrives before this flow's first emission
    // passes false to onCompleteSteps.
    val isOnboarding by viewModel.isOnboarding.collectAsState(false)

    // Enabled by state.isVisibleValidationPermission; the denied and approved callbacks are
    // handled nowhere here and go back to the view model as intents.
    NotificationPermissionHelper(
        enabled = state.isVisibleValidationPermission,
        permissionDenied = { viewModel.onProceedIntent(NotificationUiIntent.PermissionDenied) },
        permissionApproved = { viewModel.onProceedIntent(NotificationUiIntent.PermissionApproved) }
    )

    // In the sheet, onCompleteSteps is a NotificationSheetHideHandler, which hides the sheet and
    // calls onDismissed only if the sheet is no longer visible once the hide job ends.
    viewModel.getEvent().launchEffectEvent { event ->
        when (event) {
            NotificationUiEvent.CompleteSteps -> onCompleteSteps(isOnboarding)
        }
    }

    AppPage(
        screenName = ScreenName.NotificationPermission(),
        statusBarMode = SystemBarMode.OnDarkOpaque,
        navigationBarMode = SystemBarMode.OnDarkOpaque,
        containerColor = Color.Unspecified
    ) {
        // Medium padding is applied first and the safe-drawing insets inside it, so the two add
        // up; because the sheet passes zero insets, this keeps the content clear of the system
        // bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.padding_medium))
                .safeDrawingPadding()
        ) {
            // Weight 1f takes all height left after the buttons, which holds the buttons at the
            // bottom and centers the text block in the space above them.
            CenteredBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f, fill = true)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_square_with_circle),
                        contentDescription = null,
                        modifier = Modifier.size(110.dp)
                    )
                    Spacer(Modifier.height(38.dp))
                    // The 24dp bottom padding and the medium spacer below it add together.
                    Text(
                        text = stringResource(R.string.get_notified_every_transaction),
                        modifier = Modifier.padding(bottom = 24.dp),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = APFont.subheading
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
                    Text(
                        text = stringResource(R.string.be_the_first_one_to_be_notified),
                        color = APColor.paletteG,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        style = APFont.bodyMedium
                    )
                }
            }
            Column {
                ThemedButton(
                    text = stringResource(R.string.lbl_allow_notifications),
                    onClick = { viewModel.onProceedIntent(NotificationUiIntent.PressedAllowNotification) },
                    style = ButtonStyle.Regular,
                    modifier = Modifier.padding(bottom = 8.dp),
                    containerColor = Color.White,
                    contentColor = Color.Black,
                    textStyle = APFont.actionText.copy(fontWeight = FontWeight.Medium)
                )
                // Sends the same intent as the sheet's dismiss request, so both take one path in
                // the view model; UI tests find the button by its test tag.
                ThemedButton(
                    text = stringResource(R.string.lbl_skip_for_now),
                    onClick = { viewModel.onProceedIntent(NotificationUiIntent.PressedSkipNow) },
                    style = ButtonStyle.Secondary,
                    modifier = Modifier.testTag("skipNowButtonScreen"),
                    textStyle = APFont.actionText.copy(
                        color = APColor.secondaryText,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }
}
