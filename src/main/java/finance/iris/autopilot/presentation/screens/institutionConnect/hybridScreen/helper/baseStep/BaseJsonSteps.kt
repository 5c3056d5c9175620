package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props

/**
 * A step read from the broker page's script state (see mapBaseStep). Broker-specific steps extend
 * it in FidelityBaseSteps, RobinhoodSteps, SchwabBaseSteps and VanguardBaseSteps; error holds the
 * page's error text when the step carries one.
 */
sealed class BaseJsonSteps {
    open val error: String? = null

    data class LoginStep(override val error: String?, val props: Props?) : BaseJsonSteps() {
        val data: Props? get() = props
    }

    /** loading holds the page's message while the code is being checked. */
    data class OtpStep(val loading: String?, val props: Props?) : BaseJsonSteps() {
        val data: Props? get() = props
    }

    data class SuccessStep(val props: Props?) : BaseJsonSteps() {
        val data: Props? get() = props
    }

    data class CompletingLoginStep(val props: Props?) : BaseJsonSteps() {
        val data: Props? get() = props
    }

    data class Choose2FAStepProps(val props: Props?) : BaseJsonSteps() {
        val data: Props? get() = props
    }

    data class DeviceApprovalPrompt(val props: Props?) : BaseJsonSteps() {
        val data: Props? get() = props
    }

    data class GeneralError(override val error: String?, val infoMessage: String? = null) : BaseJsonSteps() {
        val description: String? get() = infoMessage
    }

    data class InitialSetupIncomplete(override val error: String?) : BaseJsonSteps() {
        val message: String? get() = error
    }

    data object ResetPassword : BaseJsonSteps()

    data object Settings2FAStep : BaseJsonSteps()

    data object ManagedAccount : BaseJsonSteps()
}
