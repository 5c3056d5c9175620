/*
 * Parses the text strictly into a Boolean and saves it as the KYC flag for owning 5 percent of a
 * publicly traded company.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.domain.base.utils.logE

suspend fun KycAndRiaDelegateImpl.updateCompanyOwnership(
    ownershipText: String,
) {
    // Only exact lowercase true or false will parse, so text such as "True" or "yes" gives null,
    // which is still logged and saved.
    val isOwner = ownershipText.toBooleanStrictOrNull()

    logE("kyc_status", "updateCompanyOwnership: $isOwner")

    updateKycFieldAndSave {
        it.copy(own5PercentOfPubliclyTradedCompany = isOwner)
    }
}
