package com.telnero.gecko

import com.telnero.core.BrowserConfig
import com.telnero.core.capabilities.BrowserPermission
import com.telnero.core.capabilities.NavigationInterceptor
import com.telnero.core.capabilities.NavigationRequest
import com.telnero.core.capabilities.NavigationResult
import com.telnero.core.capabilities.NavigationTrigger
import com.telnero.core.capabilities.PopupCloseHandler
import com.telnero.core.capabilities.PopupRequest
import com.telnero.core.capabilities.PopupRequestHandler
import com.telnero.core.identityLabel
import com.telnero.core.urlLabel
import com.telnero.core.writeEngineLogDefault
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.MediaSource

/** The configuration a runtime bundle applied, kept for the delegates that read it later. */
internal class GeckoConfigDelegate(val config: BrowserConfig)

/**
 * Holds the [GeckoSession] delegates together with the mutable handler fields they read at
 * callback time; the Gecko counterpart of the WebView delegate hub.
 */
internal class GeckoDelegateHub(
    private val stateStore: GeckoStateStore,
    private val popupEngine: Boolean,
) {
    /** Back-reference to the engine. */
    lateinit var engine: GeckoEngine

    var session: GeckoSession? = null

    /** Set by the runtime bundle before the delegates are attached. */
    var configDelegate: GeckoConfigDelegate? = null

    // Written after construction; read at callback time.
    var navigationInterceptor: NavigationInterceptor? = null
    var popupRequestHandler: PopupRequestHandler? = null
    var popupCloseHandler: PopupCloseHandler? = null
    var popupBlocking: Boolean = false

    /** Called when content requests a permission. Grant or deny via the lambdas. */
    var permissionRequestHandler: ((List<String>, () -> Unit, () -> Unit) -> Unit)? = null

    private val mutablePermissions = MutableStateFlow<Set<BrowserPermission>>(emptySet())

    /** Permissions granted through [permissionRequestHandler]. */
    val permissions: StateFlow<Set<BrowserPermission>> = mutablePermissions.asStateFlow()

    val progressDelegate: GeckoSession.ProgressDelegate = object : GeckoSession.ProgressDelegate {
        override fun onPageStart(session: GeckoSession, url: String) {
            writeEngineLogDefault("GECKO", "onPageLoadStarted", "native=ProgressDelegate.onPageStart ${urlLabel(url)}", target = engine)
            stateStore.onPageStarted(url)
        }

        override fun onPageStop(session: GeckoSession, success: Boolean) {
            writeEngineLogDefault("GECKO", "onPageLoadStopped", "native=ProgressDelegate.onPageStop success=$success", target = engine)
            stateStore.onPageLoadStopped(success)
        }

        override fun onProgressChange(session: GeckoSession, progress: Int) {
            // Gecko reports progress as 0 to 100; the store takes 0 to 1.
            stateStore.updateProgress(progress / 100f)
        }
    }

    val contentDelegate: GeckoSession.ContentDelegate = object : GeckoSession.ContentDelegate {
        override fun onTitleChange(session: GeckoSession, title: String?) {
            stateStore.updateTitle(title ?: "")
        }

        override fun onCloseRequest(session: GeckoSession) {
            writeEngineLogDefault(
                "GECKO",
                "onWindowCloseRequested",
                "native=ContentDelegate.onCloseRequest session=${identityLabel(session)} popupEngine=$popupEngine",
                target = engine,
            )
            // The session asking to close is this engine's own, so this engine is reported.
            popupCloseHandler?.onPopupClose(engine)
        }
    }

    val navigationDelegate: GeckoSession.NavigationDelegate = object : GeckoSession.NavigationDelegate {
        override fun onLocationChange(session: GeckoSession, url: String?) {
            stateStore.updateUrl(url ?: "")
        }

        override fun onLoadRequest(
            session: GeckoSession,
            request: GeckoSession.NavigationDelegate.LoadRequest,
        ): GeckoResult<AllowOrDeny>? {
            writeEngineLogDefault(
                "GECKO",
                "onLoadRequest",
                "${urlLabel(request.uri)} isRedirect=${request.isRedirect} hasGesture=${request.hasUserGesture}",
                target = engine,
            )
            // With no interceptor, null lets Gecko continue the load.
            val interceptor = navigationInterceptor ?: return null
            val decision = when (
                val result = interceptor.intercept(
                    NavigationRequest(
                        url = request.uri,
                        method = "GET",
                        isRedirect = request.isRedirect,
                        isUserInitiated = request.hasUserGesture,
                        trigger = NavigationTrigger.LINK_CLICK,
                    )
                )
            ) {
                NavigationResult.Allow -> AllowOrDeny.ALLOW
                NavigationResult.Block -> AllowOrDeny.DENY
                NavigationResult.ConsumedByApp -> AllowOrDeny.DENY
                is NavigationResult.Redirect -> {
                    session.loadUri(result.newUrl)
                    AllowOrDeny.DENY
                }
            }
            return GeckoResult.fromValue(decision)
        }

        override fun onNewSession(session: GeckoSession, uri: String): GeckoResult<GeckoSession>? {
            writeEngineLogDefault(
                "GECKO",
                "onNewSession(start)",
                "${urlLabel(uri)} popupBlocking=$popupBlocking",
                target = engine,
            )
            val config = configDelegate?.config ?: return null
            // As with WebView, window.open only opens a window when multiple windows are enabled.
            if (!config.supportMultipleWindows) return null
            val handler = popupRequestHandler ?: return null
            // The popup session is registered as pending before the handler runs, so the popup
            // engine the handler builds can take it; a declined popup is discarded and closed.
            val popupSession = GeckoRuntimeBundle.createSession(config)
            synchronized(GeckoPendingPopupSessionRegistry) {
                GeckoPendingPopupSessionRegistry.pendingPopupSessions.add(popupSession)
            }
            // Gecko's own popup blocker stops window.open without a user gesture before this
            // callback, so a request that gets here came from a user gesture.
            val request = PopupRequest(uri = uri, isUserGesture = true)
            handler.onPopupRequest(request)
            val popup = handler.openPopup(request)
            if (popup == null) {
                synchronized(GeckoPendingPopupSessionRegistry) {
                    GeckoPendingPopupSessionRegistry.pendingPopupSessions.remove(popupSession)
                }
                popupSession.close()
                return null
            }
            writeEngineLogDefault(
                "GECKO",
                "onNewSession(popupEngineCreated)",
                "session=${identityLabel(popupSession)} engine=${identityLabel(popup)}",
                target = popup,
            )
            return GeckoResult.fromValue(popupSession)
        }
    }

    val permissionDelegate: GeckoSession.PermissionDelegate = object : GeckoSession.PermissionDelegate {
        override fun onMediaPermissionRequest(
            session: GeckoSession,
            uri: String,
            video: Array<MediaSource>?,
            audio: Array<MediaSource>?,
            callback: GeckoSession.PermissionDelegate.MediaCallback,
        ) {
            val resources = buildList {
                if (!video.isNullOrEmpty()) add("video")
                if (!audio.isNullOrEmpty()) add("audio")
            }
            writeEngineLogDefault("GECKO", "onPermissionRequest", "resources=${resources.joinToString()} ${urlLabel(uri)}", target = engine)
            // Without a handler, or with nothing requested, the request is rejected at once.
            val handler = permissionRequestHandler
            if (handler == null || resources.isEmpty()) {
                callback.reject()
                return
            }
            // Granting passes the first source of each requested kind.
            handler(
                resources,
                {
                    mutablePermissions.update { held -> held + resources.map { BrowserPermission(it) } }
                    callback.grant(video?.first(), audio?.first())
                },
                { callback.reject() },
            )
        }
    }

    val promptDelegate: GeckoSession.PromptDelegate = object : GeckoSession.PromptDelegate {}
}
