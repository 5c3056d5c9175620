/*
 * Stores one institution's KYC answers (identity, contact, address, financial profile and
 * brokerage ties) as a Room table row that kotlinx.serialization can also encode. Every answer
 * field is nullable and defaults to null.
 */
package finance.iris.autopilot.data.local.entities.kyc

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * institutionKey is the primary key and can be reassigned after construction. updatedAt has no
 * default, so every caller must pass it, even as null. createdAt takes the clock time at
 * construction unless a value is given.
 */
@Entity
@Serializable
data class InstitutionKycEntity(
    @PrimaryKey var institutionKey: Int? = null,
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
    val liquidNetWorth: String? = null,
    val annualIncome: String? = null,
    val generalRiskTolerance: String? = null,
    val generalInvestmentObjective: String? = null,
    val own5PercentOfPubliclyTradedCompany: Boolean? = null,
    val brokerageEmployedBy: String? = null,
    val updatedAt: Long?,
    val createdAt: Long = System.currentTimeMillis(),
)
