/*
 * Holds the discover page's tag groups and derives the portfolio lists and tab titles from them.
 * The popular, trending, new and deeplink lists are read once at construction, while the featured
 * list is looked up again on every access. Tab labels combine optional leading tabs with the
 * tagged tabs other than Featured, and add fixed Pilots and Private tabs on request.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.entity

import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.PortfolioTagState
import finance.iris.autopilot.utils.ImmutableWrapper

data class DiscoverPortfolioUI(
    val tagged: ImmutableWrapper<List<PortfolioTagState>>,
    val trending: PortfolioTagState,
    val popular: PortfolioTagState,
    val new: PortfolioTagState,
    val leaderboard: ImmutableWrapper<List<PortfolioTagState>>,
    val teamByDeeplink: PortfolioTagState?
) {
    val popularPortfolios: List<MainPortfolio> = popular.portfolios.value
    val trendingPortfolios: List<MainPortfolio> = trending.portfolios.value
    val newPortfolios: List<MainPortfolio> = new.portfolios.value
    /**
     * This is a getter, so tagged is searched on each read; with no "Featured" group it yields an
     * empty list.
     */
    val featuredPortfolios: List<MainPortfolio> get() = 
        tagged.value.find { it.tag == "Featured" }?.portfolios?.value ?: emptyList()
    /**
     * A null teamByDeeplink gives an empty list rather than null.
     */
    val deeplinkPortfolios: List<MainPortfolio> =
        teamByDeeplink?.portfolios?.value ?: emptyList()

    fun buildTabLabels(
        discoverPageOption: DiscoverPageOption,
        includePilotAndPrivate: Boolean
    ): List<String> = buildList {
        // With includePilotAndPrivate, discoverPageOption is ignored: the labels are the tagged
        // tabs followed by Pilots and Private, with no Discover or deeplink tab.
        if (includePilotAndPrivate) {
            addTaggedAndNonFeaturedTabs()
        } else {
            addAll(buildLeadingTabs(discoverPageOption))
            // Options not listed fall to the empty else, so SIMPLIFIED_WITH_EXPLORE_BUTTON and
            // TABS_BEHIND_SEARCH end with only the leading tabs.
            when (discoverPageOption) {
                DiscoverPageOption.TABS_VISIBLE -> addTaggedAndNonFeaturedTabs()
                // These options add no leading tabs, so the deeplink tag, if present, comes first
                // here. By contrast, TABS_VISIBLE with deeplink tag X yields X, Discover, then the
                // tagged tabs.
                DiscoverPageOption.BASELINE, DiscoverPageOption.TABBED_OUT_DISCOVER_ITEMS -> {
                    teamByDeeplink?.let { add(it.tag) }
                    addTaggedAndNonFeaturedTabs()
                }
                else -> {}
            }
        }

        if (includePilotAndPrivate) {
            add("Pilots")
            add("Private")
        }
    }

    fun buildLeadingTabs(discoverPageOption: DiscoverPageOption): List<String> = buildList {
        when (discoverPageOption) {
            DiscoverPageOption.TABS_VISIBLE,
            DiscoverPageOption.SIMPLIFIED_WITH_EXPLORE_BUTTON,
            DiscoverPageOption.TABS_BEHIND_SEARCH -> {
                teamByDeeplink?.let { add(it.tag) }
                add("Discover")
            }
            DiscoverPageOption.BASELINE,
            DiscoverPageOption.TABBED_OUT_DISCOVER_ITEMS -> Unit
        }
    }

    /**
     * Featured never becomes a tab, and mapNotNull drops any tag for which capitalizeFirstChar
     * returns null.
     */
    private fun MutableList<String>.addTaggedAndNonFeaturedTabs() {
        addAll(
            tagged.value
                .filterNot { it.tag == "Featured" }
                .mapNotNull { it.tag.capitalizeFirstChar() }
        )
    }

    /**
     * The tag must match exactly, so a capitalized tab label finds a group only if the stored tag
     * already has that form; otherwise the result is empty.
     */
    fun portfoliosForTag(tag: String): List<MainPortfolio> =
        tagged.value.find { it.tag == tag }?.portfolios?.value ?: emptyList()
}
