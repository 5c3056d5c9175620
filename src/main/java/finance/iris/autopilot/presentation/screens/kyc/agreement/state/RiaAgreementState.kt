/*
 * Immutable UI state for the agreement screen, holding loading and error flags, both agreement
 * documents and a check flag that starts true.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.user.User

data class RiaAgreementState(
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val electronicConsentDisclosure: User.Agreement? = null,
    val userAgreement: User.Agreement? = null,
    val isAgreementCheck: Boolean = true
) {
    /**
     * Computed once per instance with the user agreement key first; an entry is null when that
     * agreement is unset, and as a body property it is outside equals and copy parameters.
     */
    val agreementKeys = arrayListOf(userAgreement?.agreementKey, electronicConsentDisclosure?.agreementKey)
}
