package finance.iris.autopilot.presentation.navigation.deeplink

import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.navigation.deeplink.util.DeepLinkMatchResult
import finance.iris.autopilot.presentation.navigation.deeplink.util.DeepLinkPattern
import finance.iris.autopilot.presentation.navigation.deeplink.util.DeepLinkRequest
import finance.iris.autopilot.presentation.navigation.deeplink.util.KeyDecoder
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

/**
 * The only instance is shared.
 */
class DeepLinkHandler private constructor() {

    /**
     * Snapshot of the registered deep link patterns.
     */
    private val patterns: List<DeepLinkPattern<out ScreenRoute>> = DeepLinkRegistry.snapshotPatterns()

    init {
        logD(tag = "Deeplink", "\t DeepLinkHandler initialized with ${patterns.size} patterns")
    }

    /**
     * Returns [ScreenRoute] for the given [url], or null if it can't be parsed.
     */
    fun parseRoute(url: String, intercept: (String) -> String): ScreenRoute? = runCatching {
        // Any exception, including ones from intercept, segment parsers or deserialization,
        // becomes null here instead of propagating.
        logD(tag = "Deeplink", "\t parseRoute(String) -> $url")
        parseUri(intercept, url.toUri())
    }.onFailure { exception ->
        logD(tag = "Deeplink", "\t Failed to parse url: ${exception.message}")
    }.getOrNull().also { result ->
        logD(tag = "Deeplink", "\t parseRoute(String) result: $result")
    }

    /**
     * Like [parseRoute], with the url taken as given: returns null when no pattern matches.
     */
    fun parseRoute2(url: String, intercept: (String) -> String): ScreenRoute? = parseRoute(url, intercept)

    /**
     * Returns what [transform] makes of the route parsed from [url] (null when no pattern matches)
     * and the url's query parameters, or null if the url can't be parsed.
     */
    fun <R> parseRoute2(url: String, transform: (route: ScreenRoute?, params: Map<String, String>) -> R?): R? =
        runCatching {
            val uri = url.toUri()
            transform(parseUri({ it }, uri), DeepLinkRequest(uri).queryParams)
        }.onFailure { exception ->
            logD(tag = "Deeplink", "\t Failed to parse url: ${exception.message}")
        }.getOrNull()

    fun parseUri(intercept: (String) -> String, uri: Uri): ScreenRoute? {
        logD(tag = "Deeplink", "\t parseRoute(Uri) -> $uri")

        // The intercepted string fully replaces the incoming uri, and all matching below uses it.
        val uri = intercept(uri.toString()).toUri()
        val deepLinkRequest = DeepLinkRequest(uri)
        logD(tag = "Deeplink", "\t DeepLinkRequest created")

        // Patterns are tried in registration order and the first full match wins, so more specific
        // patterns must be registered earlier.
        val match = patterns.firstNotNullOfOrNull { pattern ->
            val destinationName = pattern::class.simpleName
            val analytics: ScreenNamesAnalytics = pattern.analytics
            val serializer = pattern.serializer
            val patternSegments = pattern.pathSegments
            val patternUri = pattern.uri
            logD(tag = "Deeplink", "\t Trying pattern: $destinationName")

            // Quickly filter by scheme, host and number of path segments
            val baseMatch = uri.scheme == patternUri.scheme && uri.authority.equals(
                patternUri.authority,
                ignoreCase = true,
            ) && deepLinkRequest.pathSegments.size == patternSegments.size

            // Scheme is compared exactly and authority ignores case. Literal path segments below
            // compare exactly.
            if (!baseMatch) {
                null
            } else if (uri == patternUri) {
                // Just the uri was a match!
                DeepLinkMatchResult(
                    serializer,
                    emptyMap(),
                    analytics,
                )
            } else {
                // Go through each pair of uri segments and pattern segments and match them,
                // extracting any arguments along the way.
                val args = mutableMapOf<String, Any?>()

                // zip stops at the shorter sequence. The equal segment count checked in baseMatch
                // makes it pair every segment.
                val pathMatch = deepLinkRequest.pathSegments.asSequence()
                    .zip(patternSegments.asSequence()) { reqSegment, patSegment -> reqSegment to patSegment }
                    .all { (reqSegment, patSegment) ->
                        if (patSegment.isArgument) {
                            // Only IllegalArgumentException counts as a mismatch. Other exceptions
                            // escape parseUri.
                            val arg = try {
                                patSegment.parser(reqSegment)
                            } catch (e: IllegalArgumentException) {
                                Log.e(
                                    "Deeplink-Nav3RecipesDeepLink",
                                    "Failed to parse path value:[$reqSegment].",
                                    e,
                                )
                                return@all false // deeplink parsing failed
                            }
                            args[patSegment.name] = arg
                            true
                        } else {
                            reqSegment == patSegment.name
                        }
                    }

                // Parse the query parameters according to the pattern, once the path matched.
                val queryMatch = pathMatch && deepLinkRequest.queryParams.all { (name, value) ->
                    val extractedArg = pattern.queryParsers[name]?.let { parser ->
                        try {
                            parser(value)
                        } catch (e: IllegalArgumentException) {
                            Log.e(
                                "Deeplink-Nav3RecipesDeepLink",
                                "Failed to parse query name:[$name] value:[$value].",
                                e,
                            )
                            return@all false // deeplink parsing failed
                        }
                    }
                    // Query names without a parser, and parsers returning null, leave args
                    // unchanged. Neither ever rejects the match.
                    if (extractedArg != null) {
                        // A query value overwrites a path argument of the same name.
                        args[name] = extractedArg
                    }
                    true
                }

                if (pathMatch && queryMatch) {
                    // We have a full match!
                    DeepLinkMatchResult(
                        serializer,
                        args,
                        analytics,
                    )
                } else {
                    null
                }
            }
        }
        logD(tag = "Deeplink", "\t Match result: $match")

        // If we have a match result, then decode it into a screen destination
        return match?.let { match ->
            val serializer = match.serializer
            logD(tag = "Deeplink", "\t Decoding args for serializer: ${serializer::class.simpleName}")

            // Deserialization errors are not caught here. Only parseRoute turns them into null.
            serializer.deserialize(KeyDecoder(match.arguments))
        }.also { result ->
            logD(tag = "Deeplink", "\t parseRoute(Uri) final result: $result")
        }
    }

    companion object {
        /**
         * Lazy, so the pattern snapshot is taken on first use. Patterns registered after that are
         * never seen by this instance.
         */
        val shared by lazy { DeepLinkHandler() }
    }

}
