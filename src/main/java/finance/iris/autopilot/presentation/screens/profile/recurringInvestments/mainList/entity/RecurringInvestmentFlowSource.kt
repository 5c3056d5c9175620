package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity

/**
 * Screen a recurring-investment flow was started from; callers pass its name as the flow source.
 */
enum class RecurringInvestmentFlowSource {
    PortfolioDetailView,
}
