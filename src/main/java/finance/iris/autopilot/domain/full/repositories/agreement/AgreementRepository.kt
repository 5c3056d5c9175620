/*
 * Declares the agreement operations for brokers: registering a portfolio's LPOA status, manually
 * triggering LPOA, fetching the agreements for connecting an institution, and obtaining an LPOA
 * signing URL.
 */
package finance.iris.autopilot.domain.full.repositories.agreement

import finance.iris.autopilot.domain.full.models.agreement.RegisterPortfolioLpoaResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.user.InstitutionAgreement

interface AgreementRepository {
    suspend fun registerPortfolioLpoa(portfolioKey: Int, status: LPOAStatus): Result<RegisterPortfolioLpoaResponse>
    /**
     * portfolioKeys is nullable, so a call may name no portfolios at all.
     */
    suspend fun manualTriggerLPOA(portfolioKeys: List<Int>?, brokerName: BrokerName): Result<Unit>
    suspend fun getInstitutionConnectAgreements(brokerName: BrokerName): Result<List<InstitutionAgreement>>
    suspend fun getLPOASigningUrl(portfolioKey: Int, redirectUrl: String?): Result<String>
}
