package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * After a short delay, applies new navigation args to the view state and selects the portfolio they point to.
 */
internal suspend fun updateArgsAfterDelay(
    args: LandingRoute?,
    viewModel: HomeViewModel
) {
    // Waits 50 ms before reading state; if cancelled during the wait, the args are dropped.
    delay(50)

    if (args == null) return
    // The same uuid means this route is already applied.
    if (args.uuid == viewModel.viewState.value.args.uuid) return // If the uuid is the same, do nothing
    val currentPortfolio = viewModel.selectedPortfolio.value
    // Computed before the route is replaced, so it compares against the selection made under the
    // old route.
    val isSame = with(viewModel) { args.matchesPortfolio(currentPortfolio) }
    viewModel._viewState.update {
        it.copy(args = args)
    }
    // Keeps the current selection when it already matches the new args.
    if (currentPortfolio != null && isSame) return
    // The old portfolio is dismissed before the lookup, so if nothing matches below, no portfolio
    // stays selected.
    if (currentPortfolio != null) viewModel.handleDismissPortfolio()
    val autopilotSettingsKey = args.autopilotSettingsKey?.toInt()
    val masterPortfolioKey = args.masterPortfolioKey?.toInt()
    // Look up by autopilot settings key first, then fall back to the master portfolio key
    val portfolio = (if (autopilotSettingsKey != null) {
        viewModel.homePortfolioState.value.portfolios.value.find { it.autoPilotSettingsKey == autopilotSettingsKey }
    } else null) ?: if (masterPortfolioKey != null) {
        viewModel.homePortfolioState.value.portfolios.value.find { it.slavePortfolio?.masterPortfolioKey == masterPortfolioKey }
    } else null
    // No match by either key leaves the selection empty.
    if (portfolio != null) {
        viewModel.handleSelectPortfolio(portfolio)
    }
}
