/*
 * Declares the SupportHelper singleton object, which has no members.
 */
package finance.iris.autopilot.utils.domainHelper

object SupportHelper {
}
