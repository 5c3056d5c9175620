/*
 * Builds and configures the WebView for one browser instance from a BrowserConfig. It reuses a
 * supplied WebView or creates one, applies cookie, JavaScript, storage, cache, mixed-content and
 * multi-window settings, then attaches the hub's clients and stores the view in the hub. All of
 * this happens in the constructor, so webView is fully configured once construction returns. When
 * request interception is enabled, it also creates a RequestLogManager under the app's files
 * directory.
 */
package com.telnero.webview

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import com.telnero.core.BrowserConfig
import com.telnero.core.RequestLogManager
import com.telnero.core.capabilities.CacheMode
import com.telnero.core.capabilities.MixedContentMode
import com.telnero.core.identityLabel
import com.telnero.core.writeEngineLogDefault

import java.io.File

/**
 * Suppresses the lint warning raised because JavaScript is enabled from config below.
 */
@SuppressLint("SetJavaScriptEnabled")
internal class WebViewRuntimeBundle(
    context: Context,
    config: BrowserConfig,
    delegates: WebViewDelegateHub,
    existingWebView: WebView?,
) {
    val webView: WebView
    val filesDir: File
    val requestLogManager: RequestLogManager?

    init {
        writeEngineLogDefault("WEBVIEW", "RuntimeBundle.init", "existingWebView=${identityLabel(existingWebView)} supportMultipleWindows=${config.supportMultipleWindows}", 1, this)
        context.cacheDir
        filesDir = context.filesDir
        // Only created when interceptRequest is set; each bundle passes its own random UUID
        // string.
        requestLogManager = if (config.interceptRequest) RequestLogManager(File(context.filesDir, "browser-engine-logs"), java.util.UUID.randomUUID().toString()) else null
        // A supplied WebView keeps its identity, but its layout params are replaced with
        // MATCH_PARENT in both directions.
        val wv = existingWebView ?: WebView(context)
        wv.layoutParams = android.view.ViewGroup.LayoutParams(-1, -1)
        wv.isFocusable = true
        wv.isFocusableInTouchMode = true
        // CookieManager is process-wide, so this accept setting affects every WebView in the app;
        // the third-party setting applies only to wv.
        CookieManager.getInstance().setAcceptCookie(config.cookiesEnabled)
        CookieManager.getInstance().setAcceptThirdPartyCookies(wv, config.thirdPartyCookiesEnabled)
        wv.settings.apply {
            javaScriptEnabled = config.javaScriptEnabled
            domStorageEnabled = config.domStorageEnabled
            displayZoomControls = false
            mediaPlaybackRequiresUserGesture = true
            setGeolocationEnabled(config.geolocationEnabled)
            useWideViewPort = true
            loadsImagesAutomatically = true
            setOffscreenPreRaster(config.supportMultipleWindows)
            // Each enum case maps to exactly one WebSettings constant, so adding a case makes this
            // when fail to compile.
            cacheMode = when (config.cacheMode) {
                CacheMode.DEFAULT -> WebSettings.LOAD_DEFAULT
                CacheMode.NO_CACHE -> WebSettings.LOAD_NO_CACHE
                CacheMode.CACHE_ELSE_NETWORK -> WebSettings.LOAD_CACHE_ELSE_NETWORK
                CacheMode.CACHE_ONLY -> WebSettings.LOAD_CACHE_ONLY
            }
            mixedContentMode = when (config.mixedContentMode) {
                MixedContentMode.NEVER_ALLOW -> WebSettings.MIXED_CONTENT_NEVER_ALLOW
                MixedContentMode.COMPAT_MODE -> WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                MixedContentMode.ALWAYS_ALLOW -> WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            // Both multi-window settings follow one flag, so script-opened windows are allowed
            // only when multiple windows are supported.
            javaScriptCanOpenWindowsAutomatically = config.supportMultipleWindows
            setSupportMultipleWindows(config.supportMultipleWindows)
            config.userAgent?.let { userAgentString = it }
        }
        wv.webViewClient = delegates.webViewClient
        wv.webChromeClient = delegates.webChromeClient
        // Setting the hub's webView after the clients are attached lets hub code reach this same
        // view.
        delegates.webView = wv
        webView = wv
    }
}
