/*
 * Derives what the discover portfolio screen shows from one immutable snapshot: the selected tag,
 * the featured, new, popular and top-performer lists, and the leaderboard spans. The selected tag
 * is fixed when the state is built. Each list getter checks whether the deeplinked team's tag
 * contains that tag. If it does, the list is built from the deeplink portfolios; otherwise it
 * returns the matching section of the screen data. getAllNewPortfolios calls the top-performer and
 * popular getters, so its result depends on theirs.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.entity.DiscoverPortfolioUI

data class DiscoverPortfolioState(
    val discoverPortfolio: DiscoverPortfolioUI?,
    val teamState: TeamState,
    val discoverPageOption: DiscoverPageOption,
    val latestSelectedTag: String?,
    val currentSpan: MainPortfolio.PortfolioPerformanceSpan,
    val isAutomaticTagEnabled: Boolean = true,
) {
    /**
     * Computed once at construction, falling back from the stored tag to the first tab label and
     * then to the layout default; it is null only for BASELINE or TABBED_OUT_DISCOVER_ITEMS with
     * no tabs.
     */
    private val _latestSelectedTag: String? = latestSelectedTag ?: getTagNames().firstOrNull() ?: getDefaultTag()

    val selectedTag: String?
        get() = _latestSelectedTag

    // True when the deeplinked team's tag contains the currently selected tag
    private val isDeeplinkTagSelected: Boolean = discoverPortfolio?.teamByDeeplink?.tag?.contains(_latestSelectedTag.orEmpty()) == true

    /**
     * Three layouts fall back to a "Discover" tab, while the other two have no default tab.
     */
    fun getDefaultTag() = when (discoverPageOption) {
        DiscoverPageOption.TABS_VISIBLE,
        DiscoverPageOption.SIMPLIFIED_WITH_EXPLORE_BUTTON,
        DiscoverPageOption.TABS_BEHIND_SEARCH,
        -> "Discover"

        DiscoverPageOption.BASELINE,
        DiscoverPageOption.TABBED_OUT_DISCOVER_ITEMS,
        -> null
    }

    /**
     * With a deeplink tag selected, at most the first three deeplink portfolios are featured, so
     * five deeplink portfolios give three.
     */
    fun getFeaturedPortfolios(): List<MainPortfolio> = if (isDeeplinkTagSelected) {
        discoverPortfolio?.deeplinkPortfolios?.take(3).orEmpty()
    } else {
        discoverPortfolio?.featuredPortfolios.orEmpty()
    }

    fun getTagNames(): List<String> = discoverPortfolio?.buildTabLabels(discoverPageOption, false).orEmpty()

    fun getAllNewPortfolios(): List<MainPortfolio> = if (isDeeplinkTagSelected) {
        // New portfolios from the deeplink show only when neither the top-performer nor the
        // popular section has anything; portfolios without a total AUM are dropped and the rest
        // are ordered by AUM, largest first.
        if (getTopPerformersBySpan().isEmpty() && getAllPopularPortfolios().isEmpty()) {
            discoverPortfolio?.deeplinkPortfolios.orEmpty()
                .filter { it.subscriberOverview?.totalAUM != null }
                .sortedByDescending { it.subscriberOverview?.totalAUM }
        } else {
            emptyList()
        }
    } else {
        discoverPortfolio?.newPortfolios.orEmpty()
    }

    /**
     * The deeplink branch needs at least three deeplink portfolios, and at least one with a total
     * AUM, or the list is empty; those without AUM sort last.
     */
    fun getAllPopularPortfolios(): List<MainPortfolio> = if (isDeeplinkTagSelected && discoverPortfolio?.deeplinkPortfolios?.size.orEmpty() >= 3) {
        val portfolios = discoverPortfolio?.deeplinkPortfolios.orEmpty()
        if (portfolios.any { it.subscriberOverview?.totalAUM != null }) {
            portfolios.sortedByDescending { it.subscriberOverview?.totalAUM }
        } else {
            emptyList()
        }
    } else {
        discoverPortfolio?.popularPortfolios.orEmpty()
    }

    /**
     * Collects every span the deeplink portfolios report, maps each to its baseline, removes
     * duplicates, keeps active spans and orders them by descending ordinal.
     */
    fun getPerformanceSpansBaseline(): List<MainPortfolio.PortfolioPerformanceSpan> = if (isDeeplinkTagSelected) {
        discoverPortfolio?.deeplinkPortfolios.orEmpty()
            .flatMap { portfolio -> portfolio.stats?.performance?.mapNotNull { it.span.discoverLeaderboardBaseline }.orEmpty() }
            .distinct()
            .filter { portfolioPerformanceSpan ->
                portfolioPerformanceSpan in MainPortfolio.PortfolioPerformanceSpan.activeSpans
            }
            .sortedByDescending {
                it.ordinal
            }
    } else {
        discoverPortfolio?.leaderboard
            ?.value
            ?.mapNotNull { leaderboard ->
                MainPortfolio.PortfolioPerformanceSpan.fromString(leaderboard.tag).discoverLeaderboardBaseline // TODO Check why mapping is being done here
            }
            .orEmpty()
    }

    /**
     * Keeps deeplink portfolios that have a performance entry for currentSpan and ranks them by
     * that value, highest first.
     */
    fun getTopPerformersBySpan(): List<MainPortfolio> = if (isDeeplinkTagSelected) {
        discoverPortfolio?.deeplinkPortfolios.orEmpty()
            .mapNotNull { mainPortfolio ->
                mainPortfolio.stats
                    ?.performance
                    ?.find {
                        it.span == currentSpan
                    }?.let {
                        mainPortfolio to it.performance
                    }
            }
            .sortedByDescending { it.second }
            .map { it.first }
    } else {
        // Uses the leaderboard entry whose tag equals currentSpan's name and keeps portfolios with
        // a performance value for that span. If none qualify, it returns that entry's full
        // unfiltered list, or empty when no entry matches.
        discoverPortfolio?.leaderboard
            ?.value
            ?.find { it.tag == currentSpan.name }
            ?.portfolios?.value?.filter { mainPortfolio ->
                mainPortfolio.stats?.performance?.find { performance ->
                    performance.span == currentSpan
                }?.performance != null
            }
            ?.takeIf { it.isNotEmpty() }
            ?: discoverPortfolio?.leaderboard
                ?.value
                ?.find { it.tag == currentSpan.name }
                ?.portfolios?.value
                .orEmpty()
    }

    companion object
}
