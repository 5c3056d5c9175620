package finance.iris.autopilot.presentation.screens.institutionConnect.webview

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shared receiver of the browser engines' runtime permission requests (camera, microphone,
 * location) when a build spec brings no handler of its own. A request waits in [pendingRequest]
 * until the screen showing the system dialog grants or denies it.
 */
@Singleton
class BrowserPermissionCoordinator @Inject constructor() {

    data class PermissionRequest(
        val permissions: List<String>,
        val grant: () -> Unit,
        val deny: () -> Unit,
    )

    private val _pendingRequest = MutableStateFlow<PermissionRequest?>(null)
    val pendingRequest: StateFlow<PermissionRequest?> = _pendingRequest.asStateFlow()

    fun onPermissionRequested(permissions: List<String>, grant: () -> Unit, deny: () -> Unit) {
        // A newer request replaces one still unanswered, which is denied so its page stops waiting.
        lateinit var request: PermissionRequest
        request = PermissionRequest(
            permissions,
            grant = { _pendingRequest.compareAndSet(request, null); grant() },
            deny = { _pendingRequest.compareAndSet(request, null); deny() },
        )
        _pendingRequest.getAndUpdate { request }?.deny?.invoke()
    }
}
