package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state

/**
 * Reasons offered by the smart (credit) cancellation survey. The survey sends the entry's name as
 * the reason type.
 */
enum class UserCancelReason {
    EXPENSIVE,
    TECH_ISSUE,
    SERVICE_DIFFERENCE,
    PERFORMANCE,
    BROKERAGE_ISSUE,
    OTHER,
}
