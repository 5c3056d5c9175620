/*
 * Turns a list index into an item key by passing the contact at that position to the
 * ContactKeySelector.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.ContactKeySelector

public class ItemKeyLookup(
    private val keyProvider: ContactKeySelector,
    private val items: ArrayList<UserContact>
) : (Any) -> Any? {
    override fun invoke(index: Any): Any? {
        // The cast throws for non-Int input, and items[indexed] throws for an index out of range.
        val indexed = index as Int
        return keyProvider.invoke(items[indexed])
    }
}
