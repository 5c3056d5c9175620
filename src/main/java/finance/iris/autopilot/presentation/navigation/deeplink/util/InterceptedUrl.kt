package finance.iris.autopilot.presentation.navigation.deeplink.util

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics

/**
 * A deep link whose url is rewritten before it is parsed, keyed by the screen it leads to.
 */
data class InterceptedUrl(val analytics: ScreenNamesAnalytics)
