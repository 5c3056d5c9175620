/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and sends each to the right
 * handler. Each incoming message is processed in a background coroutine. It is classified as
 * Braze, then Intercom, otherwise default; a default message is tracked for analytics, shown as a
 * local notification and passed to the action handler. Each new token cancels the previous token
 * job and starts a collection over the user and permission flows, which forwards the token
 * whenever a user exists and permission is granted. All work runs in serviceScope, which is
 * cancelled in onDestroy.
 */
package finance.iris.autopilot.presentation.notifications

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.utils.NotificationPermissionState
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.presentation.notifications.entity.MessageType
import finance.iris.autopilot.presentation.notifications.entity.NotificationData
import finance.iris.autopilot.presentation.notifications.entity.TokenUpdateResult
import finance.iris.autopilot.presentation.notifications.manager.NotificationPriority
import finance.iris.autopilot.presentation.notifications.manager.PushNotificationHandler
import finance.iris.autopilot.presentation.notifications.manager.PushNotificationTokenManager
import finance.iris.autopilot.presentation.notifications.utils.NotificationActionHandler
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FirebaseMessagingServiceImpl : Hilt_FirebaseMessagingServiceImpl() {

    /**
     * With the SupervisorJob, one launched child that fails does not cancel the others, so a
     * failed message does not stop token collection. Dispatchers.IO keeps repository and SDK calls
     * off the main thread.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val intercomPushClient = IntercomPushClient()

    /**
     * Holds the token collection for the most recent token, so onNewToken can cancel it before
     * starting a new one.
     */
    private var tokenJob: Job? = null

    /**
     * This and the other injected fields are filled by Hilt when the service is created, so they
     * must not be read before then.
     */
    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    @Inject
    lateinit var pushNotificationTokenManager: PushNotificationTokenManager

    @Inject
    lateinit var notificationManager: NotificationRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var notificationActionHandler: NotificationActionHandler


    /**
     * Returns at once after logging; the message is classified and handled later on serviceScope,
     * so handling can still be running after this method returns.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        with(remoteMessage) {
            val messageData = data
            logE(TAG, "New FCM Message received: $messageData  and notification: $notification")
            serviceScope.launch {
                try {
                    // this@with is the received RemoteMessage. Any exception is caught and logged,
                    // so one bad message only ends its own coroutine.
                    processRemoteMessage(this@with)
                } catch (e: Exception) {
                    logE(TAG, "Failed to process remote message ${e.message}")
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        logD(TAG, "New FCM Token received: $token")
        // Cancelling first means only the newest token's collection stays alive, and a later
        // permission or user change cannot resend an older token.
        tokenJob?.cancel()
        tokenJob = serviceScope.launch {
            try {
                handleNewToken(token)
            } catch (e: Exception) {
                logE(TAG, "Failed to handle new token ${e.message}")
            }
        }
    }

    private suspend fun processRemoteMessage(remoteMessage: RemoteMessage) {
        val messageData = remoteMessage.data
        // The classification order matters: a message that Braze recognises is never checked
        // against Intercom.
        val messageType = determineMessageType(remoteMessage, messageData)

        when (messageType) {
            is MessageType.Braze -> handleBrazeMessage(remoteMessage)
            is MessageType.Intercom -> handleIntercomMessage(messageData)
            is MessageType.Default -> handleDefaultMessage(remoteMessage)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending message processing and token collection together, so work still running
        // when the service is destroyed is dropped.
        serviceScope.cancel()
    }

    private fun determineMessageType(
        remoteMessage: RemoteMessage,
        messageData: Map<String, String>,
    ): MessageType = when {

        BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage) -> MessageType.Braze
        intercomPushClient.isIntercomPush(messageData) -> MessageType.Intercom
        else -> MessageType.Default
    }

    private fun handleBrazeMessage(remoteMessage: RemoteMessage) {
        BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
    }

    /**
     * Analytics tracking and the local notification happen only when the message carries a
     * notification payload. Null title or body become empty strings for analytics, and missing
     * data keys become "". Both action handlers run in every case. For example, a data-only
     * message {"category":"x"} shows nothing and tracks nothing, but still calls
     * handleNotificationActionByTitle(null) and handleNotification with that map.
     */
    private suspend fun handleDefaultMessage(remoteMessage: RemoteMessage) = with(remoteMessage) {
        val notification = notification
        val messageData = data
        logD(
            TAG,
            "Processing default push: $messageData"
        )
        notification?.let {
            val body = it.body
            val title = it.title
            MobileSdkServiceLocator.getAnalyticsClient().track(
                event = finance.iris.autopilot.sdk.mobile.schema.PushNotificationOpenedEvent(
                    title = title.orEmpty(),
                    body = body.orEmpty(),
                    category = messageData["category"] ?: "",
                    action = messageData[NOTIFICATION_CLICK_ACTION] ?: "",
                    institutionName = messageData["institutionName"] ?: ""
                )
            )
            pushNotificationHandler.showNotification(
                NotificationData(
                    title = title,
                    body = body,
                    data = messageData
                ),
                0,
                NotificationPriority.DEFAULT
            )
        }
        notificationActionHandler.handleNotificationActionByTitle(notification?.title)
        notificationActionHandler.handleNotification(messageData)
    }

    private fun handleIntercomMessage(messageData: Map<String, String>) {
        logD(TAG, "Processing Intercom push: $messageData")
        intercomPushClient.handlePush(application, messageData)
    }

    private suspend fun handleNewToken(token: String) {
        // This keeps collecting for as long as either flow emits. The token is pushed again on
        // every emission where a user exists and permission is GRANTED. Collection stops when the
        // flows complete, a newer token arrives or serviceScope is cancelled. A null user or any other permission
        // state skips the update.
        combine(
            userRepository.userFlow,
            notificationManager.permissionState,
        ) { user, permissionState ->
            TokenUpdateResult(
                hasValidSession = user != null,
                hasPermission = permissionState == NotificationPermissionState.GRANTED,
                token = token
            )
        }.collect { result ->
            if (result.hasValidSession && result.hasPermission) {
                // Runs on each qualifying emission, not just the first. For example, if permission
                // goes from DENIED to GRANTED while a user is present, the token is sent. If the
                // user flow emits again while permission is still GRANTED, the same token is sent
                // again.
                updatePushToken(result.token)
            }
        }
    }

    private suspend fun updatePushToken(token: String) {
        pushNotificationTokenManager.updateToken(token)
    }

    companion object {
        private const val TAG = "FirebaseMessagingService"
        const val PUSH_NOTIFICATION_CONTENT = "content_push_notification"
        const val PUSH_NOTIFICATION_BRAZE_TYPE = "source"
        const val PUSH_NOTIFICATION_BRAZE_VALUE = "Appboy"
        /**
         * This is the data key whose value is reported as the analytics action in
         * handleDefaultMessage.
         */
        const val NOTIFICATION_CLICK_ACTION = "NOTIFICATION_CLICK_ACTION"

        const val FIREBASE_MESSAGING_CODE = 192
    }
}
