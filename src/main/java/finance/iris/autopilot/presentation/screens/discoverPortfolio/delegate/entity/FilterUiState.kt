package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.entity.FilterButtonAnimationPhase
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Data class representing the complete filter UI state
 */
data class FilterUiState(
    val riskScoreFilters: ImmutableWrapper<List<TypeFilter<RiskTolerance?>>>,
    val sortByFilters: ImmutableWrapper<List<TypeFilter<String>>>,
    val isSortByModalVisible: Boolean,
    val isModalVisible: Boolean,
    val isLoading: Boolean,
    val animationStateButtonFilter: FilterButtonAnimationPhase
) {
    /**
     * Computed property to check if any risk filter is currently selected
     */
    val hasSelectedRiskFilter: Boolean = riskScoreFilters.value.any { it.isSelected }

    /**
     * Get list of selected risk tolerances from the risk score filters
     * 
     * Logic:
     * - If there is no "All" filter (type == null), or every "All" filter is selected: Return empty list (no filtering - show all)
     * - If nothing is selected: Return null
     * - If specific filters are selected: Return their tolerances
     */
    fun getSelectedRiskTolerances(): List<RiskTolerance>? {
        // Entries whose type is null are the "All" options. all() is true on an empty list, so
        // with no "All" entry the first branch always matches and returns empty.
        val allFilters = riskScoreFilters.value.filter { it.type == null }
        
        // Branch order matters: null is returned only when some "All" entry is unselected. In the
        // last branch, selected "All" entries add no tolerances.
        return when {
            // No "All" filter, or all of them selected - return empty list to show all risk tolerances (no filtering)
            allFilters.all { it.isSelected } -> emptyList()
            
            // Nothing is selected - return null to use default behavior
            riskScoreFilters.value.none { it.isSelected } -> null
            
            // Specific filters are selected - return their tolerances
            else -> riskScoreFilters.value
                .filter { it.isSelected }
                .flatMap { it.type?.listOfTolerance ?: emptyList() }
        }
    }
}
