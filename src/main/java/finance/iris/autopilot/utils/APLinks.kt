/*
 * Declares an empty singleton object with no members or state.
 */
package finance.iris.autopilot.utils

object APLinks {

}
