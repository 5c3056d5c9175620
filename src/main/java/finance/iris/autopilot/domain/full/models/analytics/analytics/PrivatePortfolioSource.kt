/*
 * Records whether a private portfolio was reached by deeplink or search view.
 */
package finance.iris.autopilot.domain.full.models.analytics.analytics

enum class PrivatePortfolioSource {
    Deeplink,
    SearchView,
}
