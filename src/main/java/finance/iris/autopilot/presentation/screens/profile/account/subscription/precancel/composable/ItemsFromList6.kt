/*
 * Turns a position into screen.invoke of that list element; positions outside 0 until list.size
 * throw IndexOutOfBoundsException.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.CancelScreenLambda

class ItemsFromList6(
    private val screen: CancelScreenLambda,
    private val list: List<*>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return screen.invoke(list[p1])
    }
}
