/*
 * Pairs a HandOffPartner value with the URL string associated with it.
 */
package finance.iris.autopilot.utils

data class OAuthProviderUrl(
    val type: HandOffPartner,
    val url: String,
)
