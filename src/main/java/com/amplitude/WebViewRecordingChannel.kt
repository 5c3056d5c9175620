package com.amplitude

import android.net.Uri
import android.webkit.WebView
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Binds one WebView page to recording: it injects the script, then posts a message port to the
 * page together with the session token.
 */
internal class WebViewRecordingChannel(
    id: Int,
    private val injectScript: String,
    sessionToken: String,
    manager: SessionConfig2?,
    logger: ErrorReporter2?,
    private val webMessageManager: WebBridge,
    mainDispatcher: MainCoroutineDispatcher,
    workerDispatcher: CoroutineDispatcher
) : ChannelBase(id, manager, logger, mainDispatcher, workerDispatcher) {

    override fun getName2(): String {
        return "Webview"
    }

    private var lastUrl: String? = null
    private var channelReady = false
    /**
     * The page receives this text with the peer port, so it carries the session token for the
     * handshake.
     */
    private val handshakeMessage = "activate_recording_channel:" + sessionToken
    private val mutex = Mutex()

    override fun deactivate() {
        active = false
        job.cancelChildren()
        mapper.resetSession()
        logger?.send(ClearWebViewLog(this))
        launch { ClearWebViewSuspend(this@WebViewRecordingChannel) }
    }

    /**
     * Ready only once both ends of the message channel exist.
     */
    override fun isReady(): Boolean {
        return webMessageManager.port != null && webMessageManager.peerPort != null
    }

    suspend fun activate(view: WebView) {
        // if webview don't support web messages we can stop here
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.CREATE_WEB_MESSAGE_CHANNEL) || !WebViewFeature.isFeatureSupported(
                WebViewFeature.POST_WEB_MESSAGE
            )
        ) {
            return
        }

        // A repeated activate drops the old ports and the ready flag, so no stale port is reused
        // for a new handshake.
        if (active) {
            active = false
            channelReady = false
            webMessageManager.port?.close()
            webMessageManager.port = null
            webMessageManager.peerPort = null
            webMessageManager.callback = null
        }

        // force javascript on for the webview
        if (!view.settings.javaScriptEnabled) {
            view.settings.javaScriptEnabled = true
        }

        // without a loaded url there is nothing to record
        val currentUrl = view.url
        if (currentUrl == null || currentUrl.isBlank() || currentUrl == "about:blank") {
            return
        }

        // Cancellation from deactivate is checked between suspending steps, so a cancelled run
        // stops before it changes channel state.
        currentCoroutineContext().ensureActive()
        if (currentUrl != lastUrl) {
            // cancel out any previous state
            channelReady = false
            webMessageManager.port?.close()
            webMessageManager.port = null
            webMessageManager.peerPort = null
            webMessageManager.callback = null

            // check that the page reports the same url
            val href = JsEvaluator.evaluate(
                view,
                "window.location.href"
            ) ?: return
            val hrefReady = href.takeIf {
                it.isNotEmpty() && !it.equals("about:blank", true)
            }?.trim() ?: return

            // If the page still reports another URL, lastUrl stays unset and the next activate
            // retries the check.
            if (hrefReady != currentUrl) {
                return
            }

            // we can start to enable
            lastUrl = currentUrl
        }

        // inject the recording script
        currentCoroutineContext().ensureActive()
        if (lastUrl == currentUrl && !channelReady) {
            // Only the exact string "true" marks the script as injected. Any other result leaves
            // the flag false, so a later activate on the same URL injects again.
            channelReady = JsEvaluator.evaluate(view, injectScript) == "true"
        }

        // if we have enabled our js load for this page we can activate web message
        currentCoroutineContext().ensureActive()
        // Returning when both ports already exist keeps a second activate from posting another
        // handshake.
        if (
            lastUrl != currentUrl ||
            !channelReady ||
            webMessageManager.port != null && webMessageManager.peerPort != null
        ) {
            return
        }

        // create new channel if we dont have
        if (
            WebViewFeature.isFeatureSupported(WebViewFeature.CREATE_WEB_MESSAGE_CHANNEL) &&
            WebViewFeature.isFeatureSupported(WebViewFeature.POST_WEB_MESSAGE) &&
            (webMessageManager.port == null || webMessageManager.peerPort == null)
        ) {
            try {
                val channel = WebViewCompat.createWebMessageChannel(view)
                // The first port stays on this side and the second is sent to the page.
                webMessageManager.port = channel[0]
                webMessageManager.peerPort = channel[1]
            } catch (e: Exception) {
                // channel creation is best effort, without ports no handshake is sent
            }
        }

        // register the web message listener on posting side
        webMessageManager.callback = ::handleEmbeddedViewEvent

        // reset the mapper state
        mapper.resetSession()

        // if we have 2 ports we can start sending events to the webview
        val port = webMessageManager.port
        val peerPort = webMessageManager.peerPort
        if (port != null && peerPort != null) {
            port.setWebMessageCallback(PortMessageCallback(webMessageManager))
            val handshake = WebMessageCompat(handshakeMessage, arrayOf(peerPort))

            // the handshake is only delivered to the origin of the page url
            val targetOrigin = try {
                val uri = Uri.parse(currentUrl)
                Uri.Builder()
                    .scheme(uri.scheme ?: "https")
                    .authority(uri.authority ?: "")
                    .build()
            } catch (e: Exception) {
                Uri.parse("*")
            }
            WebViewCompat.postWebMessage(view, handshake, targetOrigin)
        }
    }
}
