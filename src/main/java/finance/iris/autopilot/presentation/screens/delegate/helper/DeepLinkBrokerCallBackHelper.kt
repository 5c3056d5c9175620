/*
 * Tells whether a link is a broker callback: https, on the broker host or a subdomain of it, with
 * a two- or three-segment path under broker and a non-empty code parameter.
 */
package finance.iris.autopilot.presentation.screens.delegate.helper

import android.net.Uri

object DeepLinkBrokerCallBackHelper {
    private val brokerHost = Uri.parse("https://api.tradehub.example").host ?: "tradehub.example"

    @JvmStatic
    fun Uri?.isZensaVo(): Boolean {
        if (this == null) return false
        val isHttps = scheme?.equals(other = "https", ignoreCase = true) == true
        // The leading dot means a host that merely ends in the same letters does not match.
        val isAuthorHost = host?.let {
            it.equals(brokerHost, ignoreCase = true) ||
                it.endsWith(".$brokerHost", ignoreCase = true)
        } == true
        val pathSegmentsSize = pathSegments.size
        // So /broker/x passes, while /broker alone or a four-segment path fails.
        val controlQueries = pathSegmentsSize in (2..3) && pathSegments[0] == "broker"
        val code = getQueryParameter("code")
        val controlCode = code.isNullOrEmpty().not()
        return isHttps && isAuthorHost && controlQueries && controlCode
    }
}
