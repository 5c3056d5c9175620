package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalResources
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastConfig
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.screens.delegate.event.NotificationDelegateEvent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable.PortfolioRankingModal
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.event.SelectPilotUiEvent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent.SelectPilotUiIntent
import finance.iris.autopilot.presentation.screens.notification.composable.NotificationPermissionHelper
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.launch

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
    // Until the flow emits, the screen counts as not onboarding, so the dark transparent system
    // bar is used at first.
    val isOnboarding = selectPilotViewModel.isOnboarding.collectAsState(initial = false)
    val subscriptionState = selectPilotViewModel.subscriptionState.collectAsState()
    val toastState = LocalToastConfig.current
    val resources = LocalResources.current
    // Navigation events are handed to the caller's callbacks, and this view only routes them.
    launchEffectEvent(selectPilotViewModel.event) { _, event ->
        when (event) {
            is SelectPilotUiEvent.PilotPressed -> onNavigatePilot(event.pilot)
            is SelectPilotUiEvent.PortfolioPressed -> onNavigatePortfolio(event.portfolio)
            SelectPilotUiEvent.SearchPressed -> onSearchItem()
            SelectPilotUiEvent.OnBackPressed -> onBackPressed()
            SelectPilotUiEvent.NavigateToNewDiscoverPage -> onNavigateToNewDiscoverPage()
            SelectPilotUiEvent.ShowSuccessToast -> {
                // The toast goes through the shared toast state, with text read from resources
                // when the event arrives.
                toastState.value = ToastConfig(
                    title = resources.getString(R.string.til_success_added_to_wishlist),
                    subtitle = resources.getString(R.string.desc_success_added_to_wishlist),
                    toastStyle = ToastStyle.SUCCESS_INTERNATIONAL
                )
            }
        }
    }

    // Permission results come back as events: approval re-sends the join-waitlist intent, and
    // rejection shows an error toast and closes the ranking modal.
    launchEffectEvent(selectPilotViewModel.notificationDelegateEvent) { scope, event ->
        when (event) {
            NotificationDelegateEvent.Approved -> {
                // Same intent as the modal's join button, sent again once notifications are
                // allowed.
                selectPilotViewModel.onProceedIntent(SelectPilotUiIntent.PressedJoinWaitlist)
            }

            NotificationDelegateEvent.Rejected -> {
                // The toast is set in a launched coroutine, while the dismiss intent below is sent
                // immediately.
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
        systemBarMode = if (isOnboarding.value) null else SystemBarMode.OnDarkTransparent,
    ) {
        SelectPilotScreenContent(
            viewModel = selectPilotViewModel,
            navigator = navigator,
            uiState = uiState,
            isOnboarding = isOnboarding,
            subscriptionState = subscriptionState
        )
    }

    // The modal is composed only while ranking data exists. After that, the visibility flag
    // decides whether it is shown.
    uiState.value.portfolioRanking?.let { portfolioRanking ->
        PortfolioRankingModal(
            visible = uiState.value.isRankingFeatureModalVisible,
            portfolioRanking = portfolioRanking,
            { selectPilotViewModel.onProceedIntent(SelectPilotUiIntent.DismissPortfolioRankingModal) },
            { selectPilotViewModel.onProceedIntent(SelectPilotUiIntent.PressedJoinWaitlist) },
        )
    }

    NotificationPermissionHelper(
        visible = notificationUiState.value.isVisibleValidationPermission,
        onPermissionGranted = { selectPilotViewModel.onNotificationPermissionGranted() },
        onPermissionDenied = { selectPilotViewModel.onNotificationPermissionDenied() }
    )
}
