/*
 * Connects the profile tab to its view model, navigation and Intercom. State flows are collected
 * here and handed down as State objects. The click lambdas map each row to a route; the support
 * row instead maps to an analytics event plus the Intercom messenger. A listener feeds Intercom's
 * unread count into a shared MutableIntState, and the initial load runs once per view model
 * instance.
 */
package finance.iris.autopilot.presentation.screens.profile.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.route.AccountInfoRoute
import finance.iris.autopilot.presentation.navigation.route.BlackListRoute
import finance.iris.autopilot.presentation.navigation.route.FaqListRoute
import finance.iris.autopilot.presentation.navigation.route.FriendsAndInviteRoute
import finance.iris.autopilot.presentation.navigation.route.NotificationsAndPromptRoute
import finance.iris.autopilot.presentation.navigation.route.RecurringInvestmentRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.profile.journey.intent.UserJourneyIntent
import finance.iris.autopilot.presentation.screens.profile.profile.intent.ProfileIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.domainHelper.getIntercomClient

import io.intercom.android.sdk.UnreadConversationCountListener

import kotlin.jvm.internal.Ref

/**
 * The profile tab: collects the view model's state and shows [ProfileViewContent], whose rows open
 * the profile sections. While Intercom is enabled, the unread conversation count is kept up to
 * date for the chat row.
 */
@Composable
fun ProfileView(viewModel: ProfileViewModel = hiltViewModel()) {
    val navigator = LocalGraphScopedViewModel.current
    // The State objects are passed on rather than their values. This lets the remembered content
    // see every new emission without being rebuilt.
    val uiState = viewModel.state.collectAsState()
    val journeyState = viewModel.userJourneyState.collectAsState()
    val displayName = viewModel.displayName.collectAsState()
    // A single holder kept across recompositions, starting at 0 unread. The listener writes into
    // it and the chat row reads from it.
    val unreadCount = remember { Ref.ObjectRef<MutableIntState>().apply { element = mutableIntStateOf(0) } }

    // Keyed on the view model, so the two intents are sent once per instance, in this order, and
    // not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.onProceedIntent(ProfileIntent.LoadInitialData)
        viewModel.onProceedIntent(UserJourneyIntent.RefreshUserJourney)
    }

    // The same listener instance is added and removed, so the removal matches the registration.
    DisposableEffect(Unit) {
        // Each Intercom callback overwrites the count, which recomposes whatever reads intValue.
        val listener = UnreadConversationCountListener { count -> unreadCount.element.intValue = count }
        // The flag is checked when the effect starts. If it is off, or there is no client, no
        // listener is registered and the count stays 0.
        if (uiState.value.isIntercomEnabled) {
            getIntercomClient()?.addUnreadConversationCountListener(listener)
        }
        // Runs when the view leaves composition, so Intercom no longer calls into a screen that is
        // gone.
        onDispose {
            if (uiState.value.isIntercomEnabled) {
                getIntercomClient()?.removeUnreadConversationCountListener(listener)
            }
        }
    }

    // Built once per navigator and view model pair, and reused on recomposition.
    val content = remember(navigator, viewModel) {
        // The support click tracks OpenedIntercomEvent before presenting Intercom. The event is
        // therefore recorded even when getIntercomClient returns null and nothing opens.
        ProfileViewContent(
            navigator = navigator,
            onAccountInfoClick = { navigator.navigateTo(AccountInfoRoute) },
            onAlertsAndPromptsClick = { navigator.navigateTo(NotificationsAndPromptRoute) },
            onRecurringInvestmentsClick = { navigator.navigateTo(RecurringInvestmentRoute) },
            onFriendsClick = { navigator.navigateTo(FriendsAndInviteRoute) },
            onFaqClick = { navigator.navigateTo(FaqListRoute) },
            onContactSupportClick = {
                (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl)
                    .track(OpenedIntercomEvent("ProfileView"))
                getIntercomClient()?.present()
            },
            onBlacklistClick = { navigator.navigateTo(BlackListRoute) },
            profileViewModel = viewModel,
            unreadCountRef = unreadCount,
            uiState = uiState,
            journeyState = journeyState,
            displayNameState = displayName,
        )
    }
    // The remembered content is invoked as the page body under the Profile screen name.
    AppPage(screenName = ScreenName.Profile(), bodyContent = { content() })
}
