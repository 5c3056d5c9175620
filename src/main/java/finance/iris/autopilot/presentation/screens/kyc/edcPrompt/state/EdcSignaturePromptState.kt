package finance.iris.autopilot.presentation.screens.kyc.edcPrompt.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.user.User

/**
 * The defaults describe a blank prompt, with no agreement, nothing loading and no error.
 */
data class EdcSignaturePromptState(

    /** The agreement shown in the prompt */
    val agreement: User.Agreement? = null,

    /** True while the prompt is loading */
    val isLoading: Boolean = false,

    /** True while the agreement is being updated */
    val isUpdatingAgreement: Boolean = false,

    val error: AppError? = null,
)
