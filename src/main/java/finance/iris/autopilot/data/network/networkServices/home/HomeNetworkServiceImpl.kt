/*
 * Sends GraphQL queries and mutations through the Apollo client taken from the dependencies
 * container. They cover suitability buckets and prompts, warning prompts, balancing, deleting
 * settings and allocation changes, and they read orders, portfolios and performances. Each method
 * builds the typed input, runs it through the inherited safeCall helper and narrows the response
 * to one field, so callers get that field's value rather than the whole response. The only shared
 * state is the client and one fixed list of setup statuses, both read-only after construction.
 * Nothing here makes one call wait on another; for instance updateAllocation does not require
 * getAllocationUpdatePreview to run first.
 */
package finance.iris.autopilot.data.network.networkServices.home

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.jalbeVo.AutoPilotDeletePreviewGetQuery
import com.jalbeVo.AutoPilotSettingsUpdateAllocationMutation
import com.jalbeVo.AutoPilotUpdateAllocationPreviewGetQuery
import com.jalbeVo.AutopilotBalanceMutation
import com.jalbeVo.DeleteAutopilotSettingsMutation
import com.jalbeVo.GetWarningPromptsQuery
import com.jalbeVo.InvestmentSuitabilityBucketsQuery
import com.jalbeVo.LpoaFromAutopilotSettingsQuery
import com.jalbeVo.PortfolioRestrictionDeleteMutation
import com.jalbeVo.SlaveAutoPilotOrdersGetQuery
import com.jalbeVo.SlaveAutoPilotPortfoliosGetQuery
import com.jalbeVo.SlavePerformancesGetQuery
import com.jalbeVo.SuitabilityPromptDecisionMutation
import com.jalbeVo.SuitabilityPromptDisplayedMutation
import com.jalbeVo.type.AUTO_PILOT_ORDER_STATUS
import com.jalbeVo.type.AutoPilotBalanceInput
import com.jalbeVo.type.AutoPilotDeletePreviewGetInput
import com.jalbeVo.type.AutoPilotSettingsDeleteInput
import com.jalbeVo.type.AutoPilotSettingsUpdateAllocationInput
import com.jalbeVo.type.AutoPilotUpdateAllocationPreviewGetInput
import com.jalbeVo.type.PERFORMANCE_HISTORICAL_SPAN
import com.jalbeVo.type.SETUP_STATUS
import com.jalbeVo.type.SUITABILITY_DECISION_ACTION
import com.jalbeVo.type.SlaveAutoPilotOrdersGetInput
import com.jalbeVo.type.SlaveAutoPilotPortfoliosGetInput
import com.jalbeVo.type.SlavePerformancesGetInput
import com.jalbeVo.type.SuitabilityPromptDecisionInput
import com.jalbeVo.type.SuitabilityPromptDisplayedInput
import com.jalbeVo.type.UPDATE_ALLOCATION_ACTION

import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult

import java.util.UUID
import javax.inject.Inject

/**
 * Every call follows the same pattern. The Apollo call is handed to safeCall, dataOrThrow
 * throws when the response carries no data, and the single field of interest is then picked out of
 * the data.
 */
class HomeNetworkServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), HomeNetworkService {

    /**
     * Read once at construction; every method in the class issues its request through this same
     * client instance.
     */
    private val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    /**
     * Status filter shared by getLPOAFromAutoPilotSettingsKey and slaveAutoPilotPortfoliosGet, so
     * editing it changes both requests. It includes DELETED, unlike the list that
     * allPerformanceSpansGet builds inline, which stops at SHORT_CIRCUITED.
     */
    private val setupStatuses: List<SETUP_STATUS> = listOf(
        SETUP_STATUS.ACTIVE,
        SETUP_STATUS.INITIATED,
        SETUP_STATUS.SHORT_CIRCUITED,
        SETUP_STATUS.DELETED
    )

    /**
     * The query's only argument is passed as absent, so the request carries no value for it at all
     * rather than an explicit null.
     */
    override suspend fun investmentSuitabilityBuckets() =
        safeCall(
            apolloClient.query(InvestmentSuitabilityBucketsQuery(Optional.absent()))
        ) { it.dataOrThrow() }
            .mapResult { it.investmentSuitabilityBuckets }

    /**
     * Takes no arguments; the result is the userAutoPilotWarningsGet field of the response data.
     */
    override suspend fun getWarningPrompts() =
        safeCall(
            apolloClient.query(GetWarningPromptsQuery())
        ) { it.dataOrThrow() }
            .mapResult { it.userAutoPilotWarningsGet }

    /**
     * testEnv is sent explicitly as false rather than left absent, so the server's default is
     * never used. Each call gets a fresh idempotency key.
     */
    override suspend fun autopilotBalance(autoPilotSettingsKey: Int) =
        safeCall(
            apolloClient.mutation(
                AutopilotBalanceMutation(
                    input = Optional.present(
                        AutoPilotBalanceInput(
                            autoPilotSettingsKey = autoPilotSettingsKey,
                            idempotencyKey = UUID.randomUUID().toString(),
                            testEnv = Optional.present(false)
                        )
                    )
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.autoPilotBalance }

    /**
     * sellPortfolio is always wrapped as a present value, so both true and false reach the server
     * explicitly, and the declared Result<Unit> return type drops whatever the delete field
     * contained.
     */
    override suspend fun deleteSettings(
        autoPilotSettingsKey: Int,
        sellPortfolio: Boolean
    ): Result<Unit> =
        safeCall(
            apolloClient.mutation(DeleteAutopilotSettingsMutation(
                AutoPilotSettingsDeleteInput(
                    autoPilotSettingsKey = autoPilotSettingsKey,
                    sellOutPortfolio = Optional.present(sellPortfolio)
                )
            ))
        ) { it.dataOrThrow() }
            .mapResult { it.autoPilotSettingsDelete }
            // Only success or failure matters to callers, not the returned payload
            .map { }

    /**
     * The status filter is fixed to SENT_TO_BROKER only, and limit and offset pass straight
     * through for paging; for example, limit 20 with offset 40 asks for the third page of twenty.
     * The field is selected with map rather than mapResult.
     */
    override suspend fun slaveAutoPilotOrdersGet(
        userKey: Int,
        autoPilotSettingsKey: Int,
        limit: Int,
        offset: Int
    ) =
        safeCall(
            apolloClient.query(
                SlaveAutoPilotOrdersGetQuery(
                    Optional.present(
                        SlaveAutoPilotOrdersGetInput(
                            userKey = userKey,
                            autoPilotSettingsKey = Optional.present(autoPilotSettingsKey),
                            orderStatuses = Optional.present(listOf(AUTO_PILOT_ORDER_STATUS.SENT_TO_BROKER)),
                            limit = limit,
                            offset = offset
                        )
                    )
                )
            )
        ) { it.dataOrThrow() }
            .map { it.slaveAutoPilotOrdersGet }

    /**
     * Optional.presentIfNotNull turns a null key into an absent field, so the request is then
     * filtered only by the shared setupStatuses list, while a non-null key is sent alongside that
     * list. The input type is the same one slaveAutoPilotPortfoliosGet builds.
     */
    override suspend fun getLPOAFromAutoPilotSettingsKey(autoPilotSettingsKey: Int?) =
        safeCall(
            apolloClient.query(LpoaFromAutopilotSettingsQuery(
                input = Optional.present(SlaveAutoPilotPortfoliosGetInput(
                    autoPilotSettingsKey = Optional.presentIfNotNull(autoPilotSettingsKey),
                    setupStatuses = Optional.present(setupStatuses)
                ))
            ))
        ) { it.dataOrThrow() }
            .mapResult { it.slaveAutoPilotPortfoliosGet }

    /**
     * The key is passed positionally as the input's only argument, and the input is not wrapped in
     * Optional, so it is always sent.
     */
    override suspend fun getPilotDeletePreview(autoPilotSettingsKey: Int) =
        safeCall(
            apolloClient.query(
                AutoPilotDeletePreviewGetQuery(
                    AutoPilotDeletePreviewGetInput(autoPilotSettingsKey)
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.autoPilotDeletePreviewGet }

    /**
     * The settings key is sent as the mutation's portfolioKey argument, and the parameter order
     * here, with assetKey first, differs from the order of the mutation's named arguments.
     */
    override suspend fun removePortfolioRestriction(
        assetKey: Int,
        autoPilotSettingsKey: Int
    ) =
        safeCall(
            apolloClient.mutation(
                PortfolioRestrictionDeleteMutation(
                    portfolioKey = autoPilotSettingsKey,
                    assetKey = assetKey
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.portfolioRestrictionDelete }

    /**
     * The caller builds the full input, so this method adds nothing beyond sending it and
     * selecting the suitabilityPromptDisplayed field.
     */
    override suspend fun suitabilityPromptDisplayed(input: SuitabilityPromptDisplayedInput) =
        safeCall(
            apolloClient.mutation(SuitabilityPromptDisplayedMutation(input))
        ) { it.dataOrThrow() }
            .mapResult { it.suitabilityPromptDisplayed }

    /**
     * Same request shape as getLPOAFromAutoPilotSettingsKey called with a null key: the settings
     * key is absent and only the shared status list filters the results.
     */
    override suspend fun slaveAutoPilotPortfoliosGet() =
        safeCall(
            apolloClient.query(
                SlaveAutoPilotPortfoliosGetQuery(
                    Optional.present(
                        SlaveAutoPilotPortfoliosGetInput(
                            autoPilotSettingsKey = Optional.absent(),
                            setupStatuses = Optional.present(setupStatuses)
                        )
                    )
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.slaveAutoPilotPortfoliosGet }

    /**
     * Asks for all five spans, DAY through ALL, in one request. It filters with a three-status
     * list built here that leaves out DELETED, so changes to setupStatuses do not affect it.
     */
    override suspend fun allPerformanceSpansGet() =
        safeCall(
            apolloClient.query(
                SlavePerformancesGetQuery(
                    Optional.present(
                        SlavePerformancesGetInput(
                            spans = Optional.present(
                                listOf(
                                    PERFORMANCE_HISTORICAL_SPAN.DAY,
                                    PERFORMANCE_HISTORICAL_SPAN.WEEK,
                                    PERFORMANCE_HISTORICAL_SPAN.MONTH,
                                    PERFORMANCE_HISTORICAL_SPAN.YTD,
                                    PERFORMANCE_HISTORICAL_SPAN.ALL
                                )
                            ),
                            setupStatuses = Optional.present(
                                listOf(
                                    SETUP_STATUS.ACTIVE,
                                    SETUP_STATUS.INITIATED,
                                    SETUP_STATUS.SHORT_CIRCUITED
                                )
                            )
                        )
                    )
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.slavePerformancesGet }

    /**
     * impressionId and action go positionally into the input in that order; the caller supplies
     * both and no checks are made here.
     */
    override suspend fun suitabilityPromptDecision(
        impressionId: String,
        action: SUITABILITY_DECISION_ACTION
    ) =
        safeCall(
            apolloClient.mutation(SuitabilityPromptDecisionMutation(SuitabilityPromptDecisionInput(impressionId, action)))
        ) { it.dataOrThrow() }
            .mapResult { it.suitabilityPromptDecision }

    /**
     * Sends the same three values in the same named fields as updateAllocation, but as a query
     * rather than a mutation; allocationValue passes through unchanged as a Double.
     */
    override suspend fun getAllocationUpdatePreview(
        autoPilotSettingsKey: Int,
        allocationValue: Double,
        allocationAction: UPDATE_ALLOCATION_ACTION
    ) =
        safeCall(
            apolloClient.query(
                AutoPilotUpdateAllocationPreviewGetQuery(
                    AutoPilotUpdateAllocationPreviewGetInput(
                        autoPilotSettingsKey = autoPilotSettingsKey,
                        value = allocationValue,
                        action = allocationAction
                    )
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.autoPilotUpdateAllocationPreviewGet }

    /**
     * Mutation counterpart of getAllocationUpdatePreview. allocationValue and allocationAction go
     * into value and action unchanged, with no range check here, so a negative value, for example,
     * reaches the server as sent.
     */
    override suspend fun updateAllocation(
        autoPilotSettingsKey: Int,
        allocationValue: Double,
        allocationAction: UPDATE_ALLOCATION_ACTION
    ) =
        safeCall(
            apolloClient.mutation(
                AutoPilotSettingsUpdateAllocationMutation(
                    AutoPilotSettingsUpdateAllocationInput(
                        autoPilotSettingsKey = autoPilotSettingsKey,
                        value = allocationValue,
                        action = allocationAction
                    )
                )
            )
        ) { it.dataOrThrow() }
            .mapResult { it.autoPilotSettingsUpdateAllocation }
}
