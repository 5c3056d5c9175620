/*
 * Checks from a coroutine whether the app currently holds the READ_CONTACTS permission.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.isContactsPermissionGranted(): Boolean {
    // The check runs on the IO dispatcher, and the result is true only when the status equals
    // PERMISSION_GRANTED.
    return withContext(Dispatchers.IO) {
        ContextCompat.checkSelfPermission(
            this@isContactsPermissionGranted, Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }
}
