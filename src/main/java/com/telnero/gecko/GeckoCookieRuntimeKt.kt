package com.telnero.gecko

import com.telnero.core.capabilities.BrowserCookie
import org.json.JSONArray

/**
 * Array entries that are not objects or have a blank name are skipped. Any parse error yields an
 * empty list.
 */
fun parseCookies(json: String, host: String): List<BrowserCookie> {
    return runCatching {
        val array = JSONArray(json)
        buildMap {
            for (index in 0 until array.length()) {
                val obj = array.optJSONObject(index) ?: continue
                val name = obj.optString("name").takeIf { it.isNotBlank() } ?: continue
                // Keyed by name, so a later duplicate replaces an earlier one. Domains lose
                // surrounding dots, so ".example.com" becomes "example.com", and blank domains
                // fall back to host.
                put(
                    name,
                    BrowserCookie(
                        name = name,
                        value = obj.optString("value"),
                        domain = obj.optString("domain").trim('.').ifBlank { host },
                        path = obj.optString("path").ifBlank { "/" },
                        isSecure = obj.optBoolean("secure", false),
                        isHttpOnly = obj.optBoolean("httpOnly", false),
                        expiresAt =
                            if (obj.has("expirationDate")) obj.optLong("expirationDate") else null,
                    )
                )
            }
        }.values.toList()
    }.getOrDefault(emptyList())
}
