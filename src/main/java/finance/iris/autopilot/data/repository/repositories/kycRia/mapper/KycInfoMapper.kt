/*
 * Translates KYC data between three shapes: the GraphQL KycFragment from the service, the
 * InstitutionKycEntity stored locally and the InstitutionKyc domain model. The entity keeps the
 * four enum-like answers as plain strings and updatedAt as epoch milliseconds, while the fragment
 * holds typed enums and an Instant. Each conversion therefore either takes the enum name, parses a
 * string with the domain fromString, or switches the time representation. The three overrides at
 * the end connect these conversions to the base repository mapper's local, service and domain
 * slots.
 */
package finance.iris.autopilot.data.repository.repositories.kycRia.mapper

import com.jalbeVo.fragment.KycFragment
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.kyc.AnnualIncome
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.InvestmentObjective
import finance.iris.autopilot.domain.full.models.kyc.LiquidNetWorth
import javax.inject.Inject
import kotlin.time.Instant

class KycInfoMapper @Inject constructor() : BaseRepositoryMapper<InstitutionKycEntity, KycFragment, InstitutionKyc>() {
    /**
     * Reads a stored entity back into the domain model. Each string answer is parsed with its
     * domain type's fromString only when it is non-null, and updatedAt milliseconds become an
     * Instant, so a stored 1500L reads back as an Instant 1.5 seconds after the epoch.
     */
    fun toInstitutionKyc(data: InstitutionKycEntity): InstitutionKyc {
        return InstitutionKyc(
            email = data.email,
            firstName = data.firstName,
            phoneNumber = data.phoneNumber,
            lastName = data.lastName,
            birthday = data.birthday,
            address1 = data.address1,
            address2 = data.address2,
            city = data.city,
            state = data.state,
            zipCode = data.zipCode,
            liquidNetWorth = data.liquidNetWorth?.let { LiquidNetWorth.fromString(it) },
            annualIncome = data.annualIncome?.let { AnnualIncome.fromString(it) },
            generalRiskTolerance = data.generalRiskTolerance?.let { RiskTolerance.fromString(it) },
            generalInvestmentObjective = data.generalInvestmentObjective?.let {
                InvestmentObjective.fromString(
                    it
                )
            },
            own5PercentOfPubliclyTradedCompany = data.own5PercentOfPubliclyTradedCompany,
            brokerageEmployedBy = data.brokerageEmployedBy,
            updatedAt = data.updatedAt?.let { Instant.fromEpochMilliseconds(it) }
        )
    }

    /**
     * Builds the domain model directly from the network fragment. The fragment's riskLevel feeds
     * generalRiskTolerance, and updatedAt is passed through unchanged as an Instant.
     */
    fun fromFragment(data: KycFragment): InstitutionKyc {
        return InstitutionKyc(
            email = data.email,
            firstName = data.firstName,
            phoneNumber = data.phoneNumber,
            lastName = data.lastName,
            birthday = data.birthday,
            address1 = data.address1,
            address2 = data.address2,
            city = data.city,
            state = data.state,
            zipCode = data.zipCode,
            liquidNetWorth = data.liquidNetWorth?.name?.let { LiquidNetWorth.fromString(it) },
            annualIncome = data.annualIncome?.name?.let { AnnualIncome.fromString(it) },
            generalRiskTolerance = data.riskLevel?.name?.let { RiskTolerance.fromString(it) },
            generalInvestmentObjective = data.generalInvestmentObjective?.name?.let {
                InvestmentObjective.fromString(
                    it
                )
            },
            own5PercentOfPubliclyTradedCompany = data.own5PercentOfPubliclyTradedCompany,
            brokerageEmployedBy = data.brokerageEmployedBy,
            updatedAt = data.updatedAt
        )
    }

    /**
     * Produces the cached form by storing each enum's name, which toInstitutionKyc later parses,
     * so the network and local paths reach the domain through the same string. updatedAt is
     * reduced to whole milliseconds, so any finer precision is dropped on the way to storage.
     */
    fun toEntity(data: KycFragment): InstitutionKycEntity {
        return InstitutionKycEntity(
            email = data.email,
            firstName = data.firstName,
            phoneNumber = data.phoneNumber,
            lastName = data.lastName,
            birthday = data.birthday,
            address1 = data.address1,
            address2 = data.address2,
            city = data.city,
            state = data.state,
            zipCode = data.zipCode,
            liquidNetWorth = data.liquidNetWorth?.name,
            annualIncome = data.annualIncome?.name,
            generalRiskTolerance = data.riskLevel?.name,
            generalInvestmentObjective = data.generalInvestmentObjective?.name,
            own5PercentOfPubliclyTradedCompany = data.own5PercentOfPubliclyTradedCompany,
            brokerageEmployedBy = data.brokerageEmployedBy,
            updatedAt = data.updatedAt?.toEpochMilliseconds(),
        )
    }

    /**
     * These overrides only delegate, so any change to the mapping belongs in the three named
     * methods above.
     */
    override fun localToDomain(local: InstitutionKycEntity): InstitutionKyc {
        return toInstitutionKyc(local)
    }

    override fun serviceToDomain(service: KycFragment): InstitutionKyc {
        return fromFragment(service)
    }

    override fun serviceToLocal(service: KycFragment): InstitutionKycEntity {
        return toEntity(service)
    }

}
