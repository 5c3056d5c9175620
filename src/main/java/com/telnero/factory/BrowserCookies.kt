/*
 * Routes cookie reads, cookie clears and full data removal to the WebView or Gecko implementation
 * chosen by the engine type. Each method returns its result and also hands it to a callback. The
 * Gecko clear and remove calls are switched onto the main dispatcher first. The WebView calls and
 * the Gecko cookie read run in the caller's coroutine context.
 */
package com.telnero.factory

import android.content.Context
import com.telnero.core.EngineType
import com.telnero.core.capabilities.BrowserCookie
import com.telnero.gecko.GeckoCookieCleaner
import com.telnero.gecko.GeckoCookieRuntime
import com.telnero.webview.WebViewCookieCleaner
import com.telnero.webview.WebViewCookieRuntime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BrowserCookies {

    /**
     * A null url is passed straight through to the engine cleaner. onComplete runs after the clear
     * has finished, back in the caller's context.
     */
    suspend fun clearCookies(
        context: Context,
        url: String? = null,
        engineType: EngineType,
        onComplete: (Boolean) -> Unit = {}
    ): Boolean {

        val result = when (engineType) {

            EngineType.WEBVIEW ->
                WebViewCookieCleaner.clearCookies(url)

            EngineType.GECKO ->
                withContext(Dispatchers.Main.immediate) {
                    GeckoCookieCleaner.clearCookies(context, url)
                }
        }

        onComplete(result)

        return result
    }

    suspend fun getCookiesForUrl(
        context: Context,
        url: String,
        engineType: EngineType,
        onComplete: (List<BrowserCookie>) -> Unit
    ): List<BrowserCookie> {

        val cookies = when (engineType) {

            EngineType.WEBVIEW ->
                WebViewCookieRuntime.getCookiesForUrl(url)

            EngineType.GECKO ->
                GeckoCookieRuntime.getCookiesForUrl(context, url)
        }

        onComplete(cookies)

        return cookies
    }

    suspend fun removeAllData(
        context: Context,
        type: EngineType,
        callback: (Boolean) -> Unit
    ): Boolean {

        val result = when (type) {

            EngineType.WEBVIEW ->
                WebViewCookieCleaner.clearCookies(null)

            EngineType.GECKO ->
                withContext(Dispatchers.Main.immediate) {
                    GeckoCookieCleaner.removeAllData(context)
                }
        }

        callback(result)

        return result
    }
}
