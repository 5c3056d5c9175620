/*
 * Chooses per-broker behaviour for the hybrid connect flow: which brokers are listed, how long
 * each may take, and which UnifiedReadJs bridge turns named step events into UI step objects. Each
 * bridge's mapper parses the event name with StepType.fromString and hands the resulting type and
 * its Props to a when that picks a step class. The read bridges first try mapBaseStep for steps
 * they all share, then their own broker branches, then GeneralError. Both builders return null for
 * brokers they do not cover. Otherwise they store the first bridge created in
 * EventWebView.sharedInstance, a field both write, so call order decides which instance ends up
 * there.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.StepType.*
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonAnimation
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.FidelityBaseSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.RobinhoodSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.SchwabBaseSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.VanguardBaseSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.EventWebView
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.UnifiedReadJs
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

/**
 * Holds six brokers in a fixed order; getTimeout and the JS builders switch on the broker
 * themselves and do not consult this list.
 */
val brokers : List<BrokerName> = listOf(
    BrokerName.FIDELITY,
    BrokerName.SCHWAB,
    BrokerName.ROBINHOOD,
    BrokerName.VANGUARD,
    BrokerName.IBKR,
    BrokerName.YODA
)

/**
 * Any broker without its own branch falls to the 1.days case, ROBINHOOD included; for example
 * FIDELITY gets 25 minutes and VANGUARD 15 minutes.
 */
fun BrokerName.getTimeout(): Duration {
    return when(this) {
        BrokerName.FIDELITY -> 25.minutes

        BrokerName.IBKR,
        BrokerName.YODA,
        BrokerName.SCHWAB,
        BrokerName.VANGUARD->15.minutes

        else -> 1.days
    }
}


/**
 * Only IBKR gets an agreement bridge; any other broker hits the early return null, which leaves
 * the function before apply runs, so sharedInstance is not touched.
 */
fun BrokerName.getInstanceAgreementJs(action: (Any?) -> Unit): UnifiedReadJs<*>? {
    return when(this) {
        BrokerName.IBKR -> {
            UnifiedReadJs(
                action = action,
                mapper = { name, properties ->
                    return@UnifiedReadJs when(StepType.fromString(name)) {
                        IRKAccountSelection -> {
                            BaseJsonAnimation.AccountSelection(props = properties)
                        }

                        IRKMangedLinking -> {
                            BaseJsonAnimation.ManagementLinking(props = properties)
                        }

                        IRKAccountLinking -> {
                            BaseJsonAnimation.AccountLinking(props = properties)
                        }

                        IRKSignatureInput -> BaseJsonAnimation.SignatureInput(props = properties)
                        IRKAgreementSuccess -> BaseJsonAnimation.AgreementSuccess(props = properties)
                        else -> {
                            // This mapper has no mapBaseStep fallback, so any name matching none
                            // of the five IRK types, unknown names included, becomes
                            // SignatureInputError with the same properties.
                            BaseJsonAnimation.SignatureInputError(props = properties )
                        }
                    }
                }
            )

        }else -> {return null}

    }.apply {
        // The first instance created becomes the shared one
        if(EventWebView.sharedInstance == null) {
            // Both this function and getInstanceReadJs write this field, so whichever builder
            // creates a bridge first keeps it; later bridges are returned to the caller but not
            // stored.
            EventWebView.sharedInstance = this
        }
    }
}
/**
 * Because every mapper below tries mapBaseStep first, a general name such as GeneralOtp yields
 * OtpStep under any broker, and the broker's own branches are only reached when mapBaseStep
 * returns null.
 */
fun BrokerName.getInstanceReadJs(
    action:(Any?) -> Unit,
): UnifiedReadJs<*>? {
    return when(this) {
        // FIDELITY and YODA share one mapper, so YODA events resolve to FidelityBaseSteps classes.
        BrokerName.FIDELITY,
        BrokerName.YODA -> {
            UnifiedReadJs(
                action = action,
                mapper = { name, properties ->
                    val type = StepType.fromString(name)
                    type.mapBaseStep(properties) ?: when(type) {
                        FidelityAppAuthNew -> FidelityBaseSteps.AppAuthStep(data = properties, error = null)
                        // Unlike AppAuthNew, which passes the whole props as data, this branch
                        // keeps only props?.message as the error and sets data to null.
                        FidelityAppAuthLoading -> FidelityBaseSteps.AppAuthStep(data = null, error = properties?.message)
                        FidelityVerify -> FidelityBaseSteps.VerifyIdentityStep(data = properties)
                        else -> BaseJsonSteps.GeneralError(error = properties?.message, infoMessage = properties?.infoMessage)
                    }
                }
            )

        }

        BrokerName.SCHWAB -> {
            UnifiedReadJs(
                action = action,
                mapper = { name, properties ->
                    val type = StepType.fromString(name)
                    type.mapBaseStep(properties) ?: when(type) {
                        // SCHWAB reuses the RobinhoodSetup step type but maps it to a
                        // SchwabBaseSteps class; any other Robinhood name, for example
                        // RobinhoodTakePhoto, ends in GeneralError carrying the message but no
                        // infoMessage.
                        RobinhoodSetup -> SchwabBaseSteps.AccountRequireSetup(data = properties)
                        else -> BaseJsonSteps.GeneralError(error = properties?.message)
                    }
                }
            )
        }

        BrokerName.ROBINHOOD -> {
            UnifiedReadJs(
                action = action,
                mapper = { name, properties ->
                    val type = StepType.fromString(name)
                    type.mapBaseStep(properties) ?: when(type) {
                        // These four names are only recognised by this branch;
                        // RobinhoodUnableToVerifyIdentity is handled in mapBaseStep instead, so it
                        // maps the same way under every broker.
                        RobinhoodSetup -> RobinhoodSteps.AccountRequireSetup(data = properties)
                        RobinhoodTakePhoto -> RobinhoodSteps.TakeLivePhotoFrame(data = properties)
                        RobinhoodIdentity -> RobinhoodSteps.PlaidAuthenticateFrame(data = properties)
                        RobinhoodPhoneNumber -> RobinhoodSteps.PlaidAuthenticateAccount(data = properties)
                        else -> BaseJsonSteps.GeneralError(error = properties?.message, infoMessage = properties?.infoMessage)
                    }
                }
            )
        }
        BrokerName.VANGUARD -> {
            UnifiedReadJs(
                action = action,
                mapper = { name, properties ->
                    val type = StepType.fromString(name)
                    type.mapBaseStep(properties) ?: when(type) {
                        // AccountRequireSetup and PhysicalKeyRequired are returned as objects
                        // without props; SecurityQuestion2 passes props as data, while
                        // SecurityQuestion passes only the message as the error.
                        VanguardAccountRequireSetup -> VanguardBaseSteps.AccountRequireSetup
                        VanguardSecurityQuestion2 -> VanguardBaseSteps.SecurityQuestionStep(data = properties, error = null)
                        VanguardSecurityQuestion -> VanguardBaseSteps.SecurityQuestionStep(data = null, error = properties?.message)
                        VanguardPhysicalKey -> VanguardBaseSteps.PhysicalKeyRequired
                        else -> BaseJsonSteps.GeneralError(error = properties?.message)

                    }
                }
            )
        }
        BrokerName.IBKR -> {
            UnifiedReadJs(
                action = action,
                mapper = { name, properties ->
                    val type = StepType.fromString(name)
                    type.mapBaseStep(properties) ?: when(type) {
                        RobinhoodSetup -> RobinhoodSteps.AccountRequireSetup(data = properties)
                        // IBKR's read bridge reuses RobinhoodSteps classes for both its own
                        // branches, and its fallback keeps infoMessage, unlike SCHWAB and
                        // VANGUARD.
                        IBKeyRequestToken -> RobinhoodSteps.SelectChallengeType(data = properties)
                        else -> BaseJsonSteps.GeneralError(error = properties?.message, infoMessage = properties?.infoMessage)
                    }
                }
            )
        }
        else -> {return null}
    }.apply {
        // The first instance created becomes the shared one
        if(EventWebView.sharedInstance == null) {
            EventWebView.sharedInstance = this
        }
    }
}

/**
 * Maps the step types shared by all read bridges and returns null for any other type or a null
 * receiver, which lets the caller's broker-specific when run next. The error variants keep only
 * props?.message and pass no props; for example, GeneralUserNameError with message M gives
 * LoginStep(error = M, props = null).
 */
fun StepType?.mapBaseStep(props: Props?): BaseJsonSteps? {
    return when(this) {
        GeneralUserName -> BaseJsonSteps.LoginStep(null, props = props)
        GeneralUserNameError -> BaseJsonSteps.LoginStep(error = props?.message, props = null)
        GeneralOtp -> BaseJsonSteps.OtpStep(loading = null, props = props)
        GeneralOtpError -> BaseJsonSteps.OtpStep(loading = props?.message, props = null)
        // ResetPassword and ManagedAccount are returned as objects that carry no props.
        GeneralResetPassword -> BaseJsonSteps.ResetPassword
        GeneralSuccess -> BaseJsonSteps.SuccessStep(props = props)
        GeneralCompleting -> BaseJsonSteps.CompletingLoginStep(props = props)
        GeneralMFA -> BaseJsonSteps.Choose2FAStepProps(props = props)
        GeneralPrompt -> BaseJsonSteps.DeviceApprovalPrompt(props = props)
        GeneralIncompleteSetup -> BaseJsonSteps.InitialSetupIncomplete(error = props?.message)
        GeneralManagedAccount -> BaseJsonSteps.ManagedAccount
        RobinhoodUnableToVerifyIdentity -> RobinhoodSteps.UnableToVerifyIdentity(data = props)
        else -> null
    }
}
