/*
 * Bridges a WebView's native client callbacks into the engine's state store, its logs and the
 * app-supplied delegates. One WebViewClient and one WebChromeClient are built once, and each reads
 * the delegate fields only when a callback fires, so handlers can be set or swapped after
 * construction; engine, however, must be assigned before any logging callback runs, since it is
 * lateinit. Page start, finish, title, progress and errors flow into WebViewStateStore, while
 * navigation, HTTP auth, permission and popup decisions go to the optional handlers, with WebView
 * defaults or denial when a handler is unset. Popup WebViews opened in onCreateWindow are recorded
 * in popupEngines so that onCloseWindow can route the close to the popup's own engine.
 */
package com.telnero.webview

import android.graphics.Bitmap
import android.os.Message
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserError
import com.telnero.core.RequestLogManager
import com.telnero.core.capabilities.BrowserPermission
import com.telnero.core.capabilities.HttpAuthRequest
import com.telnero.core.capabilities.HttpAuthRequestHandler
import com.telnero.core.capabilities.InterceptedRequestEvent
import com.telnero.core.capabilities.NavigationInterceptor
import com.telnero.core.capabilities.NavigationRequest
import com.telnero.core.capabilities.NavigationResult
import com.telnero.core.capabilities.NavigationTrigger
import com.telnero.core.capabilities.PopupCloseHandler
import com.telnero.core.capabilities.PopupRequest
import com.telnero.core.capabilities.PopupRequestHandler
import com.telnero.core.capabilities.RequestObserverCapability
import com.telnero.core.identityLabel
import com.telnero.core.urlLabel
import com.telnero.core.writeEngineLogDefault

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the [WebViewClient] and [WebChromeClient] instances together with the mutable delegate
 * fields they read at callback time.
 */
internal class WebViewDelegateHub(
    private val stateStore: WebViewStateStore,
    private val popupsShareEngine: Boolean,
) {

    /** Back-reference to the engine. */
    lateinit var engine: WebViewEngine

    // Read by delegate callbacks.
    var webView: WebView? = null

    // Written after construction; read at callback time.
    var navigationInterceptor: NavigationInterceptor? = null
    var popupRequestHandler: PopupRequestHandler? = null
    var popupCloseHandler: PopupCloseHandler? = null
    /**
     * When false, windows opened without a user gesture skip the popup handler entirely and get
     * the default WebChromeClient behavior.
     */
    var allowBackgroundPopups: Boolean = false

    /** Called on the main thread when JS/HTML requests a permission. Grant or deny via the lambdas. */
    var permissionRequestHandler: ((List<String>, onGrant: () -> Unit, onDeny: () -> Unit) -> Unit)? = null

    /** Called on the main thread when a site requests HTTP Basic/Digest authentication. */
    var httpAuthRequestHandler: HttpAuthRequestHandler? = null

    /** Per-request logging. Null disables logging. */
    var requestLogManager: RequestLogManager? = null

    /** Observer for intercepted requests. Null or without observers disables dispatch. */
    var requestObserver: RequestObserverCapability? = null

    // ── Owned mutable state ────────────────────────────────────────────────────

    /**
     * Tracks the [BrowserEngine] wrapper for each popup [WebView], keyed by the underlying popup
     * WebView. WebView's `onCloseWindow(WebView)` callback only carries the popup WebView that
     * is closing; looking up its wrapper here lets [PopupCloseHandler] receive the correct
     * [BrowserEngine] instead of the source engine.
     */
    private val popupEngines = mutableMapOf<WebView, BrowserEngine>()

    private val mutablePermissions = MutableStateFlow<Set<BrowserPermission>>(emptySet())

    /** Active permissions. */
    val permissions: StateFlow<Set<BrowserPermission>> = mutablePermissions.asStateFlow()

    // ── Clients ───────────────────────────────────────────────────────────────

    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            writeEngineLogDefault(
                "WEBVIEW",
                "onPageLoadStarted",
                "native=WebViewClient.onPageStarted ${urlLabel(url)} webView=${identityLabel(view)}",
                target = engine,
            )
            // A null URL is stored as an empty string rather than skipped, so the store always
            // sees a page start.
            stateStore.onPageStarted(url ?: "")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            writeEngineLogDefault(
                "WEBVIEW",
                "onPageLoadStopped",
                "native=WebViewClient.onPageFinished ${urlLabel(url)} webView=${identityLabel(view)}",
                target = engine,
            )
            // Title and back/forward availability are snapshotted from the view at finish time;
            // with a null view they fall back to an empty title and false for both flags.
            stateStore.onPageFinished(
                url ?: "",
                view?.title ?: "",
                view?.canGoBack() ?: false,
                view?.canGoForward() ?: false,
            )
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            writeEngineLogDefault(
                "WEBVIEW",
                "onReceivedError",
                "errorCode=$errorCode description=$description ${urlLabel(failingUrl)}",
                target = engine,
            )
            // Null description or URL become empty strings, so the BrowserError fields are never
            // null.
            stateStore.onReceivedError(BrowserError(errorCode, description ?: "", failingUrl ?: ""))
        }

        @Suppress("DEPRECATION")
        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?,
        ) {
            // The httpAuthRequestHandler field is read once into a local, so a change to the field
            // during this call has no effect.
            val h = handler
            // The WebView handler and the app callback must both be present; otherwise the request
            // goes straight to the default WebViewClient handling.
            val cb = httpAuthRequestHandler
            if (h != null && cb != null) {
                // The proceed and cancel lambdas keep the native handler, so the app may answer
                // later rather than inside this call.
                val handled = cb.handle(
                    HttpAuthRequest(
                        realm = host,
                        onProceed = { username, password -> h.proceed(username, password) },
                        onCancel = h::cancel,
                    )
                )
                // A false return means the app declined the request, and it then falls through to
                // the default handling below.
                if (handled) return
            }
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest,
        ): WebResourceResponse? {
            val url = request.url.toString()
            // Every request is logged, with GET assumed when the method is null and an empty
            // header map when headers are null.
            requestLogManager?.append(url, request.method ?: "GET", request.requestHeaders ?: emptyMap())
            val observer = requestObserver
            // Dispatch is skipped when there is no observer capability or it has no registered
            // observers, which avoids building the event.
            if (observer != null && observer.observers.isNotEmpty()) {
                // Host parsing is wrapped in runCatching, so a failure yields a null host instead
                // of throwing out of the WebView callback.
                val host = runCatching { request.url.host }.getOrNull()
                observer.notifyObservers(
                    InterceptedRequestEvent(url, host) {
                        // Runs only when the event's lambda is invoked: it logs the observation
                        // and returns the cookie string for the URL, or an empty string when there
                        // is none.
                        writeEngineLogDefault(
                            "WEBVIEW",
                            "shouldInterceptRequest(observed)",
                            urlLabel(url),
                            target = engine,
                        )
                        CookieManager.getInstance().getCookie(url).orEmpty()
                    }
                )
            }
            // The super result is always returned, so observation never substitutes a response and
            // the request loads normally.
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            writeEngineLogDefault(
                "WEBVIEW",
                "shouldOverrideUrlLoading",
                "${urlLabel(request.url.toString())} isRedirect=${request.isRedirect} hasGesture=${request.hasGesture()}",
                target = engine,
            )
            // With no interceptor, false lets the WebView load the URL itself.
            val interceptor = navigationInterceptor ?: return false
            // Every request from this callback is labelled LINK_CLICK, whatever actually started
            // it.
            return when (
                val result = interceptor.intercept(
                    NavigationRequest(
                        url = request.url.toString(),
                        method = request.method,
                        isRedirect = request.isRedirect,
                        isUserInitiated = request.hasGesture(),
                        trigger = NavigationTrigger.LINK_CLICK,
                    )
                )
            ) {
                // Returning false lets WebView continue, while true cancels its own load.
                NavigationResult.Allow -> false
                NavigationResult.Block -> true
                NavigationResult.ConsumedByApp -> true
                is NavigationResult.Redirect -> {
                    // A redirect cancels the original load and starts the new URL in the same
                    // view; for example, a request for page A with Redirect(newUrl = B) loads B
                    // here and returns true.
                    view.loadUrl(result.newUrl)
                    true
                }
            }
        }
    }

    val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?,
        ): Boolean {
            writeEngineLogDefault(
                "WEBVIEW",
                "onCreateWindow(start)",
                "sourceWebView=${identityLabel(view)} isDialog=$isDialog isUserGesture=$isUserGesture allowBackgroundPopups=$allowBackgroundPopups",
                target = engine,
            )
            if (!allowBackgroundPopups && !isUserGesture) {
                // A background popup that is not allowed is passed to super with the gesture flag
                // forced to false.
                return super.onCreateWindow(view, isDialog, false, resultMsg)
            }
            val handler = popupRequestHandler ?: return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            // Without a transport in the message or a context on the source view, the new window
            // is refused.
            val transport = resultMsg?.obj as? WebView.WebViewTransport ?: return false
            val context = view?.context ?: return false
            val popupWebView = WebView(context)
            writeEngineLogDefault(
                "WEBVIEW",
                "onCreateWindow(popupWebViewCreated)",
                "popupWebView=${identityLabel(popupWebView)}",
                target = popupWebView,
            )
            // The popup WebView is registered before the handler runs; if no engine is produced,
            // it is discarded from the registry and destroyed so it is not left pending.
            WebViewPendingPopupRegistry.push(popupWebView)
            val request = PopupRequest(uri = null, isUserGesture = isUserGesture)
            handler.onPopupRequest(request)
            val popupEngine = handler.openPopup(request)
            if (popupEngine == null) {
                WebViewPendingPopupRegistry.discard(popupWebView)
                popupWebView.destroy()
                return false
            }
            writeEngineLogDefault(
                "WEBVIEW",
                "onCreateWindow(popupEngineCreated)",
                "popupWebView=${identityLabel(popupWebView)} engine=${identityLabel(popupEngine)}",
                target = popupEngine,
            )
            // Handing the new WebView to the transport and sending the message lets WebView attach
            // the popup to the opener.
            transport.webView = popupWebView
            resultMsg.sendToTarget()
            // Remember which engine belongs to this popup WebView for onCloseWindow.
            synchronized(popupEngines) {
                // Access to popupEngines is synchronized on the map itself, and every read or
                // write of entries in this class goes through that lock.
                popupEngines[popupWebView] = popupEngine
            }
            writeEngineLogDefault(
                "WEBVIEW",
                "onCreateWindow(finished)",
                "trackedPopups=${popupEngines.size}",
                target = popupEngine,
            )
            return true
        }

        override fun onCloseWindow(window: WebView?) {
            writeEngineLogDefault(
                "WEBVIEW",
                "onWindowCloseRequested",
                "native=WebChromeClient.onCloseWindow window=${identityLabel(window)} trackedPopups=${popupEngines.size}",
                target = engine,
            )
            // Prefer the tracked popup engine; otherwise fall back to the source engine when popups
            // share it, or when the closing window is this engine's own webView.
            val target: BrowserEngine? =
                synchronized(popupEngines) { window?.let { popupEngines.remove(it) } }
                    ?: engine.takeIf { popupsShareEngine }
                    ?: engine.takeIf { window != null && window == webView }
            // Nothing is reported when there is no target or no close handler.
            target?.let { popupCloseHandler?.onPopupClose(it) }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            stateStore.updateTitle(title ?: "")
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // WebView reports progress as 0 to 100, which is scaled to a fraction, so 45 becomes
            // 0.45f.
            stateStore.updateProgress(newProgress / 100f)
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            writeEngineLogDefault(
                "WEBVIEW",
                "onPermissionRequest",
                "resources=${request?.resources?.joinToString().orEmpty()}",
                target = engine,
            )
            // A null request is ignored, while a null or empty resource list is denied so the page
            // is not left waiting.
            val req = request ?: return
            val resources = req.resources ?: run {
                req.deny()
                return
            }
            if (resources.isEmpty()) {
                req.deny()
                return
            }
            val handler = permissionRequestHandler
            if (handler != null) {
                // The handler sees the requested resources as a list, and granting grants the full
                // requested set at once rather than a subset.
                handler(
                    resources.toList(),
                    { req.grant(resources) },
                    { req.deny() },
                )
            } else {
                // With no handler installed, every permission request is denied.
                req.deny()
            }
        }
    }
}
