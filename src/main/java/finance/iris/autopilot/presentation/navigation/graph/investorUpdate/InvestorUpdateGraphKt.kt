/*
 * Registers the investor update detail and list screens with a Navigation 3 entry provider, each
 * through entryWithArgs keyed by its route type. For each entry, the first lambda hands the
 * navigation data to the view model's factory, and the second renders the screen with the
 * resulting view model. Both screens get their back and forward callbacks from the one Navigator
 * passed in, forwarding routes with false as the second argument.
 */
@file:JvmName("InvestorUpdateGraphKt")

package finance.iris.autopilot.presentation.navigation.graph.investorUpdate

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.common.entryWithArgs
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateDetailRoute
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateListRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.InvestorUpdateDetailScreen
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.InvestorUpdateDetailViewModel
import finance.iris.autopilot.presentation.screens.investorUpdate.list.InvestorUpdateListScreen
import finance.iris.autopilot.presentation.screens.investorUpdate.list.InvestorUpdateListViewModel

/**
 * Every callback below closes over this navigator, so both entries navigate through the same
 * instance.
 */
public fun EntryProviderScope<NavKey>.onInvestorUpdateGraph(navigator: Navigator) {
  // The assisted factory builds the view model from the route of the entry.
  entryWithArgs<InvestorUpdateDetailRoute, InvestorUpdateDetailViewModel, InvestorUpdateDetailViewModel.Factory>(
    { factory, navigationData -> factory.create(navigationData) }
  ) { _, viewModel ->
    InvestorUpdateDetailScreen(
      navigateBack = { navigator.canGoBack() },
      navigateTo = { route -> navigator.navigateTo(route, false) },
      model = viewModel,
    )
  }

  // Same wiring as the detail entry; the content lambda ignores its first argument and uses only
  // the view model.
  entryWithArgs<InvestorUpdateListRoute, InvestorUpdateListViewModel, InvestorUpdateListViewModel.Factory>(
    { factory, navigationData -> factory.create(navigationData) }
  ) { _, viewModel ->
    InvestorUpdateListScreen(
      navigateBack = { navigator.canGoBack() },
      navigateTo = { route -> navigator.navigateTo(route, false) },
      model = viewModel,
    )
  }
}
