/*
 * Turns each BaseJsonSteps state it receives into a screen step and sends that step to the view
 * model. attachJsonSteps matches the state's subtype and either builds the step inline or hands
 * off to one of the open navigate methods. Every path ends in a call to
 * WebBackendInstitutionConnectViewModel.setEvent, made on the class itself rather than on an
 * instance the helper holds. The helper keeps no state of its own, so calls are independent and
 * need no order. CompletingLoginStep and BaseJsonAnimation states send nothing.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep

import android.util.Log

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.additionalSetup.SchwabAdditionalSetup
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.FidelityDeviceApproval
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.choose2fa.FidelityChoose2FAMethod
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.GeneralErrorBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.InitialSetupIncompleteBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.PhysicalKeyRequiredBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.ResetPasswordBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.GeneralLogin
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.managedAccount.ManagedAccountSetup
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp.FidelityOtp
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp.FidelityVipOtp
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.RobinhoodPlaidAccounts
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.RobinhoodPlaidFrame
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.securityQuestion.VanguardSecurityQuestion
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA.SchwabSetting2FA
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA.VanguardSetting2FA
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.success.SuccessLoginBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.takePhoto.RobinhoodTakePhotoFrame
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.verifyIdentify.FidelityVerifyIdentity
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName

/**
 * Open, so a subclass can override single navigate methods and keep the shared dispatch in
 * attachJsonSteps.
 */
open class BaseStepHelper : BaseStep {
    /**
     * Fixed to LOGIN_VIEW whatever state is later attached.
     */
    override val screenName: BrokerConnectStepName = BrokerConnectStepName.LOGIN_VIEW

    override fun attachJsonSteps(state: BaseJsonSteps) {
        // Logs only the runtime class name of the state, not its data.
        Log.d("BaseStepHelper", "setState stepType=${state::class.simpleName}")
        when (state) {
            is BaseJsonSteps.Choose2FAStepProps -> {
                // options is null when either data or numbers is null. Each number string is used
                // as both title and value, so ["1234"] becomes one Option with title "1234" and
                // value "1234".
                val options = state.data?.numbers?.map { value ->
                    Props.Option(
                        title = value,
                        value = value
                    )
                }
                val step = FidelityChoose2FAMethod(options = options)
                val event = WebBackendEvent.OnNavigateStep(step)
                WebBackendInstitutionConnectViewModel.setEvent(event)
            }

            is BaseJsonSteps.DeviceApprovalPrompt -> {
                val data = state.data
                navigateDeviceApproval(data)
            }

            is BaseJsonSteps.SuccessStep -> {
                val step = SuccessLoginBaseStep()
                val event = WebBackendEvent.OnNavigateStep(step)
                WebBackendInstitutionConnectViewModel.setEvent(event)
            }

            is BaseJsonSteps.CompletingLoginStep -> {
                // No navigation for this state
            }

            is BaseJsonSteps.OtpStep -> {
                // Passes null for submittedOtp, so the OTP step opened from here has no hint.
                navigateOtp(state = state, submittedOtp = null)
            }

            is BaseJsonSteps.LoginStep -> {
                navigateLogin(state)
            }

            is BaseJsonSteps.GeneralError -> {
                val step = GeneralErrorBaseStep(
                    title = state.error,
                    message = state.description,
                )
                val event = WebBackendEvent.OnNavigateStep(step)
                WebBackendInstitutionConnectViewModel.setEvent(event)
            }

            // Matched by equality rather than by type, so this case is a single shared instance
            // with no data to read.
            BaseJsonSteps.ResetPassword -> {
                val step = ResetPasswordBaseStep()
                val event = WebBackendEvent.OnNavigateStep(step)
                WebBackendInstitutionConnectViewModel.setEvent(event)
            }

            BaseJsonSteps.Settings2FAStep -> {
                val step = SchwabSetting2FA()
                val event = WebBackendEvent.OnNavigateStep(step)
                WebBackendInstitutionConnectViewModel.setEvent(event)
            }

            is SchwabBaseSteps.AccountRequireSetup -> {
                navigateSchwabAdditionalSetup()
            }

            is FidelityBaseSteps.VerifyIdentityStep -> {
                // Hands over the whole Props, so navigateVerifyIdentity can fall back when it has
                // no phone number.
                val step = state.data
                navigateVerifyIdentity(step)
            }

            is FidelityBaseSteps.AppAuthStep -> {
                navigateVipOtp(state)
            }

            // Matched by equality like ResetPassword, so the step is built without any data from
            // the state.
            BaseJsonSteps.ManagedAccount -> {
                val step = ManagedAccountSetup()
                val event = WebBackendEvent.OnNavigateStep(step)
                WebBackendInstitutionConnectViewModel.setEvent(event)
            }

            is BaseJsonSteps.InitialSetupIncomplete -> {
                // Only the state's message reaches the step.
                val step = InitialSetupIncompleteBaseStep(state.message)
                val event = WebBackendEvent.OnNavigateStep(step)
                WebBackendInstitutionConnectViewModel.setEvent(event)
            }

            is BaseJsonAnimation -> {
                // No navigation for animation states
            }

            // Matched by equality, so this step is built without reading any data.
            VanguardBaseSteps.PhysicalKeyRequired -> {
                val step = PhysicalKeyRequiredBaseStep()
                val event = WebBackendEvent.OnNavigateStep(step)
                WebBackendInstitutionConnectViewModel.setEvent(event)

            }

            is VanguardBaseSteps.SecurityQuestionStep -> {
                // The whole state is passed, and navigateSecurityQuestion reads the question from
                // it.
                navigateSecurityQuestion(state)
            }

            is RobinhoodSteps.PlaidAuthenticateAccount -> {
                val data = state.data
                // When data or its accounts are null, an empty list is passed, so
                // navigatePlaidAccounts always receives a non-null list.
                navigatePlaidAccounts(data?.additionalData, data?.accounts ?: emptyList())
            }

            is RobinhoodSteps.SelectChallengeType -> {
                val props = state.data
                val step = FidelityChoose2FAMethod(
                    options = props?.options,
                )
                val event = WebBackendEvent.OnNavigateStep(step)
                WebBackendInstitutionConnectViewModel.setEvent(event)
            }

            is RobinhoodSteps.PlaidAuthenticateFrame -> {
                val step = RobinhoodPlaidFrame()
                val event = WebBackendEvent.OnNavigateStep(step)
                WebBackendInstitutionConnectViewModel.setEvent(event)
            }

            is RobinhoodSteps.TakeLivePhotoFrame -> {
                val data = state.data
                navigateTakePhoto(data)
            }

            is RobinhoodSteps.UnableToVerifyIdentity -> {
                // Sends null, which sendGeneralError turns into an empty string before the event
                // is built.
                sendGeneralError(null)
            }

            is RobinhoodSteps.AccountRequireSetup,
            VanguardBaseSteps.AccountRequireSetup,
                -> {
                val step = VanguardSetting2FA()
                val event = WebBackendEvent.OnNavigateStep(step)
                WebBackendInstitutionConnectViewModel.setEvent(event)
            }
            

        }
    }

    /**
     * message.orEmpty() turns null into "", so the SendGeneralError event always carries a
     * non-null string.
     */
    open fun sendGeneralError(message: String?) {
        val event = WebBackendEvent.SendGeneralError(message.orEmpty())
        WebBackendInstitutionConnectViewModel.setEvent(event)
    }

    /**
     * Builds GeneralLogin(false) whatever the state holds, so a subclass that needs the login
     * state's data must override this.
     */
    open fun navigateLogin(state: BaseJsonSteps.LoginStep) {
        val step = GeneralLogin(false)
        val event = WebBackendEvent.OnNavigateStep(step)
        WebBackendInstitutionConnectViewModel.setEvent(event)

    }

    /**
     * A null data gives a step whose three arguments are all null.
     */
    open fun navigateDeviceApproval(data: Props?) {
        val step = FidelityDeviceApproval(
            institutionId = data?.additionalData,
            isVerifying = data?.isVerifying,
            isWaiting = data?.isResendable,
        )
        val event = WebBackendEvent.OnNavigateStep(step)
        WebBackendInstitutionConnectViewModel.setEvent(event)
    }

    /**
     * submittedOtp becomes the step's hint. attachJsonSteps always passes null, so only other
     * callers or overrides can fill it.
     */
    open fun navigateOtp(
        state: BaseJsonSteps.OtpStep,
        submittedOtp: String?,
    ) {
        val data = state.data
        // Logs under the tag "mapStateToStep", not "BaseStepHelper", so filtering on one tag shows
        // only part of the flow.
        Log.d("mapStateToStep", "from super onNavigateOtp ${data?.infoMessage}")
        // A null data makes title, otpLength and isResendable all null.
        val step = FidelityOtp(
            title = data?.infoMessage,
            otpLength = data?.codeLength,
            isResendable = data?.isResendable,
            hint = submittedOtp
        )
        val event = WebBackendEvent.OnNavigateStep(step)
        WebBackendInstitutionConnectViewModel.setEvent(event)

    }

    /**
     * Passes only isVerifying, which is null when data is null.
     */
    open fun navigateTakePhoto(data: Props?) {
        val step = RobinhoodTakePhotoFrame(
            data?.isVerifying
        )

        val event = WebBackendEvent.OnNavigateStep(step)
        WebBackendInstitutionConnectViewModel.setEvent(event)

    }

    /**
     * Receives a list already defaulted to empty by attachJsonSteps.
     */
    open fun navigatePlaidAccounts(institutionID: String?, data: List<Props.Accounts>) {
        val step = RobinhoodPlaidAccounts(
            accounts = data,
            linkToken = institutionID,
        )
        val event = WebBackendEvent.OnNavigateStep(step)
        WebBackendInstitutionConnectViewModel.setEvent(event)

    }

    /**
     * Builds FidelityVipOtp with no arguments, so nothing from the state reaches the step.
     */
    open fun navigateVipOtp(state: FidelityBaseSteps.AppAuthStep) {
        val step = FidelityVipOtp()
        val event = WebBackendEvent.OnNavigateStep(step)
        WebBackendInstitutionConnectViewModel.setEvent(event)
    }

    open fun navigateVerifyIdentity(data: Props?) {
        // A fixed literal number is used whenever data or its phoneNumber is null.
        val step = FidelityVerifyIdentity(
            initialNumber = data?.phoneNumber ?: "800-343-3548"
        )
        val event = WebBackendEvent.OnNavigateStep(step)
        WebBackendInstitutionConnectViewModel.setEvent(event)
    }


    /**
     * Takes no arguments, because the state that leads here carries nothing it needs.
     */
    open fun navigateSchwabAdditionalSetup() {
        val step = SchwabAdditionalSetup()
        val event = WebBackendEvent.OnNavigateStep(step)
        WebBackendInstitutionConnectViewModel.setEvent(event)

    }

    open fun navigateSecurityQuestion(state: VanguardBaseSteps.SecurityQuestionStep) {
        // orEmpty() gives an empty question when data or question is null, so the step always gets
        // a non-null string.
        val step = VanguardSecurityQuestion(state.data?.question.orEmpty())
        val event = WebBackendEvent.OnNavigateStep(step)
        WebBackendInstitutionConnectViewModel.setEvent(event)
    }


    override fun setNewBaseStep(state: BaseStep) {
    }
}
