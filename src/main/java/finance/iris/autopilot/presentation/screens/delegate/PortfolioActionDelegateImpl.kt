package finance.iris.autopilot.presentation.screens.delegate

import androidx.compose.runtime.Composable
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.navigation.helper.RedirectType
import finance.iris.autopilot.presentation.navigation.helper.paywallRouteFromScreen
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.AddAllocationGraph
import finance.iris.autopilot.presentation.navigation.route.AllocationRoute
import finance.iris.autopilot.presentation.navigation.route.ChooseRecurringInvestmentAmountRoute
import finance.iris.autopilot.presentation.navigation.route.SubtractAllocationGraph
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.delegate.event.PortfolioActionEvent
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * Collects portfolio action events and turns each into one navigation call.
 */
@Composable
fun ProcessPortfolioActions(
    action: PortfolioActionDelegate,
) {
    // This cast throws if the graph-scoped view model does not implement NavigatorInterface.
    val navigator = LocalGraphScopedViewModel.current as NavigatorInterface
    launchEffectEvent(
        action.portfolioActionEvent
    ) { event ->
        when (event) {
            is PortfolioActionEvent.CreateRecurringInvestment -> {
                // Creating and updating a recurring investment open the same route with the HOME
                // redirect, told apart only by the settings key.
                navigator.navigateTo(
                    ChooseRecurringInvestmentAmountRoute(
                        RedirectType.HOME.name,
                        event.autopilotSettingsKey
                    ),
                    false
                )
            }

            is PortfolioActionEvent.UpdateRecurringInvestment -> {
                navigator.navigateTo(
                    ChooseRecurringInvestmentAmountRoute(
                        RedirectType.HOME.name,
                        event.autopilotSettingsKey
                    ),
                    false
                )
            }

            is PortfolioActionEvent.NavigateToPaywall -> {
                navigator.navigateTo(
                    paywallRouteFromScreen(
                        event.teamKey,
                        event.pricingFlowSource
                    ),
                    false
                )
            }

            is PortfolioActionEvent.Withdraw -> {
                // The flow source is written to the shared flag before navigating, so it is
                // already set when the subtract graph opens.
                GeneralFlags.updateAllocationFlowSource = event.updateAllocationFlowSource
                navigator.navigateTo(
                    SubtractAllocationGraph(
                        event.autopilotSettingsKey,
                        allocationState = AllocationState.Subtract,
                        AllocationRoute
                    ),
                    false
                )
            }

            is PortfolioActionEvent.AddMoney -> {
                // As with withdraw, the source is set before the add graph opens.
                GeneralFlags.updateAllocationFlowSource = event.updateAllocationFlowSource
                navigator.navigateTo(
                    AddAllocationGraph(
                        event.autopilotSettingsKey,
                        AllocationState.Add,
                        AllocationRoute
                    ),
                    false
                )
            }
        }
    }

}
