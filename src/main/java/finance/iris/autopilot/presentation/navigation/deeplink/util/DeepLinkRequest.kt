package finance.iris.autopilot.presentation.navigation.deeplink.util

import android.net.Uri

/**
 * An incoming deep link split into the parts a [DeepLinkPattern] is matched against.
 */
class DeepLinkRequest(val uri: Uri) {
    /**
     * The decoded path segments, in order.
     */
    val pathSegments: List<String> = uri.pathSegments

    /**
     * The query parameters by name; a name given more than once keeps its first value.
     */
    val queryParams: Map<String, String> = uri.queryParameterNames.associateWith { name ->
        uri.getQueryParameter(name).orEmpty()
    }
}
