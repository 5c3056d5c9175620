/*
 * Wraps portfolio-related GraphQL queries and mutations behind suspend functions that return
 * Kotlin Result values. Each method builds an operation and runs it through the shared
 * apolloClient taken from the dependencies container. The response then goes through
 * executeForResult from ServiceHelper, and the payload is narrowed to one field with mapResult or
 * Result.map. No state is kept between calls beyond the client itself, so the methods can be
 * called in any order.
 */
package finance.iris.autopilot.data.network.networkServices.portfolio

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.jalbeVo.GetUserPortfoliosFinancialInfoQuery
import com.jalbeVo.InstitutionDisconnectFromClientMutation
import com.jalbeVo.PdtBalancingDecisionsGetQuery
import com.jalbeVo.PortfolioDeleteMutation
import com.jalbeVo.TotalPlatformAUMQuery
import com.jalbeVo.type.GetUserPortfoliosFinancialInfoInput
import com.jalbeVo.type.InstitutionDisconnectFromClientInput
import com.jalbeVo.type.PortfolioDeleteInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject

class PortfolioNetworkServiceImpl @Inject constructor(dependenciesContainer: DependenciesContainer) : ServiceHelper(dependenciesContainer), PortfolioNetworkService {
    val apolloClient: ApolloClient = dependenciesContainer.apolloClient
    override suspend fun getTradesOnHold(): Result<List<PdtBalancingDecisionsGetQuery.BalancingDecision>> {
        val query = PdtBalancingDecisionsGetQuery()
        // A null balancingDecisions list is turned into an empty list, so callers see "no trades
        // on hold" instead of a null; null entries are dropped.
        return apolloClient.query(query)
            .executeForResult { response -> response }
            .mapResult { data -> data.pdtBalancingDecisionsGet }
            .map { data: PdtBalancingDecisionsGetQuery.PdtBalancingDecisionsGet? ->
                data?.balancingDecisions?.filterNotNull() ?: listOf()
            }
    }

    /**
     * portfolioKey goes straight into the delete input with no local check; any validation happens
     * elsewhere.
     */
    override suspend fun disconnectPortfolio(portfolioKey: Int): Result<PortfolioDeleteMutation.PortfolioDelete> {
        val portfolioInput = PortfolioDeleteInput(portfolioKey)
        // Optional.present means the input is always sent, never left absent from the request.
        val query = PortfolioDeleteMutation(Optional.present(portfolioInput))
        return apolloClient.mutation(query)
            .executeForResult { response -> response }
            .mapResult { data -> data.portfolioDelete }
    }

    override suspend fun getAllUserPortfolios(hard: Boolean, limit: Int?): Result<GetUserPortfoliosFinancialInfoQuery.GetUserPortfoliosFinancialInfo> {
        // hard is always sent and the second flag is fixed to true. limit uses presentIfNotNull,
        // so a null limit leaves the field out of the request instead of sending null, while a
        // limit of 10 is sent as 10.
        val query = GetUserPortfoliosFinancialInfoQuery(
            GetUserPortfoliosFinancialInfoInput(
                Optional.present(hard),
                Optional.present(true),
                Optional.presentIfNotNull(limit)
            )
        )
        return apolloClient.query(query).executeForResult { response -> response }
            .mapResult { data -> data.getUserPortfoliosFinancialInfo }
    }


    override suspend fun getTotalAUM(): Result<TotalPlatformAUMQuery.TotalPlatformAUM> {
        val query = TotalPlatformAUMQuery()
        return apolloClient.query(query).executeForResult { response -> response }
            .mapResult { data -> data.totalPlatformAUM }
    }

    override suspend fun disconnectInstitutionFromClient(id: Int): Result<Unit> {
        val query = InstitutionDisconnectFromClientMutation(InstitutionDisconnectFromClientInput(id))
        // Only success or failure matters here: map discards the payload, so any successful Result
        // becomes Result<Unit>.
        return apolloClient.mutation(query).executeForResult { response -> response }
            .map { }
    }
}
