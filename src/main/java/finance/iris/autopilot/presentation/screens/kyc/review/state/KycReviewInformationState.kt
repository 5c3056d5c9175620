/*
 * Holds the review screen's state, which starts idle with no error, agreement enabled and no
 * agreements loaded.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.user.User

data class KycReviewInformationState(
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val isAgreementEnabled: Boolean = true,
    val agreements: List<User.Agreement> = emptyList(),
)
