package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props

/**
 * The agreement-signing states read from the page (account selection, linking, signature), which
 * drive the loading sequence animation instead of a screen step.
 */
sealed class BaseJsonAnimation : BaseJsonSteps() {
    abstract val props: Props?
    val data: Props? get() = props

    data class AccountSelection(override val props: Props?) : BaseJsonAnimation()
    data class ManagementLinking(override val props: Props?) : BaseJsonAnimation()
    data class AccountLinking(override val props: Props?) : BaseJsonAnimation()
    data class SignatureInput(override val props: Props?) : BaseJsonAnimation()
    data class AgreementSuccess(override val props: Props?) : BaseJsonAnimation()
    data class SignatureInputError(override val props: Props?) : BaseJsonAnimation()
}
