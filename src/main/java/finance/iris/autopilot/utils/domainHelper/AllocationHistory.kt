/*
 * Checks whether a position type is the NEW_POSITIONS case.
 */
package finance.iris.autopilot.utils.domainHelper

fun PositionType.isNewPositions(): Boolean = this == PositionType.NEW_POSITIONS
