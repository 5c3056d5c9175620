/*
 * Rebuilds the visible portfolio list from the untouched original list for the chosen category,
 * then stores that list and the category together in state.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot

import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.update

fun SelectPilotViewModel.updateSelectedCategory(category: String?, langValuesCategory: String) {
    val portfolios = _stateFlow.value.portfoliosOriginal.value
    ImmutableWrapper(if (category == null && args.teamKey != null) {
        // Sorting descending on a boolean puts that team's portfolios first, before seven are
        // taken.
        portfolios.sortedByDescending { it.team?.teamKey == args.teamKey }
            .take(7)
    } else if (category == null) {
        // With no category and no team key, portfolios tagged with the default category are used,
        // else untagged ones, capped at ten.
        portfolios.filter { it.tags?.contains(langValuesCategory) == true }
            .ifEmpty { portfolios.filter { it.tags.orEmpty().isEmpty() } }.take(10)
    } else {
        portfolios.filter { it.tags?.contains(category.lowercase()) == true }
    }).also { portfolios ->
        _stateFlow.update { it.copy(portfolios = portfolios, currentCategory = category) }
    }
}
