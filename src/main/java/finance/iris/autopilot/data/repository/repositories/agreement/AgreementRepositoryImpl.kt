/*
 * Adapts agreement network calls to the AgreementRepository contract by passing each call to
 * AgreementService and handing back its Result. The two methods that return data models copy the
 * network response into domain types field by field, and that copy runs only when the call
 * succeeds. The other two methods return the service result unchanged. No state is kept between
 * calls, so the methods can be called in any order.
 */
package finance.iris.autopilot.data.repository.repositories.agreement

import finance.iris.autopilot.data.network.networkServices.agreement.AgreementService
import finance.iris.autopilot.domain.full.models.agreement.RegisterPortfolioLpoaResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.user.InstitutionAgreement
import finance.iris.autopilot.domain.full.repositories.agreement.AgreementRepository
import javax.inject.Inject

class AgreementRepositoryImpl @Inject constructor(
    private val agreementService: AgreementService
) : AgreementRepository {

    /**
     * An empty agreement list from the service maps to an empty list; a failed call skips the
     * mapping and keeps its original exception.
     */
    override suspend fun getInstitutionConnectAgreements(
        institutionName: BrokerName
    ): Result<List<InstitutionAgreement>> = agreementService.getInstitutionConnectAgreements(institutionName)
        .map { response ->
            response.map { agreement ->
                InstitutionAgreement(
                    title = agreement.title,
                    url = agreement.url,
                    subtitle = agreement.subtitle,
                )
            }
        }

    /**
     * The caller's redirectUrl is sent as the service's returnUrl; a null value is passed through
     * rather than replaced with a default.
     */
    override suspend fun getLPOASigningUrl(
        portfolioKey: Int,
        redirectUrl: String?,
    ): Result<String> = agreementService.getLPOASigningUrl(
        portfolioKey = portfolioKey,
        returnUrl = redirectUrl,
    )

    /**
     * A null portfolioKeys list is forwarded as null, not turned into an empty list.
     */
    override suspend fun manualTriggerLPOA(
        portfolioKeys: List<Int>?,
        brokerName: BrokerName
    ): Result<Unit> = agreementService.manualTriggerLpoa(
        name = brokerName,
        portfolioKeys = portfolioKeys
    )

    /**
     * The accessKey argument is sent as the service's portfolioKey; on success all ten response
     * fields are copied into RegisterPortfolioLpoaResponse, and nullable timestamps or reasons
     * stay as received.
     */
    override suspend fun registerPortfolioLpoa(
        accessKey: Int,
        status: LPOAStatus
    ): Result<RegisterPortfolioLpoaResponse> = agreementService.registerPortfolioLpoa(
        portfolioKey = accessKey,
        status = status,
    ).map { registeredLpoa ->
        RegisterPortfolioLpoaResponse(
            portfolioLpoaKey = registeredLpoa.portfolioLpoaKey,
            portfolioKey = registeredLpoa.portfolioKey,
            advisorAccountKey = registeredLpoa.advisorAccountKey,
            createdAt = registeredLpoa.createdAt,
            signedAt = registeredLpoa.signedAt,
            activatedAt = registeredLpoa.activatedAt,
            revokedAt = registeredLpoa.revokedAt,
            rejectedAt = registeredLpoa.rejectedAt,
            revokedReason = registeredLpoa.revokedReason,
            rejectedReason = registeredLpoa.rejectedReason,
        )
    }

}
