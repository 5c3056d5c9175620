/*
 * Turns a JSON array of cookie objects into BrowserCookie values for one host. Dots are trimmed
 * from a cookie's domain, so ".example.com" becomes "example.com"; a blank domain falls back to
 * host and a blank path to "/". Results are keyed by name, so a later duplicate replaces an
 * earlier one. Malformed JSON yields an empty list.
 */
package com.telnero.gecko

import com.telnero.core.capabilities.BrowserCookie
import org.json.JSONArray

fun parseCookies(json: String, host: String): List<BrowserCookie> {
    return runCatching {
        val array = JSONArray(json)
        buildMap {
            for (index in 0 until array.length()) {
                val cookieJson = array.optJSONObject(index) ?: continue
                // Non-object entries and entries whose name is blank or absent are skipped one by
                // one instead of failing the whole parse.
                val name = cookieJson.optString("name").takeIf { it.isNotBlank() } ?: continue
                put(
                    name,
                    BrowserCookie(
                        name = name,
                        value = cookieJson.optString("value"),
                        domain = cookieJson.optString("domain").trim('.').ifBlank { host },
                        path = cookieJson.optString("path").ifBlank { "/" },
                        isSecure = cookieJson.optBoolean("secure", false),
                        isHttpOnly = cookieJson.optBoolean("httpOnly", false),
                        expiresAt =
                            if (cookieJson.has("expirationDate")) cookieJson.optLong("expirationDate") else null,
                    )
                )
            }
        }.values.toList()
    }.getOrDefault(emptyList())
}
