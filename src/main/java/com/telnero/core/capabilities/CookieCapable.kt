package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability
import kotlin.coroutines.cancellation.CancellationException

/**
 * Capability for engines that support cookie management operations.
 *
 * Provides an API for loading, adding, removing, and clearing cookies
 * accessible through the BrowserEngine abstraction.
 */
internal interface CookieCapable : BrowserCapability {
    /** Load cookies */
    suspend fun loadCookies(): List<BrowserCookie>

    /** Add a cookie for the given URL */
    suspend fun addCookie(url: String, cookie: BrowserCookie)

    /** Remove cookies by name */
    suspend fun removeCookies(name: String)

    /** Clear all cookies */
    suspend fun clearCookies()

    /**
     * Parse a `Cookie` header string (`name=value; name=value`) and add resulting cookies.
     *
     * Delegates to [addCookie] for each parsed cookie; pairs whose creation or
     * storage fails are skipped.
     * Returns the count of cookies successfully added.
     */
    suspend fun setCookieHeader(url: String, cookieHeader: String): Int {
        // A blank header adds nothing and returns 0 without calling addCookie.
        if (cookieHeader.isBlank()) return 0
        var count = 0
        // Pairs are split on ';', then on the first '=' only, so "a=b=c" gives name "a" and value
        // "b=c".
        cookieHeader.split(";").forEach { pair ->
            val parts = pair.trim().split("=", limit = 2)
            // Pairs without '=' or with a blank name are skipped.
            if (parts.size == 2 && parts[0].isNotBlank()) {
                // runCatching swallows failures from cookie creation or addCookie, so a failed
                // pair is skipped; cancellation is rethrown.
                runCatching {
                    val cookie = BrowserCookie(
                        name = parts[0].trim(),
                        value = parts[1].trim(),
                        domain = "",
                        path = "/",
                        isSecure = false,
                        isHttpOnly = false,
                        expiresAt = null
                    )
                    addCookie(url, cookie)
                    // The count rises only after addCookie returns normally.
                    count++
                }.onFailure { if (it is CancellationException) throw it }
            }
        }
        return count
    }
}
