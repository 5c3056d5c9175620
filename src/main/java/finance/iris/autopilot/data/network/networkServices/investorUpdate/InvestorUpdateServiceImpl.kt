/*
 * Implements the update lookups by building Apollo GraphQL queries and passing each one, with a
 * numbered extractor, to ServiceHelper's executeForResult. The portfolio and team calls page with
 * limit and offset and filter on the given content type, while the key fetch sends only the
 * content key. Each call then unwraps the generated ContentFragment from the typed data with
 * mapResult. Callers therefore get plain fragments instead of wrappers specific to one query.
 */
package finance.iris.autopilot.data.network.networkServices.investorUpdate

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.jalbeVo.ContentGetQuery
import com.jalbeVo.PortfolioContentGetQuery
import com.jalbeVo.TeamContentGetQuery
import com.jalbeVo.fragment.ContentFragment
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
    /**
     * Taken from the injected container at construction and used by all three calls.
     */
    val apolloClient: ApolloClient = dependenciesContainer.apolloClient
    /**
     * contentType is wrapped in Optional.present, so the type filter is always sent as a value and
     * never left out of the input.
     */
    override suspend fun getPortfolioUpdates(
        limit: Int, offset: Int, portfolioKey: Int, contentType: CONTENT_TYPE
    ): Result<List<ContentFragment>> {
        // Each operation passes its own extractor selector to executeForResult with the query;
        // mapResult then reads the content list from that result.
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
        ).mapResult { it.portfolioGet?.portfolio?.content?.content?.map { item -> item.contentFragment } }
    }

    /**
     * Same flow as getPortfolioUpdates, using the team-scoped query and its own selector.
     */
    override suspend fun getTeamUpdates(
        limit: Int, offset: Int, teamKey: Int, contentType: CONTENT_TYPE
    ): Result<List<ContentFragment>> {
        // Only the first team in teamsGet is read; if teams is null or empty, the mapping lambda
        // returns null instead of a list.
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
        ).mapResult { it.teamsGet?.teams?.firstOrNull()?.content?.content?.map { item -> item.contentFragment } }
    }

    /**
     * Unlike the paged calls, this returns one fragment and applies no content-type filter; the
     * lambda returns null when contentGet or its content is absent.
     */
    override suspend fun getContentByKey(contentKey: Int): Result<ContentFragment> {
        return executeForResult(
            apolloClient.query(
                ContentGetQuery(
                    input = ContentGetInput(contentKey = contentKey)
                )
            ), InstitutionResponseExtractor(19)
        ).mapResult { it.contentGet?.content?.contentFragment }
    }
}
