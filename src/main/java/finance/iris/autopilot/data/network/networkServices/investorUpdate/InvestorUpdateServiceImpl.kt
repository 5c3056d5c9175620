package finance.iris.autopilot.data.network.networkServices.investorUpdate

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.jalbeVo.ContentGetQuery
import com.jalbeVo.PortfolioContentGetQuery
import com.jalbeVo.TeamContentGetQuery
import com.jalbeVo.type.CONTENT_TYPE
import com.jalbeVo.type.ContentGetInput
import com.jalbeVo.type.PortfolioContentInput
import com.jalbeVo.type.TeamContentGetInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.institution.InstitutionResponseExtractor
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject

class InvestorUpdateServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), InvestorUpdateService {
    val apolloClient: ApolloClient = dependenciesContainer.apolloClient
    override suspend fun getPortfolioUpdates(
        limit: Int, offset: Int, portfolioKey: Int, contentType: CONTENT_TYPE
    ): Any {
        // Each operation uses its own pair of extractor selectors: one goes to executeForResult
        // with the query, the other to mapResult on that result.
        return executeForResult(
            apolloClient.query(
                PortfolioContentGetQuery(
                    input = PortfolioContentInput(
                        type = Optional.present(contentType),
                        limit = limit,
                        offset = offset
                    ), portfolioKey = portfolioKey
                )
            ), InstitutionResponseExtractor(17)
        ).mapResult(InstitutionResponseExtractor(18))
    }

    /**
     * Same flow as getPortfolioUpdates, using the team-scoped query and its own selector pair.
     */
    override suspend fun getTeamUpdates(
        limit: Int, offset: Int, teamKey: Int, contentType: CONTENT_TYPE
    ): Any {
        return executeForResult(
            apolloClient.query(
                TeamContentGetQuery(
                    input = TeamContentGetInput(
                        type = Optional.present(contentType),
                        limit = limit,
                        offset = offset,
                    ), teamKey = teamKey
                )
            ), InstitutionResponseExtractor(15)
        ).mapResult(InstitutionResponseExtractor(16))
    }

    /**
     * Single-item lookup, so no paging or content-type filter is sent.
     */
    override suspend fun getContentByKey(contentKey: Int): Any {
        return executeForResult(
            apolloClient.query(
                ContentGetQuery(
                    input = ContentGetInput(contentKey = contentKey)
                )
            ), InstitutionResponseExtractor(19)
        ).mapResult(InstitutionResponseExtractor(20))
    }
}
