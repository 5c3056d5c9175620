package finance.iris.autopilot

/**
 * Declares no members, so it carries no state or behavior.
 */
object Environment
