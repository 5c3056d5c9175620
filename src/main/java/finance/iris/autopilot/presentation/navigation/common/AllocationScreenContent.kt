/*
 * Maps each allocation-flow route key to the screen that renders it, wiring every screen to a
 * child navigator and one shared allocation view model. The caller gets back a composable lambda;
 * for each key it matches on the route type, obtains that route's view model from Hilt, hands it
 * the shared view model, and then renders the screen with navigation callbacks. Forward moves go
 * through navigateTo with false, while back moves use navigateBack with either no count or a count
 * of 2. Keys outside the listed route types render nothing.
 */
package finance.iris.autopilot.presentation.navigation.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.AddFundsAllocationRoute
import finance.iris.autopilot.presentation.navigation.route.AddFundsDetailRoute
import finance.iris.autopilot.presentation.navigation.route.CongratsRoute
import finance.iris.autopilot.presentation.navigation.route.IRAContributionRoute
import finance.iris.autopilot.presentation.navigation.route.InsufficientBuyingPowerRoute
import finance.iris.autopilot.presentation.navigation.route.NotificationRoute
import finance.iris.autopilot.presentation.navigation.route.OrderAnimationRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SellConfirmOrdersRoute
import finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationScreen
import finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationViewModel
import finance.iris.autopilot.presentation.screens.addFunds.contribution.IRAContributionScreen
import finance.iris.autopilot.presentation.screens.addFunds.contribution.IRAContributionViewModel
import finance.iris.autopilot.presentation.screens.addFunds.details.AddFundsDetailScreen
import finance.iris.autopilot.presentation.screens.addFunds.details.AddFundsDetailViewModel
import finance.iris.autopilot.presentation.screens.addFunds.details.intent.AddFundsDetailIntent
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsScreen
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsViewModel
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.InsufficientBuyingPowerScreen
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.InsufficientBuyingPowerViewModel
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationScreen
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel
import finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmViewModel
import finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmationView

/**
 * The returned lambda captures navigator and sharedViewModel, so every screen it renders shares
 * those two instances.
 */
fun AllocationScreenContent(
    navigator: ChildNavigator<*>,
    sharedViewModel: AllocationSharedViewModel
): (@Composable (NavKey) -> Unit) {
    // Each route's view model is injected with the shared allocation view model.

    return { key: NavKey ->
        when (key) {
            is SellConfirmOrdersRoute -> {
                // The inject call runs during composition, so it repeats each time this branch
                // recomposes, always with the same shared instance.
                val viewModel = hiltViewModel<SellConfirmViewModel>().also {
                    it.inject(sharedViewModel)
                }

                // A confirmed sale calls navigateBack(2), unlike plain back, which calls
                // navigateBack() with no count.
                SellConfirmationView(
                    viewModel,
                    onConfirmed = { navigator.navigateBack(2) },
                    onNavigateBack = { navigator.navigateBack() },
                    onNavigateToRoute = { route: ScreenRoute -> navigator.navigateTo(route, false) }
                )
            }
            is AddFundsAllocationRoute -> {
                val viewModel = hiltViewModel<AddFundsAllocationViewModel>().also {
                    it.inject(sharedViewModel)
                }

                // The route key itself is passed as args, so the screen reads its arguments
                // straight from the navigation entry.
                AddFundsAllocationScreen(
                    viewModel,
                    navigateTo = { route: ScreenRoute -> navigator.navigateTo(route, false) },
                    onBack = { navigator.navigateBack(2) },
                    args = key
                )
            }

            is AddFundsDetailRoute -> {
                val viewModel = hiltViewModel<AddFundsDetailViewModel>().also {
                    it.inject(sharedViewModel)
                }

                // The bus is read from a composition local, so each screen shares whichever bus an
                // enclosing scope provides.
                val resultEventBus = LocalResultEventBus.current()
                // Passes String results published on the event bus for this route to the view
                // model as the chosen bank account.
                LaunchedEffect(resultEventBus) {
                    // LaunchedEffect is keyed on the bus, so collection restarts if a different
                    // bus is provided and is cancelled when this branch leaves composition.
                    resultEventBus.collectResultsFromScreen<AddFundsDetailRoute, String>().collect { accountNumber ->
                        viewModel.onProceedIntent(AddFundsDetailIntent.UpdateBankAccount(accountNumber))
                    }
                }
                // Back uses a plain navigateBack(), and the third argument forwards any
                // ScreenRoute without a count.
                AddFundsDetailScreen(viewModel, onBack = { navigator.navigateBack() }, { route: ScreenRoute -> navigator.navigateTo(route, false) })
            }

            is IRAContributionRoute -> {
                val viewModel = hiltViewModel<IRAContributionViewModel>().also {
                    it.inject(sharedViewModel)
                }

                // The key is passed positionally as the last argument, as the AddFundsAllocation
                // branch does through args.
                IRAContributionScreen(
                    viewModel,
                    onNavigateUp = { navigator.navigateBack() },
                    { route: ScreenRoute -> navigator.navigateTo(route, false) },
                    key
                )
            }

            is OrderAnimationRoute -> {
                val viewModel = hiltViewModel<OrderAnimationViewModel>().also {
                    it.inject(sharedViewModel)
                }

                // The callback receives a nullable flag, and isSubscribed == true turns null into
                // false. For example, null and false both pass false to navigateTypeConfirmFlow,
                // and only true passes true.
                OrderAnimationScreen(
                    viewModel,
                    onNavigateToNextScreen = { isSubscribed: Boolean? -> sharedViewModel.navigateTypeConfirmFlow(navigator, isSubscribed == true) },
                    onNavigateError = { navigator.navigateBack() },
                )
            }

            is InsufficientBuyingPowerRoute -> {
                val viewModel = hiltViewModel<InsufficientBuyingPowerViewModel>().also {
                    it.inject(sharedViewModel)
                }

                // Both onConnectAnotherBroker and navigateToAllocation call navigateBack(2), so
                // they behave the same.
                InsufficientBuyingPowerScreen(
                    onConnectAnotherBroker = { navigator.navigateBack(2) },
                    onNavigateBack = { navigator.navigateBack() },
                    navigateToAllocation = { navigator.navigateBack(2) },
                    viewModel = viewModel,
                )
            }

            is CongratsRoute -> {
                val viewModel = hiltViewModel<CongratsViewModel>().also {
                    it.inject(sharedViewModel)
                }

                // The notification screen is pushed as a fixed route object rather than a route
                // passed in from the screen.
                CongratsScreen(
                    viewModel,
                    onNavigateNotification = { navigator.navigateTo(NotificationRoute, false) },
                    onCompleteSteps = { navigator.navigateBack(2) }
                )
            }
        }
    }
}
