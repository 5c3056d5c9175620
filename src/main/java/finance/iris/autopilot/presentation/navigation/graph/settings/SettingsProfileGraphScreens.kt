package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute
import finance.iris.autopilot.presentation.screens.faq.FaqListAppPage
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentView
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel
import finance.iris.autopilot.presentation.screens.profile.blacklist.BlacklistScreen
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.FriendsAndInviteTabView
import kotlinx.serialization.Serializable

/** Routes of the rewards, payment method and blacklist profile graphs. */
@Serializable
sealed interface RewardsGraphRoute {
    @Serializable object Main : RewardsGraphRoute
    @Serializable object EditDescription : RewardsGraphRoute
    @Serializable object RewardsQuestions : RewardsGraphRoute
}

@Serializable
sealed interface PaymentMethodProfileRoute {
    @Serializable object Main : PaymentMethodProfileRoute
    @Serializable object AddManually : PaymentMethodProfileRoute
}

@Serializable
sealed interface BlacklistProfileRoute {
    @Serializable object Information : BlacklistProfileRoute
}

/** Pops one entry; canGoBack does the pop when there is one to pop. */
fun Navigator.popBackStack() {
    canGoBack()
}

/** The rewards and friends page; friend and history taps have no navigator here. */
@Composable
fun RewardsScreen(
    canGoBack: () -> Boolean,
    popBackStack: () -> Unit,
    openAppSettings: () -> Unit,
    sharePromoCode: () -> Unit,
) {
    FriendsAndInviteTabView(onDismissed = popBackStack, onClickedFriend = {}, onClickedViewHistory = {})
}

/** No promo code editor stands in the tree, nor a string for its title: a page with a back arrow. */
@Composable
fun EditPromoCodeDescriptionScreen(
    canGoBack: () -> Boolean,
    popBackStack: () -> Unit,
    openAppSettings: () -> Unit,
) {
    BackArrowPage(title = null, popBackStack = popBackStack)
}

@Composable
fun RewardsQuestionsScreen(
    canGoBack: () -> Boolean,
    popBackStack: () -> Unit,
    openAppSettings: () -> Unit,
) {
    FaqListAppPage(onBackPressed = popBackStack)
}

/** The payment method list, as paymentMethodListScreen shows it, without a redirect. */
@Composable
fun PaymentMethodProfileMainScreen(
    canGoBack: () -> Boolean,
    popBackStack: () -> Unit,
    openAppSettings: () -> Unit,
) {
    val viewModel = hiltViewModel<EditPaymentViewModel, EditPaymentViewModel.Factory> { factory ->
        factory.create(PaymentMethodListRoute(null, null))
    }
    EditPaymentView(
        viewModel = viewModel,
        onBackPressed = { popBackStack() },
        onNavigateDetailSubscription = { popBackStack() },
        onNavigateDetailCreditCard = {},
        onNavigatePaywallChallenge = { popBackStack() },
        onNavigateToUpgradeToYearly = { popBackStack() },
    )
}

/** No manual card entry stands in the tree (cards are added through the payment sheet). */
@Composable
fun PaymentMethodAddManuallyScreen(
    canGoBack: () -> Boolean,
    popBackStack: () -> Unit,
    openAppSettings: () -> Unit,
) {
    BackArrowPage(title = stringResource(R.string.add_payment_method), popBackStack = popBackStack)
}

@Composable
fun BlacklistProfileScreen(
    canGoBack: () -> Boolean,
    popBackStack: () -> Unit,
    openAppSettings: () -> Unit,
    addToBlacklist: () -> Unit,
) {
    BlacklistScreen(onBackPressed = popBackStack)
}

@Composable
private fun BackArrowPage(title: String?, popBackStack: () -> Unit) {
    AppPage(
        pageTitle = title?.let { AppPageTitle.TextTitle(it) },
        topBarContent = {
            IconButton(onClick = popBackStack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    ) {}
}
