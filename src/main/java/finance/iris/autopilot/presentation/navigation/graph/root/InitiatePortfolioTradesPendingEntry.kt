/*
 * Builds the composable for the trades-pending-agreement route: it casts the route, creates the
 * screen's view model through its assisted Hilt factory with that route, injects the shared
 * allocation view model, and maps the screen's three navigation callbacks onto the child
 * navigator. The paywall callback picks its pricing source from whether the flow began in
 * onboarding, the congrats callback picks a congrats screen from the shared confirm action, and
 * the delete callback hands off to navigateDeletePortfolioFlow on the shared view model.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.navigation.common.navigateDeletePortfolioFlow
import finance.iris.autopilot.presentation.navigation.helper.paywallRoute
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.CongratsRoute
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolio
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.ShareableCongratsRoute
import finance.iris.autopilot.presentation.navigation.route.TradesPendingAgreementRoute
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementScreen
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel

/**
 * Creates the composable content for the TradesPendingAgreementRoute entry
 */
fun TradesPendingAgreementEntry(
    sharedViewModel: AllocationSharedViewModel,
    navigator: ChildNavigator<InitiatePortfolio>,
): @Composable (ScreenRoute) -> Unit = { route ->
    route as TradesPendingAgreementRoute
    val viewModel = hiltViewModel<TradesPendingAgreementViewModel, TradesPendingAgreementViewModel.Factory>(
        creationCallback = { factory ->
            factory.create(route)
        },
    )

    viewModel.inject(sharedViewModel)

    TradesPendingAgreementScreen(
        viewModel = viewModel,
        onNavigateOnboardingSubscription = {
            val teamKey = sharedViewModel.teamKey.orEmpty()
            val paywall = teamKey.paywallRoute(
                pricingFlowSource = if (sharedViewModel.isFromOnboarding) {
                    // Used when isFromOnboarding is true; otherwise the select-pilot source below
                    // is passed to paywallRoute.
                    finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource.InitiatePortfolioOnboarding
                } else {
                    finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource.SelectPilotInitiatePilot
                },
            )
            navigator.navigateTo(paywall, false)
        },
        onNavigateToCongrats = {
            when (sharedViewModel.typeConfirmAction) {
                // Initiating a pilot and adding funds both end on the shareable congrats route,
                // which this graph registers itself.
                TypeConfirmFlowAction.INITIATE_PILOT, TypeConfirmFlowAction.ADD_FUNDS -> {
                    navigator.navigateTo(ShareableCongratsRoute, false)
                }
                else -> {
                    // Every other confirm action, meaning any value besides the two above, goes to
                    // the plain CongratsRoute.
                    navigator.navigateTo(CongratsRoute, false)
                }
            }
        },
        onNavigateToDeletePortfolioInformation = {
            sharedViewModel.navigateDeletePortfolioFlow(navigator)
        },
    )
}
