/*
 * Returns null for every argument, including null, without reading it.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

object ItemKeyNull6 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
