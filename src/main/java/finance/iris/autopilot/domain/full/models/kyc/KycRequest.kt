/*
 * Holds a customer's identity, contact, address and financial-profile answers as one serializable
 * record; every field is nullable and defaults to null, so a request can carry any subset of them.
 */
package finance.iris.autopilot.domain.full.models.kyc

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization treats each as optional, so decoding
 * accepts input that lacks any of these keys and fills it with null.
 */
@Serializable
data class KycRequest(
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
    val updatedAt: Instant? = null,
    val updateReason: UpdateReason? = null,
    val institutionKey: Int? = null,
    val own5PercentOfPubliclyTradedCompany: Boolean? = null,
    val brokerageEmployedBy: String? = null,
)
