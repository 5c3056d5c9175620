/*
 * Wraps three GraphQL queries and three mutations for the approval flow around one Apollo client
 * taken from the dependencies container. Each method builds the generated operation and runs it
 * through the executeForResult helper, whose lambda picks the operation's top-level field out of
 * the nullable response data. It then maps the Result down to the value callers need. The methods
 * share only the client, and none needs another to be called first.
 */
package finance.iris.autopilot.data.network.networkServices.approval

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.jalbeVo.ExecutionTypeUpdateMutation
import com.jalbeVo.InstitutionExecutionDataGetQuery
import com.jalbeVo.MasterAllocationPercentageReviewGetQuery
import com.jalbeVo.PilotTradedReviewAckMutation
import com.jalbeVo.PilotTradedReviewQuery
import com.jalbeVo.TriggerReviewMutation
import com.jalbeVo.type.ExectutionTypeUpdateInput
import com.jalbeVo.type.MasterAllocationPercentageReviewGetInput
import com.jalbeVo.type.PENDING_POSITIONS_TYPE
import com.jalbeVo.type.PilotTradedReviewAckInput
import com.jalbeVo.type.TriggerReviewInput

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult

import javax.inject.Inject

class ApprovalSettingServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer,
) : ApprovalSettingService, ServiceHelper(dependenciesContainer) {

    /**
     * Taken from the same container that is handed to ServiceHelper.
     */
    val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    override suspend fun updateStatusTrade(input: ExectutionTypeUpdateInput): Result<Boolean> {
        // Optional.present marks the input as supplied, so Apollo sends it as a variable instead
        // of leaving it out.
        val mutation = ExecutionTypeUpdateMutation(input = Optional.present(input))
        return apolloClient
            .mutation(mutation)
            .executeForResult {
                it?.exuctionTypeUpdate
            }
            .map {
                // success is nullable, and orEmpty turns it into the non-null Boolean that
                // Result<Boolean> requires.
                it.exuctionTypeUpdate?.success.orEmpty()
            }
    }

    override suspend fun getNewPositions(type: PENDING_POSITIONS_TYPE?): Result<List<MasterAllocationPercentageReviewGetQuery.MasterAllocationPercentageReviewGet?>?> {
        return apolloClient
            .query(MasterAllocationPercentageReviewGetQuery(
                Optional.presentIfNotNull(type?.let { MasterAllocationPercentageReviewGetInput(it) }),
            ))
            .executeForResult {
                it?.masterAllocationPercentageReviewGet
            }
            .map {
                it.masterAllocationPercentageReviewGet
            }
    }

    override suspend fun pilotTradedReview(autoPilotSettingsKey: Int): Result<PilotTradedReviewQuery.PilotTradedReview> {
        return apolloClient
            .query(PilotTradedReviewQuery(autoPilotSettingsKey))
            .executeForResult {
                it?.pilotTradedReview
            }
            .mapResult {
                it.pilotTradedReview
            }
    }

    override suspend fun getInstitutionExecution(): Result<List<InstitutionExecutionDataGetQuery.InstitutionExecutionDataGet?>?> {
        return apolloClient
            .query(InstitutionExecutionDataGetQuery())
            .executeForResult {
                it?.institutionExecutionDataGet
            }
            .map {
                it.institutionExecutionDataGet
            }
    }

    override suspend fun pilotTradedReviewAck(input: PilotTradedReviewAckInput): Result<Boolean> {
        return apolloClient
            .mutation(PilotTradedReviewAckMutation(input))
            .executeForResult {
                it?.pilotTradedReviewAck
            }
            .map {
                it.pilotTradedReviewAck?.success.orEmpty()
            }
    }

    override suspend fun updateNewPositions(input: TriggerReviewInput): Result<Boolean?> {
        return apolloClient
            .mutation(TriggerReviewMutation(Optional.present(input)))
            .executeForResult {
                it?.triggerReview
            }
            .map {
                // A null success passes through as is, which is why this method returns
                // Result<Boolean?> while the other mutations default it with orEmpty.
                it.triggerReview?.success
            }
    }
}
