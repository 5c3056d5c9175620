package finance.iris.autopilot.utils.domainHelper

/**
 * How a position changes between the current and the target allocation.
 */
enum class PositionType {
    NEW_POSITIONS,
    CLOSED_POSITIONS,
    INCREASED_POSITIONS,
    DECREASED_POSITIONS,
    UNCHANGED_POSITIONS
}
