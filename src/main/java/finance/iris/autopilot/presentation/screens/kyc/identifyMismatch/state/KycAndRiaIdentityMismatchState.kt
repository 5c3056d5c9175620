/*
 * Immutable snapshot of one screen's UI state: loading and error, chosen document type,
 * maiden-name checkbox, upload progress, optional institution, animation flag and Intercom
 * availability; changes produce new instances.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.kyc.DocumentType

data class KycAndRiaIdentityMismatchState(
    val isLoading: Boolean,
    val errorMessage: AppError?,
    val documentType: DocumentType,
    val isMyMaidenNameChecked: Boolean,
    val uploadingImagePercentage: Float,
    val institutionItem: Institution?,
    val animationLoadingStart: Boolean,
    val isIntercomEnabled: Boolean
)
