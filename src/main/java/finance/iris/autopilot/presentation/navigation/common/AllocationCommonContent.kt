package finance.iris.autopilot.presentation.navigation.common

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.helper.paywallRoute
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.popWhereAndNavigate
import finance.iris.autopilot.presentation.navigation.route.ConfirmOrdersRoute
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.NavGraph
import finance.iris.autopilot.presentation.navigation.route.NotificationRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SellConfirmOrdersRoute
import finance.iris.autopilot.presentation.navigation.route.TradesPendingAgreementRoute
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsScreen
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsViewModel
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationScreen
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.PortfolioAllocationViewModel
import finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmViewModel
import finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmationView
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesScreen
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.AllocationScreen as PortfolioAllocationScreen

/**
 * Screens shared by the allocation graphs (see allocationCommonEntries). Each child view model is
 * given the graph's shared view model before its screen is drawn.
 */

/**
 * Order animation step. Once the orders are placed, or the animation fails, the flow moves on the
 * way the shared view model's confirm action says; a subscribed user skips the paywall, and a pilot
 * started or funded on an account whose LPOA is still pending waits at trades pending agreement.
 */
@Composable
internal fun <T : NavGraph> OrderAnimationContent(
    sharedViewModel: AllocationSharedViewModel,
    childNavigator: ChildNavigator<T>,
) {
    val viewModel = hiltViewModel<OrderAnimationViewModel>()
    viewModel.inject(sharedViewModel)
    val resultEventBus = LocalResultEventBus.current()
    OrderAnimationScreen(
        viewModel = viewModel,
        onNavigateToNextScreen = { isSubscribed: Boolean? ->
            // The next screens are the initiate graph's: its congrats shows the amount allocated here.
            if (sharedViewModel.typeConfirmAction.ordinal <= 1) sharedViewModel.value.amount?.let { resultEventBus.sendResult(InitiatePortfolioGraph::class.toString(), it) }
            if (sharedViewModel.typeConfirmAction.ordinal <= 1 && sharedViewModel.lpoaStatus.value?.lpoaStatus == LPOAStatus.PENDING) {
                childNavigator.popWhereAndNavigate({ it is InitiatePortfolioGraph }, TradesPendingAgreementRoute(sharedViewModel.value.financialInfo?.brokerName ?: BrokerName.ROBINHOOD))
            } else {
                sharedViewModel.navigateTypeConfirmFlow(childNavigator, isSubscribed == true)
            }
        },
        onNavigateError = { sharedViewModel.navigateTypeConfirmFlow(childNavigator, false) },
    )
}

/**
 * Congrats step after the orders were confirmed: it opens notifications or leaves the flow.
 */
@Composable
internal fun <T : NavGraph> ConfirmOrdersSuccess(
    sharedViewModel: AllocationSharedViewModel,
    childNavigator: ChildNavigator<T>,
) {
    val viewModel = hiltViewModel<CongratsViewModel>()
    viewModel.inject(sharedViewModel)
    CongratsScreen(
        viewModel = viewModel,
        onNavigateNotification = { childNavigator.navigateTo(NotificationRoute, false) },
        onCompleteSteps = { childNavigator.goBack() },
    )
}

/**
 * Sell confirmation step of a subtract allocation. Completing it leaves the flow.
 */
@Composable
internal fun <T : NavGraph> SellConfirmOrdersSuccess(
    sharedViewModel: AllocationSharedViewModel,
    childNavigator: ChildNavigator<T>,
) {
    val viewModel = hiltViewModel<SellConfirmViewModel>()
    viewModel.inject(sharedViewModel)
    SellConfirmationView(
        viewModel = viewModel,
        onConfirmed = { childNavigator.goBack() },
        onNavigateBack = { childNavigator.canGoBack() },
        onNavigateToRoute = { route: ScreenRoute -> childNavigator.navigateTo(route, false) },
    )
}

/**
 * Allocation step: review goes to order confirmation, a subtract goes to the sell confirmation.
 */
@Composable
internal fun <T : NavGraph> AllocationScreen(
    sharedViewModel: AllocationSharedViewModel,
    navigator: ChildNavigator<T>,
    allocationState: AllocationState,
) {
    val viewModel = hiltViewModel<PortfolioAllocationViewModel>()
    viewModel.inject(sharedViewModel)
    PortfolioAllocationScreen(
        onNavigateToReview = { navigator.navigateTo(ConfirmOrdersRoute, false) },
        onNavigateBack = { navigator.canGoBack() },
        onNavigateToSellConfirmation = { navigator.navigateTo(SellConfirmOrdersRoute, false) },
        onNavigateToPaywall = { teamKey: Int, source: PricingFlowSource -> navigator.navigateTo(paywallRoute(productsListId = teamKey, source = source), false) },
        viewModel = viewModel,
        navigateTo = { route: ScreenRoute -> navigator.navigateTo(route, false) },
        allocationState = allocationState,
    )
}

/**
 * Trading fees information of the allocation flow.
 */
@Composable
internal fun TradingFees(sharedViewModel: AllocationSharedViewModel) {
    val viewModel = hiltViewModel<TradingFeesViewModel>()
    viewModel.inject(sharedViewModel)
    TradingFeesScreen(model = viewModel)
}
