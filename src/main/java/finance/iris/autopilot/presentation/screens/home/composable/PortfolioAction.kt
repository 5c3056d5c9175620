package finance.iris.autopilot.presentation.screens.home.composable

/**
 * An action the user can run on one portfolio. key identifies it in lists.
 */
enum class PortfolioAction {
    ADD_MONEY,
    REMOVE_MONEY,
    RECURRING_INVESTMENT,
    REVIEW_PILOT;

    val key: String
        get() = name

    /** The action's short label under its icon. */
    fun label(): String = when (this) {
        ADD_MONEY -> "Add money"
        REMOVE_MONEY -> "Withdraw"
        RECURRING_INVESTMENT -> "Recurring"
        REVIEW_PILOT -> "More"
    }
}
