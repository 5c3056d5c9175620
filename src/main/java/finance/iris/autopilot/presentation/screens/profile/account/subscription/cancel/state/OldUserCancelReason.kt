package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state

/**
 * Reasons offered by the old (baseline) cancellation survey, with the texts of the
 * pre-cancellation sheet that asks for more detail.
 */
enum class OldUserCancelReason(
    val reasonTitle: String,
    val inputHint: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
) {
    HIGH_PRICE("Taking too long", "What did you expect to happen sooner?", "Continue with cancellation", "Keep my subscription"),
    PERFORMANCE_COMPARISON("Performance", "What performance were you comparing with?", "Continue with cancellation", "Keep my subscription"),
    BUGS_TECH_ISSUES("Too many bugs", "What went wrong?", "Continue with cancellation", "Keep my subscription"),
    LIMITED_STRATEGIES("Too expensive", "What would be a fair price?", "Continue with cancellation", "Keep my subscription"),
    OTHER("Other reason", "Can you tell us more?", "Continue with cancellation", "Keep my subscription");

    companion object {
        /** Matches the entry name exactly; anything else, including "", is OTHER. */
        fun fromValue(value: String): OldUserCancelReason = entries.find { it.name == value } ?: OTHER
    }
}
