/*
 * Shows a two-tab Compose screen, friends and invite, where both tabs share one view model and one
 * contacts-permission flag. On entry it checks READ_CONTACTS off the main thread, then turns that
 * flag and the model's prompt-shown state into a three-way permission state that both tabs render.
 * A permission result from either tab writes the shared flag, and that flag drives a keyed effect.
 * Once the flag is true, the effect reads the device's phone contacts, normalizes their numbers to
 * E.164 and hands the list to the model as a ContactsRetrieved intent.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.ContactsContract

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.i18n.phonenumbers.PhoneNumberUtil

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.user.ExternalUserContactType
import finance.iris.autopilot.domain.full.models.user.UserContactRequest
import finance.iris.autopilot.domain.full.models.user.UserFriend
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.TopTabBarItem
import finance.iris.autopilot.presentation.common.screen.TopTabBarView
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.FriendsView
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.InviteView
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun FriendsAndInviteTabView(
    onDismissed: () -> Unit,
    onClickedFriend: (UserFriend) -> Unit,
    onClickedViewHistory: () -> Unit,
    model: RewardsAndFriendsViewModel = hiltViewModel(),
) {

    // Collected with lifecycle awareness; this screen reads only hasShownContactsPermissionPrompt
    // from the state.
    val ui = model.storeUiState.collectAsStateWithLifecycle()

    val context = LocalContext.current

    val scope = rememberCoroutineScope()

    // Saveable, so a granted flag survives configuration changes. It starts false, so the first
    // frames show DENIED or DENIED_FOREVER until the check below finishes.
    val hasPermission = rememberSaveable {
        mutableStateOf(false)
    }

    // Keyed on Unit, so the permission check runs each time this composable enters composition,
    // such as after navigating back to it.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            hasPermission.value = isContactsPermissionGranted(context)
        }
    }

    // GRANTED is checked first, so a grant always wins over an earlier prompt. If the flag is
    // false and the prompt was already shown, the state is DENIED_FOREVER; if it was never shown,
    // the state is DENIED.
    val permissionState = when {
        hasPermission.value -> ContactsPermissionState.GRANTED
        ui.value.hasShownContactsPermissionPrompt -> ContactsPermissionState.DENIED_FOREVER
        else -> ContactsPermissionState.DENIED
    }

    // Plain remember, unlike hasPermission. After recreation this resets to false while the saved
    // flag is still true, so the effect below loads the contacts again.
    var contactsReadRequested = remember { mutableStateOf(false) }

    // Loads the contacts once, after the permission has been granted
    LaunchedEffect(hasPermission.value) {
        // Skips the load while permission is missing, or when this composition has already loaded
        // the contacts.
        if (!hasPermission.value || contactsReadRequested.value) return@LaunchedEffect
        var contacts = arrayListOf<UserContactRequest>()
        val allContacts = getPhoneContacts(context.contentResolver, contacts)
        model.onProceedIntent(RewardsFriendsIntent.FriendsViewIntent.ContactsRetrieved(allContacts))
        // Set only after the intent is sent, so a read that throws or is cancelled leaves it false
        // and allows a retry on the next key change.
        contactsReadRequested.value = true
    }

    // Rebuilt on each recomposition, so each tab's content sees the current permissionState.
    val tabItems = listOf(
        TopTabBarItem(stringResource(R.string.friends)) {
            FriendsTabContent(
                permissionState = permissionState,
                hasPermission = hasPermission,
                model = model,
                onClickedFriend = onClickedFriend
            )
        },
        TopTabBarItem(stringResource(R.string.lbl_invite)) {
            InviteTabContent(
                permissionState = permissionState,
                model = model,
                onPermissionResult = ContactsPermissionCallback(model, scope, hasPermission, context),
                onClickedViewHistory = onClickedViewHistory
            )
        }
    )

    AppPage(
        topBarContent = {
            AppTopBar(onBack = onDismissed)
        }
    ) {
        TopTabBarView(items = tabItems)
    }

}

@Composable
private fun AppTopBar(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(painter = painterResource(id = R.drawable.ic_arrow_backward), contentDescription = null)
    }
}

// A permission result updates the shared flag and tells the model the prompt was shown.
@Composable
private fun FriendsTabContent(
    permissionState: ContactsPermissionState,
    hasPermission: MutableState<Boolean>,
    model: RewardsAndFriendsViewModel,
    onClickedFriend: (UserFriend) -> Unit,
) {
    FriendsView(
        model = model,
        contactsPermissionState = permissionState,
        onContactsPermissionUpdated = { state ->
            hasPermission.value = state == ContactsPermissionState.GRANTED
            model.onProceedIntent(RewardsFriendsIntent.ContactsPermissionWasRequested)
        },
        onClickedFriend = onClickedFriend,
    )
}

// Same as the friends tab, and a grant also reloads the contacts (ContactsPermissionCallback).
@Composable
private fun InviteTabContent(
    permissionState: ContactsPermissionState,
    model: RewardsAndFriendsViewModel,
    onPermissionResult: (Boolean) -> Unit,
    onClickedViewHistory: () -> Unit,
) {
    InviteView(
        contactsPermissionState = permissionState,
        onContactsPermissionUpdated = { state ->
            onPermissionResult(state == ContactsPermissionState.GRANTED)
        },
        onClickedViewHistory = onClickedViewHistory,
        model = model,
    )
}

// Re-reads the contacts every time, skipping the contactsReadRequested guard, into a fresh list.
internal fun friendsAndInviteTabViewBlock(
    context: Context,
    model: RewardsAndFriendsViewModel,
): suspend CoroutineScope.() -> Unit = {
    val allContacts = getPhoneContacts(context.contentResolver, arrayListOf())
    model.onProceedIntent(RewardsFriendsIntent.FriendsViewIntent.ContactsRetrieved(allContacts))
}

/**
 * Returns true only for PERMISSION_GRANTED; any other result counts as not granted.
 */
private suspend fun isContactsPermissionGranted(context: Context): Boolean = withContext(Dispatchers.IO) {
    ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_CONTACTS
    ) == PackageManager.PERMISSION_GRANTED
}

// Function to get all phone contacts (requires READ_CONTACTS permission)
private suspend fun getPhoneContacts(contentResolver: ContentResolver, contacts: ArrayList<UserContactRequest>): List<UserContactRequest> {

    // The query runs on the IO dispatcher. A null projection returns all columns, and a null sort
    // order leaves row order to the provider.
    return withContext(Dispatchers.IO) {
        val cursor: Cursor? = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = 1",
            null,
            null
        )

        // use closes the cursor even if a row throws. A null cursor adds nothing, and the list is
        // returned as it was passed in.
        cursor?.use {
            while (it.moveToNext()) {
                // Column indexes are looked up for each row; getColumnIndex gives -1 for a missing
                // column, and the check below then skips that row.
                val displayNameIndex =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val phoneNumberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                if (displayNameIndex >= 0 && phoneNumberIndex >= 0) {
                    val fullName = it.getString(displayNameIndex)
                    val phoneNumber = it.getString(phoneNumberIndex)

                    // Split name into first and last (simple logic, assumes space-separated)
                    val nameParts = fullName.split("\\s+".toRegex())
                    val firstName = nameParts.firstOrNull() ?: ""
                    val lastName = if (nameParts.size > 1) nameParts.last() else ""

                    // Rows whose number cannot be parsed are still added, with an empty
                    // contactValue.
                    contacts.add(
                        UserContactRequest(
                            firstname = firstName,
                            lastname = lastName,
                            contactValue = phoneNumber?.let { formatPhoneNumberE164(it) } ?: "",
                            contactType = ExternalUserContactType.PHONE
                        )
                    )
                }
            }
        }

        // Returns the same list object the caller passed in, so the caller's list is filled as
        // well.
        contacts
    }
}


/**
 * Parses a raw number and formats it as E.164. With the US default region, "(415) 555-0100"
 * becomes "+14155550100", while a number written with a leading + keeps its own country code. On
 * any parse failure it logs the input and returns null.
 */
fun formatPhoneNumberE164(number: String): String? {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        // "US" is the default region for numbers without a country code
        val parsedNumber = phoneUtil.parse(number, "US")
        phoneUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
    } catch (e: Exception) {
        // The log line includes the raw phone number and the exception text.
        logE("FriendsView", "Error parsing phone number: $number and error $e")
        null
    }
}
