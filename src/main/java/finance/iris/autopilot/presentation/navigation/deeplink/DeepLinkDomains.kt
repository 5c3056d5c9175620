/*
 * URL prefixes that DeepLinkRegistry prepends to each route path, giving one pattern per domain;
 * each therefore ends with a slash.
 */
package finance.iris.autopilot.presentation.navigation.deeplink

object DeepLinkDomains {
    val domains = listOf(
        "https://link.brokerapp.example/",
        "https://mobile.brokerapp.example/",
        "https://brokerapp.example/",
        "https://www.brokerapp.example/",
        "https://social.shortlinks.example/",
        "https://marketplace.brokerapp.example/",
    )
}
