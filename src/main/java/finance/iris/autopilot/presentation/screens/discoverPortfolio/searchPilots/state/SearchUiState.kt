/*
 * Holds one immutable snapshot of the pilot search screen: the current results, an onboarding
 * option, search bar and focus flags, paging flags, and an optional origin string.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.state

import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingQuestionScreenOption
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.entity.SearchResultUiState

/**
 * As a data class, updates come from copy() and equality compares all eight properties, so any
 * changed field yields an unequal state.
 */
data class SearchUiState(
    val searchResult :  SearchResultUiState,
    val onboardingQuestionScreenOption: OnboardingQuestionScreenOption,
    val discoverSearchBarEnabled: Boolean,
    val isFocused: Boolean,
    val existMore: Boolean,
    val isLoadingMore: Boolean,
    val isFromDiscoverPortfolio: Boolean,
    val origin: String?
)
