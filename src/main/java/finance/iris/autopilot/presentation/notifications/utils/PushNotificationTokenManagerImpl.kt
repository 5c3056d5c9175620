/*
 * Sends a new push token to three destinations in turn: Intercom when its client reports a
 * logged-in user, Braze when it has a current user, and the app's own device registration. Each
 * step has its own try, so a failure in one does not stop the next. clearToken removes the token
 * from Braze and then deletes the Firebase messaging token.
 */
package finance.iris.autopilot.presentation.notifications.utils

import android.app.Application
import android.content.Context

import com.braze.Braze
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.qualifiers.ApplicationContext

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.presentation.notifications.manager.PushNotificationTokenManager
import finance.iris.autopilot.utils.domainHelper.getIntercomClient

import io.intercom.android.sdk.push.IntercomPushClient

import javax.inject.Inject

class PushNotificationTokenManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val application: Application,
    private val miscellaneousRepository: MiscellaneousRepository
) : PushNotificationTokenManager {

    override suspend fun updateToken(token: String) {
        try {
            if (getIntercomClient()?.isUserLoggedIn().orEmpty()) {
                IntercomPushClient().sendTokenToIntercom(application, token)
            }
        } catch (e: Exception) {
            logE("NotificationServiceImplementation", "intercom error ${e.message}")
        }


        try {
            val braze = Braze.getInstance(context)
            // The token is set only when Braze has a current user, so it is skipped when no user
            // is known to Braze.
            if (braze.currentUser != null) {
                braze.registeredPushToken = token
            }
        } catch (e: Exception) {
            logE("FirebaseMessagingServiceImplementation", "Error sending token to Braze: ${e.message}")
        }

        try {
            // Device registration is attempted whatever happened in the Intercom and Braze steps
            // above.
            miscellaneousRepository.addDevice(token)
        } catch (e: Exception) {
            logE("NotificationServiceImplementation", "Error adding device: ${e.message}")
        }
    }

    override fun clearToken() {
        try {
            Braze.getInstance(context).registeredPushToken = null
        } catch (e: Exception) {
            logE("FirebaseMessagingServiceImplementation", "Error deleting token to Braze: ${e.message}")
        }
        // This call sits outside any try, so an exception it throws reaches the caller, unlike the
        // Braze step. The returned task is not awaited here.
        FirebaseMessaging.getInstance().deleteToken()
    }
}
