package finance.iris.autopilot.utils.domainHelper

/**
 * How a position changes between the current and the target allocation.
 */
enum class PositionType(val label: String) {
    NEW_POSITIONS("New Positions"),
    CLOSED_POSITIONS("Closed Positions"),
    INCREASED_POSITIONS("Increased Positions"),
    DECREASED_POSITIONS("Decreased Positions"),
    UNCHANGED_POSITIONS("Unchanged Positions")
}
