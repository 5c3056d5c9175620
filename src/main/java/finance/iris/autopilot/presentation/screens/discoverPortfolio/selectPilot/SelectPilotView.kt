/*
 * Renders the pilot-selection screen by collecting the view model's state flows into Compose state
 * and drawing the content, an optional disclaimer, a loading overlay, a ranking modal and a
 * notification permission helper. User actions go back to the view model as intents through
 * onProceedIntent, and permission answers go through onProceedIntentNotification. One-shot events
 * from the view model become navigation callbacks or toasts. An Approved notification event sends
 * the same PressedJoinWaitlist intent that the ranking modal's join button sends.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalResources
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerView
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.screens.delegate.event.NotificationDelegateEvent
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable.PortfolioRankingModal
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable.SelectPilotContent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.event.SelectPilotUiEvent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent.SelectPilotUiIntent
import finance.iris.autopilot.presentation.screens.notification.composable.NotificationPermissionHelper
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.launch

/**
 * The navigation callbacks are never called straight from the UI here; each is invoked only from
 * the event handler below, once the view model emits the matching event.
 */
@Composable
fun SelectPilotView(
    navigator: Navigator,
    onNavigatePilot: (Team) -> Unit,
    onNavigatePortfolio: (MainPortfolio) -> Unit,
    onSearchItem: () -> Unit,
    onBackPressed: () -> Unit,
    onNavigateToNewDiscoverPage: () -> Unit,
    selectPilotViewModel: SelectPilotViewModel,
) {
    val uiState = selectPilotViewModel.stateFlow.collectAsState()
    val notificationUiState = selectPilotViewModel.notificationDelegateUiState.collectAsState()
    // Until the first emission the screen is treated as not onboarding, so the status bar starts
    // as OnDarkTransparent and the disclaimer depends on showDisclaimer alone.
    val isOnboarding = selectPilotViewModel.isOnboarding.collectAsState(initial = false)
    val subscriptionState = selectPilotViewModel.subscriptionState.collectAsState()
    // The toast state and resources are read here in composition so the event handlers below can
    // use them later.
    val toastState = LocalToastState.current
    val resources = LocalResources.current
    // Each event maps to exactly one callback or one toast; events carrying data pass their pilot
    // or portfolio straight through.
    launchEffectEvent(selectPilotViewModel.event) { _, event ->
        when (event) {
            is SelectPilotUiEvent.PilotPressed -> onNavigatePilot(event.pilot)
            is SelectPilotUiEvent.PortfolioPressed -> onNavigatePortfolio(event.portfolio)
            SelectPilotUiEvent.SearchPressed -> onSearchItem()
            SelectPilotUiEvent.OnBackPressed -> onBackPressed()
            SelectPilotUiEvent.NavigateToNewDiscoverPage -> onNavigateToNewDiscoverPage()
            SelectPilotUiEvent.ShowSuccessToast -> {
                // The toast text is resolved from resources when the event arrives.
                toastState.value = ToastConfig(
                    title = resources.getString(R.string.til_success_added_to_wishlist),
                    subtitle = resources.getString(R.string.desc_success_added_to_wishlist),
                    toastStyle = ToastStyle.SUCCESS_INTERNATIONAL
                )
            }
        }
    }

    launchEffectEvent(selectPilotViewModel.notificationDelegateEvent) { scope, event ->
        when (event) {
            // Approval re-sends the join-waitlist intent so the view model can go on with that
            // action now that permission is granted.
            NotificationDelegateEvent.Approved -> {
                selectPilotViewModel.onProceedIntent(SelectPilotUiIntent.PressedJoinWaitlist)
            }

            NotificationDelegateEvent.Rejected -> {
                // The error toast is set inside a launched coroutine, while the dismiss intent
                // below is sent at once without waiting for that coroutine.
                scope.launch {
                    toastState.value = ToastConfig(
                        title = resources.getString(R.string.til_permission_rejected),
                        subtitle = resources.getString(R.string.desc_permission_rejected),
                        toastStyle = ToastStyle.ERROR
                    )
                }
                selectPilotViewModel.onProceedIntent(SelectPilotUiIntent.DismissPortfolioRankingModal)
            }
        }
    }

    AppPage(
        screenName = ScreenName.SelectPilot(),
        statusBarMode = if (isOnboarding.value) null else SystemBarMode.OnDarkTransparent,
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The fourth argument is true only while onboarding and before the menu has been
                // clicked; for example, onboarding true with menuWasClicked true gives false. The
                // remember keyed on the view model keeps the same lambda across recompositions
                // until the view model instance changes.
                SelectPilotContent(
                    navigator,
                    uiState.value,
                    subscriptionState.value,
                    isOnboarding.value && !uiState.value.menuWasClicked,
                    selectPilotViewModel::onProceedIntent,
                    remember(selectPilotViewModel) { { selectPilotViewModel.onProceedIntent(SelectPilotUiIntent.ChangeStatusOnboarding) } },
                    Modifier.weight(1f, true).fillMaxWidth()
                )
                // The disclaimer is drawn when either onboarding or showDisclaimer is true; when
                // both are false nothing is added.
                if (!isOnboarding.value && !selectPilotViewModel.showDisclaimer) {
                } else {
                    DisclaimerView(
                        Modifier.background(Color.White, RectangleShape)
                            .padding(dimensionResource(R.dimen.padding_medium))
                    )
                }
            }
            // Placed after the Column inside the Box, the indicator is drawn on top of the content
            // and centered.
            if (uiState.value.isLoading) {
                CenteredLoadingIndicator()
            }
        }
    }

    // The modal is composed only when a ranking exists; whether it shows is decided separately by
    // isRankingFeatureModalVisible.
    uiState.value.portfolioRanking?.let { portfolioRanking ->
        PortfolioRankingModal(
            visible = uiState.value.isRankingFeatureModalVisible,
            portfolioRanking = portfolioRanking,
            { selectPilotViewModel.onProceedIntent(SelectPilotUiIntent.DismissPortfolioRankingModal) },
            { selectPilotViewModel.onProceedIntent(SelectPilotUiIntent.PressedJoinWaitlist) },
        )
    }

    // Both answers from the helper go to the notification delegate as
    // ResponseNotificationPermission with false or true, which leads to the Rejected or Approved
    // events handled above.
    NotificationPermissionHelper(
        enabled = notificationUiState.value.isVisibleValidationPermission,
        permissionDenied = { selectPilotViewModel.onProceedIntentNotification(NotificationDelegateUiIntent.ResponseNotificationPermission(false)) },
        permissionApproved = { selectPilotViewModel.onProceedIntentNotification(NotificationDelegateUiIntent.ResponseNotificationPermission(true)) }
    )
}
