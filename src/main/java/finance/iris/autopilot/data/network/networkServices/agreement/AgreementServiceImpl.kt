/*
 * Implements the agreement network calls by turning domain values into generated GraphQL inputs,
 * running each query or mutation on the container's ApolloClient, and reducing the response to the
 * one field the caller needs. Each method takes the same path: convert a domain enum by its
 * constant name, build the input and operation, hand it with a mapper object to ServiceHelper's
 * executeForResult, then pick the payload with mapResult. The enum conversions depend on domain
 * and GraphQL constant names matching.
 */
package finance.iris.autopilot.data.network.networkServices.agreement

import com.apollographql.apollo.ApolloClient
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import com.apollographql.apollo.api.Optional
import com.jalbeVo.GetInstitutionConnectAgreementsQuery
import com.jalbeVo.LpoaSigningUrlGetQuery
import com.jalbeVo.PortfolioManualTriggerLpoaMutation
import com.jalbeVo.RegisterPortfolioLpoaMutation
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.GetInstitutionConnectAgreementsInput
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.LpoaSigningUrlGetInput
import com.jalbeVo.type.PORTFOLIO_LPOA_STATUS
import com.jalbeVo.type.PortfolioManualTriggerLpoaInput
import com.jalbeVo.type.RegisterPortfolioLpoaInput
import finance.iris.autopilot.data.local.dao.DaoStatementBlock
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import javax.inject.Inject

class AgreementServiceImpl @Inject constructor(dependenciesContainer: DependenciesContainer):ServiceHelper(dependenciesContainer),AgreementService {
    /**
     * Read from the same container handed to ServiceHelper, so all four calls go through one
     * configured client.
     */
    private val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    override suspend fun registerPortfolioLpoa(portfolioKey: Int, status: LPOAStatus): Result<RegisterPortfolioLpoaMutation.RegisterPortfolioLpoa> {

        // safeValueOf compares the domain constant's name with the GraphQL raw values, so a status
        // with no matching name becomes the generated unknown value rather than throwing.
        val portfolioLpoaStatus:PORTFOLIO_LPOA_STATUS = PORTFOLIO_LPOA_STATUS.safeValueOf(status.name)

        val registerPortfolioLpoaInput:RegisterPortfolioLpoaInput = RegisterPortfolioLpoaInput(portfolioKey = portfolioKey, status = portfolioLpoaStatus)

        val mutation:RegisterPortfolioLpoaMutation = RegisterPortfolioLpoaMutation(registerPortfolioLpoaInput)
        val result = executeForResult(apolloClient.mutation(mutation) , AgreementResultMapper(1))

        return result.mapResult { it.registerPortfolioLpoa }
    }

    override suspend fun manualTriggerLpoa(
        name: BrokerName,
        portfolioKeys: List<Int>?
    ): Result<Unit> {

        val brokerName:BROKER_NAME = BROKER_NAME.safeValueOf(name.name)

        // brokerName is never null at this point, so it is always present; a null portfolioKeys
        // list is left out of the input instead of being sent as an explicit null.
        val portfolioManualTriggerLpoaInput:PortfolioManualTriggerLpoaInput = PortfolioManualTriggerLpoaInput( Optional.presentIfNotNull(brokerName), Optional.presentIfNotNull(portfolioKeys))

        val mutation:PortfolioManualTriggerLpoaMutation = PortfolioManualTriggerLpoaMutation(portfolioManualTriggerLpoaInput)

        val result = executeForResult(apolloClient.mutation(mutation) , AgreementResultMapper(3))

        // Only success or failure matters here, so any returned payload is dropped.
        return result.mapResult { Unit }

    }

    override suspend fun getInstitutionConnectAgreements(name: BrokerName): Result<List<GetInstitutionConnectAgreementsQuery.GetInstitutionConnectAgreement>> {

        val institutionName:INSTITUTION_NAME = INSTITUTION_NAME.safeValueOf(name.name)

        val getInstitutionConnectAgreementsInput:GetInstitutionConnectAgreementsInput = GetInstitutionConnectAgreementsInput(institutionName = institutionName)

        val query:GetInstitutionConnectAgreementsQuery = GetInstitutionConnectAgreementsQuery(getInstitutionConnectAgreementsInput)

        val result = executeForResult(apolloClient.query(query) , DaoStatementBlock(27))

        return result.mapResult { it.getInstitutionConnectAgreements }
    }

    override suspend fun getLPOASigningUrl(portfolioKey: Int, returnUrl: String?): Result<String> {

        // A null returnUrl is left out of the input.
        val getInstitutionConnectAgreementsInput = LpoaSigningUrlGetInput(portfolioKey = portfolioKey, returnUrl = Optional.presentIfNotNull(returnUrl))

        // The input is always sent, because it is wrapped with Optional.present even though the
        // query accepts it as optional.
        val query = LpoaSigningUrlGetQuery(Optional.present(getInstitutionConnectAgreementsInput))

        val result = executeForResult(apolloClient.query(query) , DaoStatementBlock(29))

        // A missing lpoaSigningUrlGet and a missing signingUrl both yield null from this lambda,
        // so the caller cannot tell the two cases apart.
        return result.mapResult { it.lpoaSigningUrlGet?.signingUrl }
    }
}
