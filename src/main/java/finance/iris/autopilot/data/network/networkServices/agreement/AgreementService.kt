package finance.iris.autopilot.data.network.networkServices.agreement

import com.jalbeVo.GetInstitutionConnectAgreementsQuery
import com.jalbeVo.RegisterPortfolioLpoaMutation
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus

/**
 * Every call returns a Result; a missing payload comes back as a failure, not as a null success.
 */
interface AgreementService {
    suspend fun registerPortfolioLpoa(portfolioKey: Int, status: LPOAStatus): Result<RegisterPortfolioLpoaMutation.RegisterPortfolioLpoa>
    suspend fun manualTriggerLpoa(name: BrokerName, portfolioKeys: List<Int>?): Result<Unit>
    suspend fun getInstitutionConnectAgreements(name: BrokerName): Result<List<GetInstitutionConnectAgreementsQuery.GetInstitutionConnectAgreement>>
    suspend fun getLPOASigningUrl(portfolioKey: Int, returnUrl: String?): Result<String>
}
