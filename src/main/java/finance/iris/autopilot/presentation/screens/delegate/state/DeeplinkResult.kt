package finance.iris.autopilot.presentation.screens.delegate.state

import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection
import finance.iris.autopilot.presentation.activity.model.RouteState

/**
 * Summarizes the parsed deeplink: where we should start and whether tabs should show.
 * Also carries a redirection command when a deeplink targets another screen.
 */
data class DeeplinkResult(
    val startRoute: RouteState,
    val redirection: DeepLinkRedirection?,
    val pageOption: DiscoverPageOption,
    val shouldRedirectToQuestionOnboarding: Boolean,
    val shouldRedirectToSurveyOnboarding: Boolean,
) {
    /**
     * Any start route other than RouteState.None counts as a route. Both values are computed in
     * the constructor, so copy() recomputes them from the new fields.
     */
    val hasRoute: Boolean = startRoute !is RouteState.None
    /**
     * Only these three options show tabs. Every other option, including any added later, falls to
     * false.
     */
    val showsTabs: Boolean = when (pageOption) {
        DiscoverPageOption.TABS_VISIBLE,
        DiscoverPageOption.TABS_BEHIND_SEARCH,
        DiscoverPageOption.TABBED_OUT_DISCOVER_ITEMS -> true
        else -> false
    }
}
