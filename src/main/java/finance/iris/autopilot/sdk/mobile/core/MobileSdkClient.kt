/*
 * Declares a singleton object that holds no members or state.
 */
package finance.iris.autopilot.sdk.mobile.core

object MobileSdkClient {
}
