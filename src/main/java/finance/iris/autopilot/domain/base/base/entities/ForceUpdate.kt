/*
 * Wraps a single boolean flag as a Request for operations needing one.
 */
package finance.iris.autopilot.domain.base.base.entities

data class ForceUpdate(val force: Boolean) : Request
