/*
 * Receives the result of an asynchronous FCM token request, logging and stopping on failure, and
 * on success passes the token to the service's token manager inside a coroutine.
 */
package finance.iris.autopilot.presentation.notifications.service

import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.base.utils.logE

import kotlinx.coroutines.launch

private const val TAG = "NotificationServiceImplementation"

class FcmTokenCompleteListener(private val service: NotificationServiceImpl) :
  OnCompleteListener<String> {
  override fun onComplete(task: Task<String>) {
    if (!task.isSuccessful) {
      Log.w(TAG, "Fetching FCM registration token failed", task.exception)
      return
    }
    // Get new FCM registration token
    val token = task.result
    // The service is itself the CoroutineScope, so the upload runs on its IO dispatcher, and any
    // exception is logged here rather than reaching the caller.
    service.launch {
      try {
        logD(TAG, "Token received")
        service.tokenManager.updateToken(token)
      } catch (e: Exception) {
        logE(TAG, "Error adding device: ${e.message}")
      }
    }
  }
}
