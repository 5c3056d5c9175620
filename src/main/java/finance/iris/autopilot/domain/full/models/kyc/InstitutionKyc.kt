/*
 * Holds a serializable institution KYC record with nullable personal, address and financial
 * answers, and derives validity flags and display strings from those fields when the object is
 * built. Callers read isValid to see if the record is complete, and use isEqualTo to compare only
 * the financial profile answers.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package finance.iris.autopilot.domain.full.models.kyc

import android.util.Patterns
import finance.iris.autopilot.common.convertDateFormat
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import kotlin.time.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.InstantComponentSerializer

@Serializable
data class InstitutionKyc(
	val email: String?,
	val firstName: String?,
	val phoneNumber: String?,
	val lastName: String?,
	val birthday: String?,
	val address1: String?,
	val address2: String?,
	val city: String?,
	val state: String?,
	val zipCode: String?,
	val liquidNetWorth: LiquidNetWorth?,
	val annualIncome: AnnualIncome?,
	val generalRiskTolerance: RiskTolerance?,
	val generalInvestmentObjective: InvestmentObjective?,
	val own5PercentOfPubliclyTradedCompany: Boolean?,
	val brokerageEmployedBy: String?,
	@Serializable(with = InstantComponentSerializer::class)
	val updatedAt: Instant?,
) : Response {
	val addressIsEmpty: Boolean = address1 == null || zipCode == null || city == null
	val fullNameIsValid: Boolean = !firstName.isNullOrBlank() || !lastName.isNullOrBlank()
	val isPersonalDetailsValid: Boolean = fullNameIsValid || !phoneNumber.isNullOrBlank()
	/**
	 * Null parts are rendered as text, so firstName "Ann" with a null lastName gives "Ann null".
	 */
	val fullName: String = "$firstName $lastName"
	/**
	 * For example, address1 "1 Main", blank address2, city "Austin", state "TX" and zip "78701"
	 * give "1 Main\nAustin, TX 78701".
	 */
	val fullAddress: String = "$address1${if (!address2.isNullOrBlank()) ", $address2" else ""}\n$city, $state $zipCode"
	val fullAddressWithOutSpace: String = "$address1,${if (!address2.isNullOrBlank()) " $address2, " else " "}$city, $state $zipCode"
	val birthdayFormatted: String? =
		try {
			// Any exception or an empty converted result leaves this null.
			birthday?.convertDateFormat()?.takeIf { it.isNotEmpty() }
		} catch (e: Exception) {
			null
		}
	/**
	 * Null when there is no phone; false when it is blank or contains "undefined".
	 */
	val isValidPhone: Boolean? = phoneNumber?.let {
		it.isNotBlank() && !it.contains("undefined")
	}
	val emailIsValid: Boolean = Patterns.EMAIL_ADDRESS.matcher(email.orEmpty()).matches()
	/**
	 * Email and phone only need to be present here, not well formed, and the risk tolerance is not
	 * required.
	 */
	val isValid: Boolean =
		!addressIsEmpty &&
			!birthday.isNullOrBlank() &&
			generalInvestmentObjective != null &&
			liquidNetWorth != null &&
			annualIncome != null &&
			fullNameIsValid &&
			email != null &&
			phoneNumber != null &&
			isPersonalDetailsValid

	/**
	 * Ignores personal, address and updatedAt fields, and compares the enum values by name.
	 */
	fun isEqualTo(other: InstitutionKyc?): Boolean {
		if (other == null) return false
		if (other.liquidNetWorth?.name != this.liquidNetWorth?.name) return false
		if (other.annualIncome?.name != this.annualIncome?.name) return false
		if (other.generalRiskTolerance?.name != this.generalRiskTolerance?.name) return false
		if (other.generalInvestmentObjective?.name != this.generalInvestmentObjective?.name) return false
		if (other.own5PercentOfPubliclyTradedCompany != this.own5PercentOfPubliclyTradedCompany) return false
		if (other.brokerageEmployedBy != this.brokerageEmployedBy) return false
		return true
	}

	/**
	 * For example, "n/a" gives "No" and "Acme" gives "Yes - Acme"; null stays null.
	 */
	val formatBrokerageEmployedBy: String?
		get() = this.brokerageEmployedBy?.let {
			if (it.contains("N/A", ignoreCase = true)) "No"
			else "Yes - $it"
		}
}
