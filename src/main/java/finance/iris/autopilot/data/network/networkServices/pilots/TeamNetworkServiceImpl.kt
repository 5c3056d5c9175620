/*
 * Sends GraphQL queries and mutations for autopilot settings, portfolios, allocation templates,
 * performance, teams and marketplace search, and cuts each response down to the part callers need.
 * Each method builds a typed input, hands the Apollo call to safeCall with a lambda that extracts
 * the response data, then narrows the result with Result.map or mapResult. The client and the
 * ServiceHelper base both come from the same DependenciesContainer. The class keeps no per-call
 * state, so its methods need no particular calling order.
 */
package finance.iris.autopilot.data.network.networkServices.pilots

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.jalbeVo.AllocationTemplateGetQuery
import com.jalbeVo.AllocationTemplatesGetQuery
import com.jalbeVo.CreateAutopilotSettingsMutation
import com.jalbeVo.GetAutopilotSettingsQuery
import com.jalbeVo.IsPortfolioUnlockedQuery
import com.jalbeVo.MarketPlaceSearchQuery
import com.jalbeVo.PortfolioGetQuery
import com.jalbeVo.PortfolioPerformanceGetQuery
import com.jalbeVo.PortfolioUnlockMutation
import com.jalbeVo.TeamsGetQuery
import com.jalbeVo.UnlockedPortfoliosGetQuery
import com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation
import com.jalbeVo.fragment.AutopilotSettingsFragment
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.fragment.TeamFragment
import com.jalbeVo.type.AllocationTemplateGetByKeyInput
import com.jalbeVo.type.AutoPilotSettingsCreateInput
import com.jalbeVo.type.AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput
import com.jalbeVo.type.AutoPilotSettingsGetInput
import com.jalbeVo.type.MarketPlaceSearchInput
import com.jalbeVo.type.PortfolioGetInput
import com.jalbeVo.type.PortfolioPerformanceGetInput
import com.jalbeVo.type.PortfolioUnlockInput
import com.jalbeVo.type.TeamsGetInput
import com.jalbeVo.type.UnlockedPortfoliosGetInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject

/**
 * The injected container is passed up to ServiceHelper, which supplies safeCall, and is also the
 * source of the Apollo client below.
 */
class TeamNetworkServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer),
    TeamNetworkService {

    /**
     * The client is read once at construction, so every request from this instance goes through
     * that same client.
     */
    private val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    /**
     * The single key is wrapped in a one-element list filter. Entries are mapped with nulls kept,
     * so firstOrNull returns the first entry as it stands. For example, a response of [null, X]
     * yields null rather than X.
     */
    override suspend fun getAutopilotSettingsByKey(key: Int): Result<AutopilotSettingsFragment?> {
        return safeCall(
            apolloClient.query(
                GetAutopilotSettingsQuery(
                    input = AutoPilotSettingsGetInput(
                        autoPilotSettingsKeys = Optional.present(listOf(key))
                    )
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.autoPilotSettingsGet }
            .map { response ->
                response?.autoPilotSettings
                    ?.map { it?.autopilotSettingsFragment }
                    ?.firstOrNull()
            }
    }

    /**
     * The return type is inferred from mapResult over the mutation field. The two keys are passed
     * by position as settings key, then slave portfolio key, so swapping the arguments would
     * silently update the wrong record.
     */
    override suspend fun setAutopilotSettingsPortfolio(autopilotSettingsKey: Int, slavePortfolioKey: Int) =
        safeCall(
            apolloClient.mutation(
                UpdateAutopilotSettingsSlavePortfolioKeyMutation(
                    AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput(autopilotSettingsKey, slavePortfolioKey)
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.autoPilotSettingsFindOrUpdateSlavePortfolioKey }

    /**
     * This method reads it.data instead of dataOrThrow. A response without data therefore becomes
     * a successful null result rather than an exception raised inside safeCall's lambda.
     */
    override suspend fun getPortfolioDetail(portfolioKey: Int): Result<PortfolioFragment?> {
        return safeCall(
            apolloClient.query(
                PortfolioGetQuery(
                    input = Optional.present(
                        PortfolioGetInput(
                            portfolioKey = portfolioKey
                        )
                    )
                )
            )
        ) { it.data }
            .map { data -> data?.portfolioGet?.portfolio?.portfolioFragment }
    }

    /**
     * The templates come nested under the portfolio. A missing portfolio therefore gives a null
     * list, not an error. Limit and offset are passed by name, so their order in the call does not
     * matter.
     */
    override suspend fun getAllocationHistoryByPortfolioKey(
        portfolioKey: Int,
        offset: Int,
        limit: Int
    ) = safeCall(
        apolloClient.query(
            AllocationTemplatesGetQuery(portfolioKey, limit = limit, offset = offset)
        )
    ) { it.dataOrThrow() }
        .mapResult { it.portfolioGet?.portfolio?.allocationTemplates }

    /**
     * The comparison lists are sent as present but empty values rather than Absent. Only
     * mainPortfolio is kept from the response, so the request asks for performance with nothing to
     * compare against.
     */
    override suspend fun getCumulativePerformanceByPortfolioKey(portfolioKey: Int) =
        safeCall(
            apolloClient.query(
                PortfolioPerformanceGetQuery(
                    input = PortfolioPerformanceGetInput(
                        portfolioKey = portfolioKey,
                        comparisonPortfolioKeys = Optional.present(emptyList()),
                        comparisonAssetKeys = Optional.present(emptyList())
                    )
                )
            )
        ) { it.dataOrThrow() }
            .map { data -> data.portfolioPerformanceGet?.mainPortfolio }

    /**
     * The value becomes null when either portfolioGet or portfolio is missing, and callers cannot
     * tell that apart from an explicit null flag.
     */
    override suspend fun isPortfolioUnlocked(portfolioKey: Int) =
        safeCall(
            apolloClient.query(IsPortfolioUnlockedQuery(portfolioKey))
        ) { it.dataOrThrow() }
            .map { data -> data.portfolioGet?.portfolio?.unlocked }

    /**
     * A null list becomes empty and null entries are dropped. For example, [A, null, B] gives [A,
     * B].
     */
    override suspend fun getUnlockedPortfolios(offset: Int, limit: Int): Result<List<PortfolioFragment>> {
        return safeCall(
            apolloClient.query(
                UnlockedPortfoliosGetQuery(
                    Optional.present(
                        UnlockedPortfoliosGetInput(
                            offset = Optional.present(offset),
                            limit = Optional.present(limit)
                        )
                    )
                )
            )
        ) { it.dataOrThrow() }
            .map { data ->
                data.unlockedPortfoliosGet?.mapNotNull { it?.portfolioFragment } ?: emptyList()
            }
    }

    /**
     * Unlike the offset-based history method, this fetches one template directly by its own key
     * and returns the whole allocationTemplateGet payload.
     */
    override suspend fun getAllocationHistoryByAllocationTemplateKey(allocationTemplateKey: Int) =
        safeCall(
            apolloClient.query(
                AllocationTemplateGetQuery(
                    input = AllocationTemplateGetByKeyInput(
                        allocationTemplateKey = allocationTemplateKey
                    )
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.allocationTemplateGet }

    /**
     * Limit 1 with offset 0 and a one-key filter asks for at most the team with that key. The
     * whole teamsGet object is returned, so callers still have to pull the team out of its list.
     */
    override suspend fun getTeamById(teamId: Int) =
        safeCall(
            apolloClient.query(
                TeamsGetQuery(
                    input = TeamsGetInput(
                        limit = 1,
                        offset = 0,
                        teamKeys = Optional.present(listOf(teamId))
                    )
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.teamsGet }

    /**
     * The unlock key is sent as the input's code field.
     */
    override suspend fun portfolioUnlock(unlockKey: String) =
        safeCall(
            apolloClient.mutation(
                PortfolioUnlockMutation(
                    PortfolioUnlockInput(
                        code = unlockKey
                    )
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.portfolioUnlock }

    /**
     * Offset and limit page only the portfolios in the search result. The query text is passed by
     * position as the first argument.
     */
    override suspend fun marketPlaceSearch(query: String, offset: Int, limit: Int) =
        safeCall(
            apolloClient.query(
                MarketPlaceSearchQuery(
                    MarketPlaceSearchInput(query, limitPortfolios = limit, offsetPortfolios = offset)
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.marketPlaceSearch }

    /**
     * The master key comes before the slave key by position. The created settings are returned
     * from autoPilotSettingsCreate.
     */
    override suspend fun createAutopilotSettings(masterPortfolioKey: Int, slavePortfolioKey: Int) =
        safeCall(
            apolloClient.mutation(
                CreateAutopilotSettingsMutation(
                    AutoPilotSettingsCreateInput(masterPortfolioKey, slavePortfolioKey)
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.autoPilotSettingsCreate }

    /**
     * Offset and limit page the teams, e.g. offset 20 and limit 10 return items 21–30.
     * Optional.Absent leaves the key filter out of the input entirely. A null list and null
     * entries both collapse to an empty list, so "no teams" and "nothing returned" look the same.
     */
    override suspend fun getTeamByOffset(offset: Int, limit: Int): Result<List<TeamFragment>> {
        return safeCall(
            apolloClient.query(
                TeamsGetQuery(
                    input = TeamsGetInput(
                        limit = limit,
                        offset = offset,
                        teamKeys = Optional.Absent
                    )
                )
            )
        ) { it.dataOrThrow() }
            .map { data ->
                data.teamsGet?.teams?.mapNotNull { it?.teamFragment } ?: emptyList()
            }
    }
}
