/*
 * Maps any argument to null, so no key is supplied.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

public object DefaultItemKey : (Any) -> Any? {
    override fun invoke(index: Any): Any? = null
}
