/*
 * Maps an index to screen invoked on list[index]; the list is read on every call, so an index
 * outside the list throws.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.CancelScreenLambda

class ItemsFromList4(
    private val screen: CancelScreenLambda,
    private val list: List<*>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return screen.invoke(list[p1])
    }
}
