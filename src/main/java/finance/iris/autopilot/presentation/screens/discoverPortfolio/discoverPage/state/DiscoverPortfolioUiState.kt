/*
 * Holds five required Boolean flags, with no defaults, that describe what the discover portfolio
 * page shows or enables.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state

data class DiscoverPortfolioUiState (
    val isEnabledPilotOption: Boolean,
    val portfolioTabSelected: Boolean,
    val paywallInformationEnabled: Boolean,
    val isInitialRiskAssessmentModalVisible : Boolean,
    val discoverSearchBarEnabled: Boolean
)
