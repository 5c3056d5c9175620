/*
 * Constant function that ignores its argument and always returns null.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

object ItemKeyNull4 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
