/*
 * Tells whether the Plaid OAuth flow used custom tabs or a webview.
 */
package finance.iris.autopilot.domain.full.models.analytics.analytics

enum class PlaidOAuthFlowType { CUSTOM_TABS, WEBVIEW }
