/*
 * Registers the Navigation 3 entries for the account settings, friends and rewards, and payment
 * method screens, mapping each route key to the composable that renders it. Each of the three
 * extension functions runs inside an EntryProviderScope and shares the caller's Navigator, so
 * every screen navigates through the same back stack. Most entries delegate to screen functions
 * that take the navigator, and some also take the route. The connected accounts entry also listens
 * on the shared ResultEventBus, so another screen can post a result that makes it refresh.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

import finance.iris.autopilot.presentation.navigation.common.entryWithArgs
import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.navigation.graph.NavGraphContent
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.AccountInfoRoute
import finance.iris.autopilot.presentation.navigation.route.BlackListRoute
import finance.iris.autopilot.presentation.navigation.route.ConnectedAccountsRoute
import finance.iris.autopilot.presentation.navigation.route.DeleteAccountRoute
import finance.iris.autopilot.presentation.navigation.route.DocumentAndPoliciesRoute
import finance.iris.autopilot.presentation.navigation.route.EditProfileRoute
import finance.iris.autopilot.presentation.navigation.route.FaqListRoute
import finance.iris.autopilot.presentation.navigation.route.FriendDetailRoute
import finance.iris.autopilot.presentation.navigation.route.FriendsAndInviteRoute
import finance.iris.autopilot.presentation.navigation.route.KycUpdateRoute
import finance.iris.autopilot.presentation.navigation.route.NotificationsAndPromptRoute
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodDetailRoute
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute
import finance.iris.autopilot.presentation.navigation.route.RecurringInvestmentRoute
import finance.iris.autopilot.presentation.navigation.route.RewardsHistoryRoute
import finance.iris.autopilot.presentation.navigation.route.SecuritySettingRoute
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.AccountInfoView
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountScreen
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.ConnectedAccountIntent
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.AlertsAndPromptScreen
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.NotificationsAndPromptViewModel

import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Only this graph takes the ResultEventBus, because only the connected accounts entry below
 * listens for results.
 */
fun EntryProviderScope<NavKey>.onAccountProfileGraph(navigator: Navigator, resultEventBus: ResultEventBus) {
    entry<AccountInfoRoute> { AccountInfoView() }
    entry<EditProfileRoute> { editProfileScreen(navigator) }
    entry<SecuritySettingRoute> { securitySettingScreen(navigator) }
    entry<DocumentAndPoliciesRoute> { documentAndPoliciesScreen(navigator) }
    entry<DeleteAccountRoute> { deleteAccountScreen(navigator) }
    entry<KycUpdateRoute> { kycUpdateScreen(navigator) }
    entry<RecurringInvestmentRoute> { recurringInvestmentsScreen(navigator) }
    // Unlike its siblings, the FAQ list has no dedicated screen function; the composable returned
    // by NavGraphContent for this navigator renders the route.
    entry<FaqListRoute> { route -> NavGraphContent(navigator, 10)(route) }
    entry<BlackListRoute> { blackListScreen(navigator) }
    entry<ConnectedAccountsRoute> {
        val viewModel: ConnectedAccountViewModel = hiltViewModel()
        // The key is the string form of Int's KClass, so a sender must post under exactly this
        // string for the lookup below to match.
        val resultKey = Int::class.toString()
        // Any Int result delivered on the bus triggers a buying power refresh
        LaunchedEffect(resultKey) {
            // If no channel is registered under the key when the effect starts, the safe calls
            // skip collection entirely, and the constant key means the effect never reruns to try
            // again. receiveAsFlow consumes the channel, so each value goes to only one collector.
            resultEventBus.channelMap[resultKey]?.receiveAsFlow()?.collect { result ->
                result as Int
                viewModel.onProceedIntent(ConnectedAccountIntent.RefreshBuyingPower)
            }
        }
        // Both the screen and the collector above use the same hiltViewModel instance, so the
        // refresh intent reaches the view model this screen shows.
        ConnectedAccountScreen(
            navigateUp = { navigator.goBack() },
            viewModel = viewModel,
        )
    }
    // The route is handed to the assisted factory, so the view model is built with this entry's
    // route rather than one resolved from the navigation state.
    entry<NotificationsAndPromptRoute> { route ->
        val viewModel: NotificationsAndPromptViewModel =
            hiltViewModel<NotificationsAndPromptViewModel, NotificationsAndPromptViewModel.Factory>(
                creationCallback = { factory -> factory.create(route) }
            )
        // navigateTo acts only when the screen passes a NavKey; any other value is silently
        // ignored.
        AlertsAndPromptScreen(
            navigateBack = { navigator.goBack() },
            navigateTo = { (it as? NavKey)?.let { route -> navigator.navigateTo(route, false) } },
            model = viewModel
        )
    }
}

/** Registers the friends, friend detail and rewards history screens (the routes of FriendsAndRewardsGraph). */
fun EntryProviderScope<NavKey>.onFriendsAndRewardsGraph(navigator: Navigator) {
    // Only the friend detail entry passes its route on, since it is the one destination here that
    // receives per-instance data.
    entry<FriendsAndInviteRoute> { friendsAndInviteScreen(navigator) }
    entry<FriendDetailRoute> { route -> friendDetailScreen(route, navigator) }
    entry<RewardsHistoryRoute> { rewardsHistoryScreen(navigator) }
}

/** Registers the payment method list and detail screens (the routes of PaymentMethodGraph). */
fun EntryProviderScope<NavKey>.onPaymentMethodGraph(navigator: Navigator) {
    // Both payment method entries forward their route, so the list and detail screens get the data
    // carried by the key.
    entry<PaymentMethodListRoute> { route -> paymentMethodListScreen(route, navigator) }
    entry<PaymentMethodDetailRoute> { route -> paymentMethodDetailScreen(route, navigator) }
}
