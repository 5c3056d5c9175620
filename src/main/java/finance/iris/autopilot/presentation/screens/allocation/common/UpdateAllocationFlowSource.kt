package finance.iris.autopilot.presentation.screens.allocation.common

/**
 * The screen an allocation update flow was started from; value is the constant name.
 */
enum class UpdateAllocationFlowSource {
    UserJourney,
    PortfolioDetailView,
    ReviewPilotView,
    None;

    val value: String
        get() = name
}
