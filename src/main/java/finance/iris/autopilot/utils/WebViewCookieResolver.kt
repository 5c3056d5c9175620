/*
 * Builds one Cookie header string from the WebView cookie store for a set of URLs, then weighs it
 * against a cookie string read from the page. getCookieFromManager runs on the main thread, may
 * flush the store first, reads cookies for each URL origin, parses each into a name/value map and
 * folds the maps so later origins win on a shared name. resolveCookie uses the same parser, lets
 * page values win on a clash, and records which side supplied the result.
 */
package finance.iris.autopilot.utils

import android.os.Build
import android.webkit.CookieManager
import finance.iris.autopilot.common.MANUFACTURERS_NEEDING_FLUSH
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.utils.domainHelper.extractUrlOrigin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WebViewCookieResolver {

    suspend fun getCookieFromManager(urls: Set<String>?, institution: BrokerName): String =
        withContext(Dispatchers.Main) {
            // Flush only on manufacturers listed as needing it
            val manufacturer = Build.MANUFACTURER?.trim()?.lowercase().orEmpty()
            if (MANUFACTURERS_NEEDING_FLUSH.any { manufacturer.contains(it) }) {
                CookieManager.getInstance().flush()
            }

            // Null urls give an empty header, and URLs whose origin comes back null are dropped
            // before any lookup.
            val urlList = urls?.map { it.extractUrlOrigin() }?.filterNotNull() ?: return@withContext ""
            val cookies = urlList.map { url ->
                val cookie = withContext(Dispatchers.Main) { CookieManager.getInstance().getCookie(url) ?: "" }
                // Only the count of ';' separators is logged, not the values; "a=1; b=2" logs 1.
                val cookieStrCount = cookie.count { it == ';' }
                logE("WebViewCookieResolver", "cookie $cookieStrCount and url $url and institution $institution")
                cookie
            }

            val finalCookie = cookies.fold(emptyMap<String, String>()) { acc, cookie ->
                mergeCookieMaps(acc, parseCookieMap(cookie))
            }.toCookieHeader()
            return@withContext finalCookie
        }

    private fun mergeCookieMaps(
        acc: Map<String, String>,
        cookieMap: Map<String, String>,
    ): Map<String, String> {
        // The right-hand map wins on a shared name: {a=1} + {a=2, b=3} gives {a=2, b=3}.
        return acc + cookieMap
    }

    private fun parseCookieMap(cookieString: String): Map<String, String> =
        if (cookieString.isBlank()) emptyMap()
        else cookieString
            .split(";")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .associate { pair ->
                val parts = pair.split("=", limit = 2)
                // The split limit of 2 keeps '=' inside values, so "t=x=y" maps t to "x=y", and a
                // bare "flag" maps to an empty value; a repeated name keeps its last value.
                val key = parts.firstOrNull()?.trim() ?: ""
                val value = parts.getOrElse(1) { "" }.trim()
                key to value
            }
            .filter { it.key.isNotEmpty() }

    /**
     * Unlike parseCookieMap, repeated names stay in the list, in the order they appear.
     */
    fun parseCookieNames(cookieString: String): List<String> =
        if (cookieString.isBlank()) emptyList()
        else cookieString
            .split(";")
            .map { it.trim().split("=").firstOrNull()?.trim() }
            .filterNotNull()
            .filter { it.isNotEmpty() }

    /**
     * A pair with an empty value is written as "flag=".
     */
    private fun Map<String, String>.toCookieHeader(): String =
        entries.joinToString("; ") { "${it.key}=${it.value}" }

    fun resolveCookie(cookieFromManager: String, cookieFromWebview: String?): ResolvedCookie {
        val translatorMap = parseCookieMap(cookieFromManager)
        val scriptMap = parseCookieMap(cookieFromWebview.orEmpty())
        val managerMap = parseCookieMap(cookieFromManager)
        val webviewMap = parseCookieMap(cookieFromWebview.orEmpty())
        // With manager "a=1" and page "a=2; b=3" the header is "a=2; b=3", and the source is
        // SCRIPT because the page adds or changes a name. Page cookies that are all already in the
        // manager map with equal values give BROWSER_ENGINE.
        val resolvedCookie = when {
            webviewMap.isEmpty() -> managerMap.toCookieHeader()
            managerMap.isEmpty() -> webviewMap.toCookieHeader()
            else -> (managerMap + webviewMap).toCookieHeader()
        }
        val source =
            if (scriptMap.isNotEmpty() && (translatorMap + scriptMap) != translatorMap) CookieSource.SCRIPT
            else CookieSource.BROWSER_ENGINE
        return ResolvedCookie(
            cookieString = resolvedCookie,
            source = source,
            cookieKeysFromManager = parseCookieNames(cookieFromManager),
            cookieKeysFromWebview = parseCookieNames(cookieFromWebview.orEmpty())
        )
    }
}
