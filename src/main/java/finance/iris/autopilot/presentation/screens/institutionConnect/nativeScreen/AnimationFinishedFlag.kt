/*
 * Returns the given finished flag unchanged, as a boolean pass-through.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

internal fun animationFinishedFlag(finished: Boolean): Boolean = finished
