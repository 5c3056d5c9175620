/*
 * Declares a singleton object that has no members or behavior.
 */
package finance.iris.autopilot.presentation.activity.helper

object DeeplinkInterceptor
