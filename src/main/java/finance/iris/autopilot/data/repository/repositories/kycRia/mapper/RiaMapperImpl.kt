/*
 * Converts KYC and agreement data between the app's domain models, the Apollo GraphQL input and
 * response types, and the local database entity. Enum values cross each boundary by their constant
 * name: domain to GraphQL uses the generated safeValueOf, and the reverse uses the domain
 * fromString. The mutation-input builders turn nulls into absent Optionals so unset fields are
 * left out of the request. The entity mappers store enums as name strings and timestamps as epoch
 * milliseconds, and the two entity methods undo each other's encoding. The class keeps no state,
 * so its methods can be called in any order.
 */
package finance.iris.autopilot.data.repository.repositories.kycRia.mapper

import com.apollographql.apollo.api.Optional
import com.jalbeVo.KycUpsertMutation
import com.jalbeVo.fragment.KycFragment
import com.jalbeVo.type.ANNUAL_INCOME
import com.jalbeVo.type.AgreementSignInput
import com.jalbeVo.type.CONFIRMED_TYPE
import com.jalbeVo.type.DEVICE_OS
import com.jalbeVo.type.DeviceMetadataType
import com.jalbeVo.type.INVESTMENT_OBJECTIVE
import com.jalbeVo.type.KycInput
import com.jalbeVo.type.KycUpsertInput
import com.jalbeVo.type.LIQUID_NET_WORTH
import com.jalbeVo.type.PortfolioConfirmationData
import com.jalbeVo.type.RISK_ASSESSMENT
import com.jalbeVo.type.RISK_LEVEL
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.kyc.AnnualIncome
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.InvestmentObjective
import finance.iris.autopilot.domain.full.models.kyc.KycRequest
import finance.iris.autopilot.domain.full.models.kyc.KycUpsertResponse
import finance.iris.autopilot.domain.full.models.kyc.LiquidNetWorth
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.models.kyc.SignatureRequest
import javax.inject.Inject
import kotlin.time.Instant

class RiaMapperImpl @Inject constructor() : RiaMapper {
    /**
     * Builds the agreement-signing input; the domain device OS becomes the GraphQL DEVICE_OS by
     * matching constant names, and the timestamp and agreement keys are copied unchanged.
     */
    override fun toAgreementSignInput(params: SignatureRequest): AgreementSignInput {
        return AgreementSignInput(
            agreedAt = params.agreeAt,
            agreementKeys = params.riaAgreementKey,
            deviceMetadata = DeviceMetadataType(
                deviceOS = DEVICE_OS.safeValueOf(params.deviceMetadata.deviceOS.name),
                deviceOSVersion = params.deviceMetadata.deviceOSVersion,
            )
        )
    }

    /**
     * Wraps every KYC field in Optional.presentIfNotNull, so a null domain field becomes
     * Optional.Absent and is left out of the upsert rather than sent as an explicit null; the
     * outer kyc is always present, even when every inner field is absent.
     */
    override fun toKycUpsertInput(params: KycRequest): KycUpsertInput {
        return KycUpsertInput(
            kyc = Optional.present(
                KycInput(
                    email = Optional.presentIfNotNull(params.email),
                    phoneNumber = Optional.presentIfNotNull(params.phoneNumber),
                    firstName = Optional.presentIfNotNull(params.firstName),
                    lastName = Optional.presentIfNotNull(params.lastName),
                    birthday = Optional.presentIfNotNull(params.birthday),
                    address1 = Optional.presentIfNotNull(params.address1),
                    address2 = Optional.presentIfNotNull(params.address2),
                    city = Optional.presentIfNotNull(params.city),
                    state = Optional.presentIfNotNull(params.state),
                    zipCode = Optional.presentIfNotNull(params.zipCode),
                    liquidNetWorth = Optional.presentIfNotNull(
                        params.liquidNetWorth?.name?.let {
                            // Domain and GraphQL enums are linked only by constant name, so
                            // renaming a domain constant without the matching schema value makes
                            // safeValueOf fall back to the generated unknown value instead of
                            // failing.
                            LIQUID_NET_WORTH.safeValueOf(
                                it
                            )
                        }
                    ),
                    annualIncome = Optional.presentIfNotNull(
                        params.annualIncome?.name?.let {
                            // Annual income follows the same by-name conversion; a null domain
                            // value stays absent because the let is skipped.
                            ANNUAL_INCOME.safeValueOf(
                                it
                            )
                        }
                    ),
                    generalInvestmentObjective = Optional.presentIfNotNull(
                        params.generalInvestmentObjective?.name?.let {
                            // The domain field generalInvestmentObjective maps to the schema field
                            // of the same name through INVESTMENT_OBJECTIVE.
                            INVESTMENT_OBJECTIVE.safeValueOf(
                                it
                            )
                        }
                    ),
                    riskLevel = Optional.presentIfNotNull(
                        params.generalRiskTolerance?.name?.let {
                            // The domain generalRiskTolerance is sent as the schema's riskLevel,
                            // and fragmentToKyc and toUpsertResponse map riskLevel back to
                            // generalRiskTolerance.
                            RISK_LEVEL.safeValueOf(
                                it
                            )
                        }
                    ),
                    own5PercentOfPubliclyTradedCompany = Optional.presentIfNotNull(params.own5PercentOfPubliclyTradedCompany),
                    brokerageEmployedBy = Optional.presentIfNotNull(params.brokerageEmployedBy)
                )
            ),
            institutionKey = Optional.presentIfNotNull(params.institutionKey),
        )
    }

    /**
     * Produces one confirmation per input item: all accepted entries first, marked CONFIRMED, then
     * all denied entries, marked REJECTED. For example, 2 accepted and 1 denied give 3 items in
     * that order. Duplicates are kept, and two empty lists give an empty result.
     */
    override fun combineLists(
        accepted: List<MismatchRiskTolerance>,
        denied: List<MismatchRiskTolerance>
    ): List<PortfolioConfirmationData> {
        return accepted.map {
            // The master key comes from slavePortfolio when it is non-null; orEmpty applies only
            // to the autopilotSettings fallback because of elvis precedence, so a present slave
            // key is used as it stands.
            PortfolioConfirmationData(
                masterPortfolioKey = it.slavePortfolio?.masterPortfolioKey
                    ?: it.autopilotSettings?.masterPortfolioKey.orEmpty(),
                // Falls back to the portfolio's own risk tolerance when the master portfolio has none
                riskAssessment = RISK_ASSESSMENT.safeValueOf(
                    (it.slavePortfolio?.autoPilotSettingsData?.masterPortfolio?.riskTolerance
                        ?: it.riskTolerancePortfolio).name
                ),
                confirmedType = CONFIRMED_TYPE.CONFIRMED,
                autoPilotSettingsKey = Optional.presentIfNotNull(it.slavePortfolio?.autoPilotSettingsKey)
            )
        } + denied.map {
            // Unlike the accepted branch, a denied entry does not fall back to
            // riskTolerancePortfolio; without a master-portfolio tolerance its risk assessment is
            // RISK_ASSESSMENT.UNKNOWN__.
            PortfolioConfirmationData(
                masterPortfolioKey = it.slavePortfolio?.masterPortfolioKey
                    ?: it.autopilotSettings?.masterPortfolioKey.orEmpty(),
                riskAssessment = it.slavePortfolio?.autoPilotSettingsData?.masterPortfolio?.riskTolerance
                    ?.let { riskTolerance -> RISK_ASSESSMENT.safeValueOf(riskTolerance.name) }
                    ?: RISK_ASSESSMENT.UNKNOWN__,
                confirmedType = CONFIRMED_TYPE.REJECTED,
                autoPilotSettingsKey = Optional.presentIfNotNull(it.slavePortfolio?.autoPilotSettingsKey)
            )
        }
    }

    /**
     * Passes success through unchanged; kyc is null when the response has no kyc or that kyc
     * carries no fragment.
     */
    override fun toUpsertResponse(params: KycUpsertMutation.KycUpsert): KycUpsertResponse {
        return KycUpsertResponse(
            success = params.success,
            kyc = params.kyc?.kycFragment?.let {
                // Field-for-field the same mapping as fragmentToKyc, so a change to one should be
                // mirrored in the other to keep both read paths consistent.
                InstitutionKyc(
                    email = it.email,
                    firstName = it.firstName,
                    phoneNumber = it.phoneNumber,
                    lastName = it.lastName,
                    birthday = it.birthday,
                    address1 = it.address1,
                    address2 = it.address2,
                    city = it.city,
                    state = it.state,
                    zipCode = it.zipCode,
                    liquidNetWorth = it.liquidNetWorth?.let { netWorth -> LiquidNetWorth.fromString(netWorth.name) },
                    annualIncome = it.annualIncome?.let { annualIncome -> AnnualIncome.fromString(annualIncome.name) },
                    generalRiskTolerance = it.riskLevel?.let { riskLevel -> RiskTolerance.fromString(riskLevel.name) },
                    generalInvestmentObjective = it.generalInvestmentObjective?.let { investmentObjective ->
                        InvestmentObjective.fromString(
                            investmentObjective.name
                        )
                    },
                    own5PercentOfPubliclyTradedCompany = it.own5PercentOfPubliclyTradedCompany,
                    brokerageEmployedBy = it.brokerageEmployedBy,
                    updatedAt = it.updatedAt
                )
            }
        )
    }

    /**
     * Maps a KYC fragment to the domain model; each GraphQL enum is handed to the domain
     * fromString by its name, and any null enum stays null without calling fromString.
     */
    override fun fragmentToKyc(params: KycFragment): InstitutionKyc {
        return InstitutionKyc(
            email = params.email,
            firstName = params.firstName,
            phoneNumber = params.phoneNumber,
            lastName = params.lastName,
            birthday = params.birthday,
            address1 = params.address1,
            address2 = params.address2,
            city = params.city,
            state = params.state,
            zipCode = params.zipCode,
            liquidNetWorth = params.liquidNetWorth?.let { netWorth -> LiquidNetWorth.fromString(netWorth.name) },
            annualIncome = params.annualIncome?.let { annualIncome -> AnnualIncome.fromString(annualIncome.name) },
            generalRiskTolerance = params.riskLevel?.let { riskLevel -> RiskTolerance.fromString(riskLevel.name) },
            generalInvestmentObjective = params.generalInvestmentObjective?.let { investmentObjective ->
                InvestmentObjective.fromString(
                    investmentObjective.name
                )
            },
            own5PercentOfPubliclyTradedCompany = params.own5PercentOfPubliclyTradedCompany,
            brokerageEmployedBy = params.brokerageEmployedBy,
            updatedAt = params.updatedAt
        )
    }

    /**
     * Reverses kycToEntity: the stored enum name strings go back through the domain fromString,
     * and the epoch-millisecond Long becomes an Instant, so a null timestamp stays null.
     */
    override fun entityToKyc(params: InstitutionKycEntity): InstitutionKyc {
        return InstitutionKyc(
            email = params.email,
            firstName = params.firstName,
            phoneNumber = params.phoneNumber,
            lastName = params.lastName,
            birthday = params.birthday,
            address1 = params.address1,
            address2 = params.address2,
            city = params.city,
            state = params.state,
            zipCode = params.zipCode,
            liquidNetWorth = params.liquidNetWorth?.let { netWorth -> LiquidNetWorth.fromString(netWorth) },
            annualIncome = params.annualIncome?.let { annualIncome -> AnnualIncome.fromString(annualIncome) },
            generalRiskTolerance = params.generalRiskTolerance?.let { riskLevel ->
                RiskTolerance.fromString(
                    riskLevel
                )
            },
            generalInvestmentObjective = params.generalInvestmentObjective?.let { investmentObjective ->
                InvestmentObjective.fromString(
                    investmentObjective
                )
            },
            own5PercentOfPubliclyTradedCompany = params.own5PercentOfPubliclyTradedCompany,
            brokerageEmployedBy = params.brokerageEmployedBy,
            updatedAt = params.updatedAt?.let { Instant.fromEpochMilliseconds(it) }
        )
    }

    /**
     * Flattens the domain model for local storage: each enum is stored as its constant name, which
     * is the text entityToKyc later passes to fromString, and updatedAt is stored as epoch
     * milliseconds, so it round-trips at millisecond precision.
     */
    override fun kycToEntity(params: InstitutionKyc): InstitutionKycEntity {
        return InstitutionKycEntity(
            email = params.email,
            firstName = params.firstName,
            phoneNumber = params.phoneNumber,
            lastName = params.lastName,
            birthday = params.birthday,
            address1 = params.address1,
            address2 = params.address2,
            city = params.city,
            state = params.state,
            zipCode = params.zipCode,
            liquidNetWorth = params.liquidNetWorth?.name,
            annualIncome = params.annualIncome?.name,
            generalRiskTolerance = params.generalRiskTolerance?.name,
            generalInvestmentObjective = params.generalInvestmentObjective?.name,
            own5PercentOfPubliclyTradedCompany = params.own5PercentOfPubliclyTradedCompany,
            brokerageEmployedBy = params.brokerageEmployedBy,
            updatedAt = params.updatedAt?.toEpochMilliseconds()
        )
    }
}
