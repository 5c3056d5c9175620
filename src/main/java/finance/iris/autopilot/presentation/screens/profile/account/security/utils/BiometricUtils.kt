/*
 * Declares an empty object; it has no members to call.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.utils

object BiometricUtils
