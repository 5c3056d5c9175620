package com.telnero.webview

import android.webkit.CookieManager
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Clears Android WebView cookies, either for a single URL or the whole cookie jar.
 */
object WebViewCookieCleaner {

    /**
     * Expires every cookie visible for [url] by writing Max-Age=0 entries,
     * with and without the URL's host as domain.
     */
    suspend fun clearCookiesFor(url: String) {
        withContext(Dispatchers.Main) {
            val cookieManager = CookieManager.getInstance()
            // A null result means there are no cookies for url, so there is nothing to expire.
            val cookieString = cookieManager.getCookie(url) ?: return@withContext
            // Only names are needed. "a=1; b=2; a=3" gives [a, b], and segments without "=" are
            // dropped.
            val names = cookieString.split(";").mapNotNull { segment ->
                val trimmed = segment.trim()
                if (trimmed.isEmpty()) null
                else trimmed.substringBefore("=", "").trim().ifBlank { null }
            }.distinct()
            if (names.isEmpty()) return@withContext

            // An unparseable url falls back to the host-less removal only.
            val host = try {
                URL(url).host
            } catch (_: Throwable) {
                null
            }

            // Each name gets up to three variants so that host-only and domain cookies are both
            // matched. Two names with a host give 6 strings.
            val removalStrings = names.flatMap { name ->
                buildList {
                    add("$name=; Max-Age=0; Path=/")
                    if (host != null) {
                        add("$name=; Max-Age=0; Domain=$host; Path=/")
                        add("$name=; Max-Age=0; Domain=.$host; Path=/")
                    }
                }
            }

            // Resumes after the last callback. names is non-empty, so pending starts at 1 or more.
            suspendCancellableCoroutine<Unit> { cont ->
                var pending = removalStrings.size
                removalStrings.forEach { removal ->
                    cookieManager.setCookie(url, removal) {
                        pending--
                        if (pending == 0 && cont.isActive) {
                            cookieManager.flush()
                            cont.resume(Unit)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes every cookie from the WebView jar and flushes to disk.
     */
    suspend fun clearAllCookies() {
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Unit> { cont ->
                CookieManager.getInstance().removeAllCookies {
                    CookieManager.getInstance().flush()
                    // isActive guards against resuming an already cancelled continuation.
                    if (cont.isActive) cont.resume(Unit)
                }
            }
        }
    }

    /**
     * Clears cookies for [url] when non-blank, otherwise clears all cookies.
     */
    suspend fun clearCookies(url: String?): Boolean {
        // Any failure other than cancellation while clearing is reported as false rather than thrown.
        return try {
            if (url.isNullOrBlank()) clearAllCookies() else clearCookiesFor(url)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            false
        }
    }
}
