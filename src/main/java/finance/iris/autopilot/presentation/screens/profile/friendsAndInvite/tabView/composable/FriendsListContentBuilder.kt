package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Builds LazyColumn content in a fixed order: header, spacer, one row per contact, then a footer
 * only while permission is missing.
 */
fun FriendsListContentBuilder(
    contacts: List<ImportedContact>,
    hasPermission: Boolean,
    permissionState: ContactsPermissionState,
    onSync: (Boolean) -> Unit,
    openMessageDialog: (ImportedContact) -> Unit,
    footerText: ImmutableWrapper<AnnotatedString>

): LazyListScope.() -> Unit = {

    item {
        // Mode 0 wraps the header in its visibility animation.
        ContactsHeaderContent(permissionState, contacts, onSync, 0).Content()
    }

    item {
        // Mode 1 makes this a spacer, 1000 dp tall while the string is non-empty.
        ButtonLabelOrSpacerContent(
            label = stringResource(R.string.friends_and_invite_screen_find_friends_cta_label),
            mode = 1
        ).Content()
    }

    items(contacts) { contact ->
        ContactRowContent(contact, openMessageDialog).Content()
    }

    if (!hasPermission) {
        // Without permission, the footer text follows the contact rows.
        item {
            FooterTextRecomposer(footerText.value)
        }
    }

}
