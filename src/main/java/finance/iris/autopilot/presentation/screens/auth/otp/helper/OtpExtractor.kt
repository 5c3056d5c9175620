/*
 * Declares an empty singleton object with no members or behavior.
 */
package finance.iris.autopilot.presentation.screens.auth.otp.helper

object OtpExtractor
