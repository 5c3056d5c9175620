/*
 * Turns a decoded query or mutation response into the one section a caller needs, as a function
 * object that can be passed wherever a (T?) -> R? is expected. The constructor's kind fixes which
 * response type is expected and how deep to read, and invoke then casts the response and walks its
 * chain of nullable fields. Several kinds come in pairs for the same query: one accepts a null
 * response and returns the raw nested field, and the other requires a response and unwraps list
 * items to their fragments, as with 3 and 4, 5 and 6, or 10 and 11.
 */
package finance.iris.autopilot.data.network.networkServices.pilots

import com.jalbeVo.AllocationTemplatesGetQuery
import com.jalbeVo.DiscoverFeaturedTeamsQuery
import com.jalbeVo.DiscoverLeaderboardPortfolioQuery
import com.jalbeVo.DiscoverNewPortfolioQuery
import com.jalbeVo.DiscoverPopularPortfolioQuery
import com.jalbeVo.DiscoverPortfolioQuery
import com.jalbeVo.DiscoverTaggedPortfolioQuery
import com.jalbeVo.DiscoverTeamByDeeplinkQuery
import com.jalbeVo.DiscoverTrendingPortfolioQuery
import com.jalbeVo.GetAutopilotSettingsQuery
import com.jalbeVo.MarketPlaceSearchQuery
import com.jalbeVo.PortfolioPerformanceGetQuery
import com.jalbeVo.PortfolioUnlockMutation
import com.jalbeVo.PreloadDiscoverLeaderboardPortfolioQuery
import com.jalbeVo.TeamsGetQuery
import com.jalbeVo.UnlockedPortfoliosGetQuery
import com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation

/**
 * Extracts the needed part of a query or mutation response; [kind] selects the response type
 * and the mapping. Kinds taking a non-null response fail on null.
 */
class QueryResultMapper<T, R>(private val kind: Int) :
    (T?) -> R? {
    /**
     * A break anywhere in the chain of nullable fields gives null instead of failing. Because R is
     * erased at runtime, as? R does not check the section or element type, so a kind paired with
     * the wrong R only surfaces where the result is used.
     */
    override fun invoke(response: T?): R? {
        // A response of another type than the kind expects fails with ClassCastException at the
        // first cast. Any kind outside 0 to 28, including negative values, falls to the else
        // branch and is read as a portfolio unlock response.
        return when (kind) {
            1 -> (response as DiscoverLeaderboardPortfolioQuery.Data?)?.discoverPortfolio?.statsLeaderboards?.statsLeaderboardsFragment as? R
            2 -> (response as DiscoverLeaderboardPortfolioQuery.Data).discoverPortfolio?.statsLeaderboards?.statsLeaderboardsFragment as? R
            3 -> (response as DiscoverNewPortfolioQuery.Data?)?.discoverPortfolio?.newPortfolios as? R
            // mapNotNull drops both null entries and entries without a fragment. For example,
            // items [a, null, b], where b has no portfolioFragment, give a list holding only a's
            // fragment.
            4 -> (response as DiscoverNewPortfolioQuery.Data).discoverPortfolio?.newPortfolios?.mapNotNull { it?.portfolioFragment } as? R
            5 -> (response as DiscoverFeaturedTeamsQuery.Data?)?.discoverPortfolio?.featuredTeams as? R
            6 -> (response as DiscoverFeaturedTeamsQuery.Data).discoverPortfolio?.featuredTeams?.mapNotNull { it?.teamItemFragment } as? R
            7 -> (response as DiscoverPortfolioQuery.Data).discoverPortfolio as? R
            0->(response as DiscoverPopularPortfolioQuery.Data).discoverPortfolio?.popular?.mapNotNull{it?.portfolioFragment} as? R
            8->(response as DiscoverTeamByDeeplinkQuery.Data?)?.discoverPortfolio?.teamGet as? R
            9->(response as DiscoverTeamByDeeplinkQuery.Data).discoverPortfolio?.teamGet as? R
            10 -> (response as DiscoverTrendingPortfolioQuery.Data?)?.discoverPortfolio?.trending as? R
            11 -> (response as DiscoverTrendingPortfolioQuery.Data).discoverPortfolio?.trending?.mapNotNull { it?.portfolioFragment } as? R
            12->(response as PreloadDiscoverLeaderboardPortfolioQuery.Data?)?.discoverPortfolio as? R
            13->(response as PreloadDiscoverLeaderboardPortfolioQuery.Data).discoverPortfolio as? R
            14->(response as DiscoverTaggedPortfolioQuery.Data?)?.discoverPortfolio?.tagged as? R
            15->(response as DiscoverTaggedPortfolioQuery.Data).discoverPortfolio?.tagged?.filterNotNull() as? R
            16-> (response as UpdateAutopilotSettingsSlavePortfolioKeyMutation.Data?)?.autoPilotSettingsFindOrUpdateSlavePortfolioKey as? R
            17-> (response as UnlockedPortfoliosGetQuery.Data?) ?.unlockedPortfoliosGet as? R
            18-> (response as MarketPlaceSearchQuery.Data?) ?.marketPlaceSearch as? R
            19-> (response as MarketPlaceSearchQuery.Data) .marketPlaceSearch as? R
            20->(response as PortfolioPerformanceGetQuery.Data?)?.portfolioPerformanceGet?.mainPortfolio as? R
            21-> (response as GetAutopilotSettingsQuery.Data?) ?.autoPilotSettingsGet as? R
            22-> (response as GetAutopilotSettingsQuery.Data) .autoPilotSettingsGet as? R
            23-> (response as TeamsGetQuery.Data?) ?.teamsGet?.teams as? R
            // Only the first non-null team is read, so an empty or all-null team list yields null.
            24-> (response as TeamsGetQuery.Data) .teamsGet?.teams?.filterNotNull()?.firstOrNull()?.teamFragment as? R
            25-> (response as AllocationTemplatesGetQuery.Data?) ?.portfolioGet?.portfolio?.allocationTemplates?.allocationTemplates as? R
            // Once the response itself is non-null, a missing link in the chain gives an empty
            // list here, never null.
            26-> ((response as AllocationTemplatesGetQuery.Data) .portfolioGet?.portfolio?.allocationTemplates?.allocationTemplates ?.mapNotNull { it?.allocationTemplateFragment } ?: emptyList()) as? R
            27 ->( response as UpdateAutopilotSettingsSlavePortfolioKeyMutation.Data).autoPilotSettingsFindOrUpdateSlavePortfolioKey?.autoPilotSettings?.autopilotSettingsFragment as? R
            28 -> (response as TeamsGetQuery.Data?)?.teamsGet?.teams as? R
            else -> (response as PortfolioUnlockMutation.Data?)?.portfolioUnlock as? R
        }
    }
}
