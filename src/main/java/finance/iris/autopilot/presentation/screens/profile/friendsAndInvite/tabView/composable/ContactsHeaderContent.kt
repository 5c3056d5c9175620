/*
 * Shows the allow-contacts header in a list, animated in and out by permission state. Mode 0 wraps
 * the header in AnimatedVisibility and builds a second instance with mode 1 inside it. That inner
 * instance renders AllowContactsHeader, so both modes share the same constructor arguments.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState

class ContactsHeaderContent(
    private val permissionState: ContactsPermissionState,
    private val contacts: List<UserContact>,
    private val onSync: (Boolean) -> Unit,
    private val mode: Int
) {

    @Composable
    fun Content() {
        when (mode) {
            // Header item, shown while contacts access is not granted
            0 -> {
                // Both DENIED and any other non-GRANTED state keep the header visible. It hides
                // only once access is GRANTED.
                val visible = permissionState != ContactsPermissionState.GRANTED

                AnimatedVisibility(
                    visible = visible,
                    enter = expandVertically(initialHeight = { 0 }) + fadeIn(),
                    label = "Allow Contacts Header Visibility"
                ) {
                    // Mode 1 avoids recursing and takes the else branch. The list is reduced to a
                    // has-contacts flag there.
                    ContactsHeaderContent(permissionState, contacts, onSync, 1).Content()
                }
            }
            // Content of the animated header
            else -> AllowContactsHeader(permissionState, contacts.isNotEmpty(), onSync)
        }
    }
}
