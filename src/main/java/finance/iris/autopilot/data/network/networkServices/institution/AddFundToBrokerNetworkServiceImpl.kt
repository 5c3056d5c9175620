/*
 * Wraps the add-funds GraphQL operations around the Apollo client that the injected dependencies
 * container supplies. Each method builds one generated query or mutation, wrapping its input in
 * Optional.present so the field is always sent. It runs the call through executeForResult with an
 * identity mapper, then uses mapResult to narrow the response data to the one field the interface
 * returns. Apart from the client the class holds no state, so the methods are independent and can
 * be called in any order.
 */
package finance.iris.autopilot.data.network.networkServices.institution

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.jalbeVo.InitiateTransferDataGetQuery
import com.jalbeVo.InitiateTransferMutation
import com.jalbeVo.PortfolioEventAckMutation
import com.jalbeVo.PortfolioEventInstitutionAvailabilityGetQuery
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.InitiateTransferDataGet
import com.jalbeVo.type.InitiateTransferInput
import com.jalbeVo.type.PORTFOLIO_EVENT_TYPE
import com.jalbeVo.type.PortfolioEventAckInput
import com.jalbeVo.type.PortfolioEventInstitutionAvailabilityGetInput
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject

class AddFundToBrokerNetworkServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer,
) : ServiceHelper(dependenciesContainer), AddFundToBrokerNetworkService {

    /**
     * Read from the container once, at construction; every method below sends its operation
     * through this same client.
     */
    val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    override suspend fun institutionAvailableToAddFunds(): Result<List<INSTITUTION_NAME>> {
        // The event type is fixed to BROKER_ACH, so this only ever asks which institutions can
        // take broker ACH funding.
        return apolloClient.query(PortfolioEventInstitutionAvailabilityGetQuery(Optional.present(PortfolioEventInstitutionAvailabilityGetInput(Optional.present(PORTFOLIO_EVENT_TYPE.BROKER_ACH))))).executeForResult { it }.mapResult {
            // A missing list becomes empty and null names are removed.
            (it.portfolioEventInstitutionAvailabilityGet?.institutionNames ?: emptyList()).filterNotNull()
        }
    }

    override suspend fun portfolioEventAck(portfolioEventKey: Int): Result<Boolean> {
        return apolloClient.mutation(PortfolioEventAckMutation(Optional.present(PortfolioEventAckInput(portfolioEventKey)))).executeForResult { it }.mapResult {
            // The safe calls give null when either portfolioEventAck or acked is missing, and
            // orEmpty from the common package turns that into the Boolean the Result carries.
            it.portfolioEventAck?.acked.orEmpty()
        }
    }

    /**
     * This runs the transfer-data query for one portfolio and returns its initiateTransferDataGet
     * field.
     */
    override suspend fun getExternalsAccounts(portfolioKey: Int): Result<InitiateTransferDataGetQuery.InitiateTransferDataGet> {
        // portfolioKey goes into the input type InitiateTransferDataGet from the type package,
        // which is not the same class as the nested InitiateTransferDataGet that the query
        // returns.
        return apolloClient.query(InitiateTransferDataGetQuery(Optional.present(InitiateTransferDataGet(portfolioKey)))).executeForResult { it }.mapResult {
            it.initiateTransferDataGet
        }
    }

    override suspend fun initiateTransfer(input: InitiateTransferInput): Result<InitiateTransferMutation.InitiateTransfer> {
        return apolloClient.mutation(InitiateTransferMutation(Optional.present(input))).executeForResult { it }.mapResult {
            it.initiateTransfer
        }
    }

}
