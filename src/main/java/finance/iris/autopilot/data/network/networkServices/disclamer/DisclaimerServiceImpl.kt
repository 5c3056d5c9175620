package finance.iris.autopilot.data.network.networkServices.disclamer

import com.apollographql.apollo.ApolloClient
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
    val apolloClient: ApolloClient = dependenciesContainer.apolloClient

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
        // Inside mapResult the data is non-null, so the field is read without a safe call.
        return execute(query) { it?.brokerDisclosuresGet }
            .mapResult { it.brokerDisclosuresGet }
    }

    override suspend fun getRiaDisclaimer(): Result<DisclaimerRiaGetQuery.RiaDisclosuresGet?> {
        val query = apolloClient.query(DisclaimerRiaGetQuery())
        return execute(query) { it?.riaDisclosuresGet }
            .mapResult { it.riaDisclosuresGet }
    }

    override suspend fun getGeneralDisclaimer(): Result<List<GeneralDisclosuresGetQuery.Disclosure?>?> {
        val query = apolloClient.query(GeneralDisclosuresGetQuery())
        return execute(query) { it?.generalDisclosuresGet }
            .mapResult { it.generalDisclosuresGet.disclosures }
    }

    override suspend fun getDisclaimer(): Result<DisclaimerGetQuery.DisclosuresGet?> {
        val query = apolloClient.query(DisclaimerGetQuery())
        return execute(query) { it?.disclosuresGet }
            .mapResult { it.disclosuresGet }
    }
}
