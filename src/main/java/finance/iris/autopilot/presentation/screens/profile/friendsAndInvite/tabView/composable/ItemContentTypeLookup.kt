/*
 * Turns a list index into a content type by handing the contact at that index to keyProvider.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import finance.iris.autopilot.domain.full.models.user.UserContact

public class ItemContentTypeLookup(
    private val items: ArrayList<UserContact>,
    private val keyProvider: (Any) -> Any?
) : (Any) -> Any? {
    override fun invoke(index: Any): Any? {
        // A non-Int index throws ClassCastException.
        val lookupIndex = index as Int
        return keyProvider(items[lookupIndex])
    }
}
