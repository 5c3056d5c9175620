/*
 * Holds web frame state: which URL to load and where, whether navigation is blocked, and whether
 * an OAuth redirect is awaited.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.domain.full.models.analytics.analytics.PlaidOAuthFlowType

/**
 * By default navigation is blocked, every other flag is false, and both URLs and the flow type are
 * null.
 */
data class PlaidFrameState(
    val shouldLoadNewURLInNewWebview: Boolean = false,
    val url: String? = null,
    val blockedNavigation: Boolean = true,
    val showBlockingScreen: Boolean = false,
    val openInChromeCustomTabsUrl: String? = null,
    val waitingForOAuthRedirect: Boolean = false,
    val plaidOAuthFlowType: PlaidOAuthFlowType? = null,
    val isLoading: Boolean = false,
)
