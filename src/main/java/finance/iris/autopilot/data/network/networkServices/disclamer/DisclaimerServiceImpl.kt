/*
 * Fetches broker, RIA, general and plain disclaimer content as GraphQL queries through the Apollo
 * client from the injected dependencies container. Each method builds one query and passes it to
 * the shared executeForResult helper with a selector for that query's top-level field, then
 * applies mapResult to the outcome. Only the broker query carries an argument; the other three
 * send no variables.
 */
package finance.iris.autopilot.data.network.networkServices.disclamer

import com.apollographql.apollo.ApolloClient
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import com.apollographql.apollo.api.Optional
import com.jalbeVo.BrokerDisclosuresGetQuery
import com.jalbeVo.DisclaimerGetQuery
import com.jalbeVo.DisclaimerRiaGetQuery
import com.jalbeVo.GeneralDisclosuresGetQuery
import com.jalbeVo.type.BrokerDisclosuresGetInput
import com.jalbeVo.type.INSTITUTION_NAME
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject

class DisclaimerServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), DisclaimerService {
    /**
     * Read once at construction, so every query in this class goes through the same client.
     */
    val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    /**
     * presentIfNotNull turns a null name into an absent field, so it is omitted from the request
     * rather than sent as null; the wrapping input is never null, so the outer Optional is always
     * present.
     */
    override suspend fun getBrokerDisclaimer(name: INSTITUTION_NAME?): Result<BrokerDisclosuresGetQuery.BrokerDisclosuresGet?> {
        val query = apolloClient.query(
            BrokerDisclosuresGetQuery(
                Optional.presentIfNotNull(
                    BrokerDisclosuresGetInput(
                        Optional.presentIfNotNull(name)
                    )
                )
            )
        )
        // The same top-level field is selected twice: once in the lambda given to
        // executeForResult, where the data may be null, and again through mapResult.
        return executeForResult(query) { it?.brokerDisclosuresGet }
            .mapResult { it.brokerDisclosuresGet }
    }

    override suspend fun getRiaDisclaimer(): Result<DisclaimerRiaGetQuery.DisclaimerRiaGet?> {
        val query = apolloClient.query(DisclaimerRiaGetQuery())
        return executeForResult(query) { it?.disclaimerRiaGet }
            .mapResult { it.disclaimerRiaGet }
    }

    override suspend fun getGeneralDisclaimer(): Result<GeneralDisclosuresGetQuery.GeneralDisclosuresGet?> {
        val query = apolloClient.query(GeneralDisclosuresGetQuery())
        return executeForResult(query) { it?.generalDisclosuresGet }
            .mapResult { it.generalDisclosuresGet }
    }

    override suspend fun getDisclaimer(): Result<DisclaimerGetQuery.DisclaimerGet?> {
        val query = apolloClient.query(DisclaimerGetQuery())
        return executeForResult(query) { it?.disclaimerGet }
            .mapResult { it.disclaimerGet }
    }
}
