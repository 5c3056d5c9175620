/*
 * Builds an InstitutionKyc record from caller-supplied contact, address, financial and risk fields
 * and passes it, with an institution key, to the RIA repository's local KYC update. Params carries
 * every input, execute copies those fields into the record, and the repository's Result is
 * returned to the caller unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.kyc.AnnualIncome
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.InvestmentObjective
import finance.iris.autopilot.domain.full.models.kyc.LiquidNetWorth
import finance.iris.autopilot.domain.full.models.kyc.UpdateReason
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository

import javax.inject.Inject

import kotlin.Result
import kotlin.time.Clock
import kotlin.time.Instant

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher goes to SuspendUseCase rather than being kept here, so the repository is the only
 * field this class holds.
 */
class UpdateKycLocallyUseCase @Inject constructor(
    private val riaRepository: RiaRepository,
    @IoDispatcher
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<UpdateKycLocallyUseCase.Params, NoResponse>(dispatcher) {
    /**
     * Every field defaults to null except updatedAt and updateReason. The updatedAt default reads
     * the system clock each time a Params is created, so a Params built early and run later
     * carries its creation time, not its run time.
     */
    data class Params(
        val email: String? = null,
        val firstName: String? = null,
        val phoneNumber: String? = null,
        val lastName: String? = null,
        val birthday: String? = null,
        val address1: String? = null,
        val address2: String? = null,
        val city: String? = null,
        val state: String? = null,
        val zipCode: String? = null,
        val liquidNetWorth: LiquidNetWorth? = null,
        val annualIncome: AnnualIncome? = null,
        val generalRiskTolerance: RiskTolerance? = null,
        val generalInvestmentObjective: InvestmentObjective? = null,
        val updatedAt: Instant = Clock.System.now(),
        val own5PercentOfPubliclyTradedCompany: Boolean? = null,
        val brokerageEmployedBy: String? = null,
        val updateReason: UpdateReason = UpdateReason.MANUAL_UPDATE,
        val institutionKey: Int? = null,
    ) : Request

    override suspend fun execute(parameters: Params): Result<NoResponse> {
        // Fields are copied one to one, so a null in Params stays null in the record.
        val kyc = InstitutionKyc(
            email = parameters.email,
            firstName = parameters.firstName,
            phoneNumber = parameters.phoneNumber,
            lastName = parameters.lastName,
            birthday = parameters.birthday,
            address1 = parameters.address1,
            address2 = parameters.address2,
            city = parameters.city,
            state = parameters.state,
            zipCode = parameters.zipCode,
            liquidNetWorth = parameters.liquidNetWorth,
            annualIncome = parameters.annualIncome,
            generalRiskTolerance = parameters.generalRiskTolerance,
            generalInvestmentObjective = parameters.generalInvestmentObjective,
            own5PercentOfPubliclyTradedCompany = parameters.own5PercentOfPubliclyTradedCompany,
            brokerageEmployedBy = parameters.brokerageEmployedBy,
            updatedAt = parameters.updatedAt,
        )
        // The nullable key is passed through orEmpty before it reaches the repository call.
        val institutionKey = parameters.institutionKey.orEmpty()
        // Failures from the repository reach the caller in this Result without any mapping here.
        return riaRepository.updateKycLocally(kyc, institutionKey)
    }
}
