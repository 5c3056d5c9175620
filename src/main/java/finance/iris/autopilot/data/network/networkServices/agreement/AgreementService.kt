package finance.iris.autopilot.data.network.networkServices.agreement

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus

/**
 * Every call returns Result<Any?>, so the success type comes from the implementation's mappers,
 * not from this interface.
 */
interface AgreementService {
    suspend fun registerPortfolioLpoa(portfolioKey: Int, status: LPOAStatus): Result<Any?>
    suspend fun manualTriggerLpoa(name: BrokerName, portfolioKeys: List<Int>?): Result<Any?>
    suspend fun getInstitutionConnectAgreements(name: BrokerName): Result<Any?>
    suspend fun getLPOASigningUrl(portfolioKey: Int, returnUrl: String?): Result<Any?>
}
