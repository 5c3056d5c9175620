/*
 * Handles the return from a settings screen by ignoring what the ActivityResult carries. It
 * re-reads the live READ_CONTACTS grant and reports it as a Boolean through onResult, launched on
 * the given scope.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContactsSettingsResultHandler(
    private val scope: CoroutineScope,
    private val onResult: (Boolean) -> Unit,
    private val context: Context
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // The result code is never inspected, so backing out of settings still reports whatever
        // permission is now in place.
        scope.launch {
            onResult(
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
                    PackageManager.PERMISSION_GRANTED
            )
        }
    }
}
