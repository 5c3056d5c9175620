/*
 * Sends four GraphQL operations through the Apollo client from the dependencies container, and
 * narrows each response to the part callers need. Each method builds a query or mutation, runs it
 * with executeForResult from ServiceHelper, and then maps the result with mapResult. The two
 * mutations pass a ResponseDataExtractor, while the two queries pass a lambda that picks a field
 * from the response data. The top-level extension functions below do that picking, and
 * ResponseMapper cases 0 to 4 call them as well.
 */
package finance.iris.autopilot.data.network.networkServices.support

import com.jalbeVo.AutoPilotProductAttributionHasForTeamQuery
import com.jalbeVo.AutoPilotProductAttributionSetMutation
import com.jalbeVo.CustomerSupportAdminGetQuery
import com.jalbeVo.UserDeeplinkActivityRecordMutation
import com.jalbeVo.type.AutoPilotProductAttributionSetInput
import com.jalbeVo.type.UserDeeplinkActivityRecordInput

import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.rewards.ResponseDataExtractor
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult

import javax.inject.Inject

class CustomerNetworkServiceImpl @Inject constructor(dependenciesContainer: DependenciesContainer) : ServiceHelper(dependenciesContainer), CustomerNetworkService {
    /**
     * One client instance, read once at construction, serves every call in this class.
     */
    private val apolloClient = dependenciesContainer.apolloClient
    override suspend fun recordProductAttribution(
        autoPilotProductAttributionSetInput: AutoPilotProductAttributionSetInput
    ) = apolloClient
        .mutation(
            AutoPilotProductAttributionSetMutation(
                input = autoPilotProductAttributionSetInput,
            )
        )
        .executeForResult(ResponseDataExtractor(29))
        .mapResult { it.recordProductAttributionResponse() }

    /**
     * The lambda reads the outer field and tolerates null data; mapResult then reads the
     * same-named field inside it, so the returned value sits two levels down.
     */
    override suspend fun hasAutoPilotProductAttributionForTeam(
        teamId: Int
    ) = apolloClient
            .query(
            AutoPilotProductAttributionHasForTeamQuery(teamId)
        )
        .executeForResult { it.hasAutoPilotProductAttributionForTeamResponse() }
        .mapResult { it.autoPilotProductAttributionHasForTeam }

    override suspend fun fetchCustomerSupportInfo(

    ) = apolloClient
            .query(
            CustomerSupportAdminGetQuery()
        )
        .executeForResult { it.fetchCustomerSupportInfoResponse() }
        .mapResult { it.customerSupportAdminResponse() }

    override suspend fun recordUserDeeplinkActivity(
        userDeeplinkActivityRecordInput: UserDeeplinkActivityRecordInput
    ) = apolloClient
            .mutation(
            UserDeeplinkActivityRecordMutation(
                input = userDeeplinkActivityRecordInput,
            )
        )
        .executeForResult(ResponseDataExtractor(27))
        .mapResult { it.userDeeplinkActivityRecord }


}

/**
 * Yields null when the mutation returned no attribution, because the fragment is reached through a
 * safe call.
 */
fun AutoPilotProductAttributionSetMutation.Data.recordProductAttributionResponse(
) = autoPilotProductAttributionSet.attribution
    ?.autopilotProductAttributionFragment

/**
 * Null data and a missing field both yield null rather than throwing.
 */
fun AutoPilotProductAttributionHasForTeamQuery.Data?.hasAutoPilotProductAttributionForTeamResponse(
) = this
    ?.autoPilotProductAttributionHasForTeam

fun CustomerSupportAdminGetQuery.Data?.fetchCustomerSupportInfoResponse(
) = this
    ?.customerSupportAdminGet

fun CustomerSupportAdminGetQuery.Data.customerSupportAdminResponse(
) = customerSupportAdminGet
    ?.customerSupportAdmin
