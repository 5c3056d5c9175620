/*
 * Tracks the notification permission state and keeps push token registration and related app state
 * in step with it. Construction reads the last saved state, builds a permission handler, seeds a
 * StateFlow from it, registers a receiver for notification policy broadcasts, then calls
 * updatePermissionState once. That method runs at start and on each broadcast. When the state
 * changes to a known value it tracks analytics and persists the value. While permission is granted
 * it dismisses the prompt and requests an FCM token, and on any change it refreshes banners.
 */
package finance.iris.autopilot.presentation.notifications.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.google.firebase.messaging.FirebaseMessaging

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.models.utils.NotificationPermissionState
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.notifications.manager.NotificationPermissionHandlerImpl
import finance.iris.autopilot.presentation.notifications.manager.PushNotificationTokenManager
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.NotificationEnableCompletedEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private const val TAG = "NotificationServiceImplementation"

class NotificationServiceImpl @Inject constructor(
  context: Context,
  private val userRepository: UserRepository,
  private val localRepository: LocalRepository,
  private val userEngagementRepository: UserEngagementRepository,
  val tokenManager: PushNotificationTokenManager,
  private val dataRefreshCoordinator: DataRefreshCoordinator

) : NotificationRepository, CoroutineScope {

  private val ioDispatcher = Dispatchers.IO
  /**
   * The context holds only the dispatcher and no Job, so each launched coroutine stands alone and
   * a failure in one does not cancel the others.
   */
  override val coroutineContext = ioDispatcher

  /**
   * Null when nothing has been saved, so the first update after install always counts as a change;
   * if saved GRANTED and current GRANTED, no event or refresh fires.
   */
  private var lastPermissionState: NotificationPermissionState? =
    localRepository.getLastNotificationPermissionState()?.let {
      NotificationPermissionState.fromString(
        it
      )
    }


  private val permissionHandler = NotificationPermissionHandlerImpl(
    context = context,
    localRepository = localRepository
  )
  /**
   * Seeded synchronously so collectors have a value before the init block's first update runs.
   */
  private val permissionStateFlow = MutableStateFlow(permissionHandler.getPermissionState())
  override val permissionState: StateFlow<NotificationPermissionState> = permissionStateFlow
  override fun hasSeenPermissionPrompt(): Boolean {
    return localRepository.getHasUserSeenNotificationPrompt()
  }


  override fun isNotificationEnabled(): Boolean {
    // Reads the cached flow value, so the result is only as fresh as the last refresh or update
    // call.
    return permissionStateFlow.value == NotificationPermissionState.GRANTED
  }

  /**
   * Only updates the flow, leaving lastPermissionState, analytics, persistence and the token
   * untouched; StateFlow drops an emission equal to the current value.
   */
  override suspend fun refreshPermissionStatus() {
    val newState = permissionHandler.getPermissionState()
    permissionStateFlow.emit(newState)
  }

  /**
   * Failures are logged and swallowed, so callers never see an exception from clearing.
   */
  override fun removeNotificationToken() {
    try {
      tokenManager.clearToken()
    } catch (e: Exception) {
      logE(TAG, "Error removing token: ${e.message}")
    }
  }

  override fun shouldShowRationale(): Boolean {
    // Only show rationale if:
    // 1. User hasn't been prompted by system yet
    // 2. The permission state is still UNKNOWN
    return localRepository.getHasUserSeenSystemGeneratedNotificationPrompt()
      .not() && permissionState.value == NotificationPermissionState.UNKNOWN
  }

  /**
   * Falls back to the locally stored user and does nothing without one or without granted
   * permission; the token arrives later through the listener.
   */
  override fun updateNotificationToken(user: User?) {
    val userModel = user ?: userRepository.getUserFromLocal()
    val notificationEnabled = isNotificationEnabled()
    if (userModel != null && notificationEnabled) {
      FirebaseMessaging.getInstance().token
        .addOnCompleteListener(FcmTokenCompleteListener(this))
    }
  }


  /**
   * Updates the notification permission state and logs the change.
   * Sends an event when the permission state changes to a known state.
   */
  override fun updatePermissionState() {
    val newState = permissionHandler.getPermissionState()
    val oldState = lastPermissionState
    permissionStateFlow.value = newState

    // Log a new event if permission state changed to a known state
    if (newState != NotificationPermissionState.UNKNOWN && newState != oldState) {
      val user = userRepository.getUserFromLocal()
      // Analytics needs a local user, but persistence below still runs without one.
      if (newState != NotificationPermissionState.UNKNOWN && user != null) {
        MobileSdkServiceLocator.getAnalyticsClient().track(
          NotificationEnableCompletedEvent(newState == NotificationPermissionState.GRANTED)
        )
      }
      // The save runs on the IO dispatcher, off the broadcast or constructor thread.
      launch {
        localRepository.saveLastNotificationPermissionState(newState.name)
      }
    }

    // Updated in memory even for UNKNOWN, which is never persisted, so the next comparison uses
    // the latest observed state.
    lastPermissionState = newState
    // Runs on every call while granted, not only on change, so each policy broadcast dismisses the
    // prompt again and requests a new token.
    if (isNotificationEnabled()) {
      launch {
        userEngagementRepository.dismissPrompt(
          key = UserPrompt.TypePrompt.NOTIFICATION_PERMISSION.generateKey(null),
          removePrompt = true
        )
        updateNotificationToken()
      }
    }
    // Any change triggers a refresh, including a change to UNKNOWN and the first call when nothing
    // was saved.
    if (oldState != newState) {
      logE("NotificationStateDelegateImpl", "refreshing portfolio")
      dataRefreshCoordinator.triggerRefreshInBackground(
        refreshType = DataRefreshCoordinator.RefreshType.BANNERS,
        strategy = RefreshStrategy.REGULAR
      )
    }
  }

  /**
   * Declared before the init block, because initializers run in textual order and the receiver
   * must exist when it is registered.
   */
  private val policyBroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      // This callback is triggered when the policy changes, which means the user might have enabled DND
      updatePermissionState()
    }
  }


  init {
    // Register for policy access changes
    context.registerReceiver(
      policyBroadcastReceiver,
      IntentFilter().apply {
        // DND access status changes (granting/revoking DND access)
        addAction(NotificationManager.ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED)
        // General notification policy changes
        addAction(NotificationManager.ACTION_NOTIFICATION_POLICY_CHANGED)
        // Both actions are important because:
        // 1. Initial DND grant might start with ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED
        // 2. Later DND filter changes might only trigger ACTION_NOTIFICATION_POLICY_CHANGED
      }
    )
    // Compares the live state against the persisted one, so changes made while the app was not
    // running are handled at startup.
    updatePermissionState()
  }
}
