@file:JvmName("WebViewKt")

package finance.iris.autopilot.utils

import finance.iris.autopilot.domain.full.models.broker.BrokerName

val consentSelectors: HashMap<BrokerName, List<String>> = hashMapOf(
    BrokerName.ETORO to listOf(
        "#onetrust-accept-btn-handler",
    ),
)

/**
 * Normalizes the WebView User-Agent to look like standard Chrome Mobile.
 */
fun String.normalizeUserAgent(): String {
    // Turns "(Linux; Android 13; wv) ... Version/4.0 Chrome/120.0" into "(Linux; Android 13) ...
    // Chrome/120.0".
    return this
        .replace(Regex("Version/[0-9]+\\.[0-9]+\\s+"), "") // remove Version/x.y
        .replace(Regex(";\\s*wv\\s*\\)"), ")") // remove wv flag before ")"
        .replace(Regex(";\\s*wv\\s+"), " ") // remove wv flag followed by whitespace
        .replace(Regex("\\s{2,}"), " ") // collapse multiple spaces
        .trim()
}

/**
 * Brokers without selectors get an empty script. Selectors are placed inside single-quoted JS, so
 * they must not contain a single quote. Only iframe documents are searched.
 */
fun BrokerName.buildConsentScript(): String = consentSelectors[this]?.let { list ->
    """
        document.querySelectorAll('iframe').forEach((iframe) => {
            var doc; try { doc = iframe.contentDocument || iframe.contentWindow.document; } catch (e) { doc = null; }
            if (doc) {
                ${list.joinToString("\n") { "doc.querySelector('$it')?.click();" }}
            }
        });
        """.trimIndent()
}.orEmpty()
