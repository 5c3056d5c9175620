/*
 * Renders the contacts-access prompt for the friends and invite tab. It picks the image, title,
 * explanation and button label from whether the permission is permanently denied and whether the
 * user has contacts. The button either starts the system READ_CONTACTS request or, once the
 * permission is permanently denied, opens this app's details page in Settings. Both paths report
 * back only through onContactsPermissionUpdated. The caller owns contactsPermissionState and must
 * pass the new value back in before the header changes.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.isContactsPermissionGranted
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.launch

/**
 * hasContacts sets the image and, unless the permission is permanently denied, the title and
 * explanation pair; it never changes the button.
 */
@Composable
fun AllowContactsHeader(
    contactsPermissionState: ContactsPermissionState,
    hasContacts: Boolean,
    onContactsPermissionUpdated: (isGranted: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only DENIED_FOREVER counts here; every other ContactsPermissionState value takes the normal
    // request path.
    val isPermissionPermanentlyDenied = contactsPermissionState == ContactsPermissionState.DENIED_FOREVER
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Both launchers are registered on every composition, whichever one the button will use,
    // because activity result launchers have to be created during composition. This one forwards
    // the system's granted flag unchanged.
    val permissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            onContactsPermissionUpdated(isGranted)
        }

    // Coming back from the settings screen, re-check whether the permission was granted there.
    val settingsLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // The settings activity's result is ignored. The permission is read again from the
            // context instead, inside a coroutine from the remembered scope, which is cancelled if
            // this header leaves composition.
            coroutineScope.launch {
                onContactsPermissionUpdated(context.isContactsPermissionGranted())
            }
        }

        // The image depends only on hasContacts. So a permanently denied user with no contacts
        // sees add_friend next to the settings wording.
        val contentImageRes = if (hasContacts) {
            R.drawable.contact
        } else {
            R.drawable.add_friend
        }
    // With DENIED_FOREVER the third title is used whatever hasContacts is. For example,
    // DENIED_FOREVER with hasContacts true still shows the allow-access title rather than the
    // share one.
    val contentTitleText = if(!isPermissionPermanentlyDenied && hasContacts){
        stringResource(R.string.share_contacts_to_invite_friends)
    } else if (!isPermissionPermanentlyDenied && !hasContacts) {
        stringResource(R.string.you_don_t_have_any_friends_yet)
    } else {
        stringResource(R.string.allow_contact_access_to_invite_friends)
    }

    // These branches mirror the title's conditions, so the title and explanation always come from
    // the same case.
    val contentExplanationText = if(!isPermissionPermanentlyDenied && hasContacts){
        stringResource(R.string.allow_contact_access_explanation)
    } else if(!isPermissionPermanentlyDenied && !hasContacts){
        stringResource(R.string.add_some_friends)
    } else {
        stringResource(R.string.allow_contacts_settings_directions)
    }

    // Unlike the other texts, the label is a literal string and switches only on the
    // permanent-denial flag.
    val buttonText = if (isPermissionPermanentlyDenied) "Open in Settings" else "Allow Contact Access"
    Column(
        modifier =
            modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(50.dp))

        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(contentImageRes),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.Fit,

            )

        Spacer(modifier = Modifier.height(23.dp))
        Text(
            text = contentTitleText,
            style =
                APFont.titleSmall.copy(
                    fontWeight = FontWeight.Normal,
                ),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = contentExplanationText,
            style =
                APFont.bodyMedium.copy(
                    color = APColor.textSecondary,
                    fontWeight = FontWeight.Light,
                ),
            textAlign = TextAlign.Center,
        )


        Spacer(modifier = Modifier.height(40.dp))



        Button(
            onClick = {
                // A permanently denied permission can only be granted from the app's settings screen.
                if (isPermissionPermanentlyDenied) {
                    // A package URI built from this app's own package name opens its details
                    // screen. Returning from it fires settingsLauncher's callback.
                    settingsLauncher.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null),
                        ),
                    )
                } else {
                    // Android may return false at once, with no dialog, after repeated denials;
                    // that false is forwarded like any other denial.
                    permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                }
            },
            shape = RoundedCornerShape(percent = 100),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = Color.Black,
                    contentColor = Color.White,
                ),
        ) {
            Text(
                text = buttonText,
            )
        }
    }
}
