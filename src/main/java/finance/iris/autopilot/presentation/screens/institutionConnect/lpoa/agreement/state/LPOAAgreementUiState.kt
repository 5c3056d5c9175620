/*
 * Holds the whole state of the LPOA agreement screen: route arguments, loading and error status,
 * sheet and modal visibility, the checkbox, and the broker whose agreement is shown. Two values
 * are derived from these fields whenever an instance is built.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.user.InstitutionAgreement
import finance.iris.autopilot.presentation.navigation.route.LPOAAgreementRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

data class LPOAAgreementUiState(
    val args: LPOAAgreementRoute,
    val parentArgs: LPOAGraph,
    val isLearnMoreSheetVisible: Boolean,
    val isLPOAAgreementLoading: Boolean,
    val error: AppError?,
    val lpoaAgreementCopy: String?,
    val lpoaState: LPOAState,
    val currentBroker: BrokerName,
    val isSkipButtonVisible: Boolean,
    val isSkipModalVisible: Boolean,
    val isAgreementCheck: Boolean,
    val isAccountLinkingAgreementSheetVisible: Boolean,
    val accountLinkingAgreements: ImmutableWrapper<List<InstitutionAgreement>>,
    val lpoaAccountTiersEnabled: ImmutableWrapper<Set<AccountTier>>,
    val updateAccountTierModal: AccountTier?
) {
    /**
     * This is computed once at construction, so a copy() with new fields recomputes it. It is true
     * when the broker needs no signed agreement, or when it does and isAgreementCheck is set. For
     * example, required=true and unchecked gives false.
     */
    val proceedEnabled: Boolean =
        (isAgreementCheck && currentBroker.agreementToSignRequired) ||
            !currentBroker.agreementToSignRequired

    // Replaces the %brokerName% tag with the broker's display name, or "Brokerage" if there is none.
    val resolvedAgreementCopy: String? = lpoaAgreementCopy
        ?.takeIf { it.isNotBlank() }
        ?.let { rawCopy ->
            val brokerName = currentBroker.getInstitutionDisplay()?.title ?: "Brokerage"
            // Null or blank copy never reaches this point and yields null; every occurrence of the
            // tag is replaced.
            rawCopy.replace("%brokerName%", brokerName)
        }
}
