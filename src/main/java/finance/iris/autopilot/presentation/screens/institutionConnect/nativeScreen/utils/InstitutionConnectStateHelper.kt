/*
 * Turns an institution-connect screen state into a StepInfo that pairs a broker view name with the
 * institution's name and an optional message. stepInfoFor reads the state's current step and sends
 * challenge responses through challengeViewNames or the code branch, and sends the other listed
 * steps through stepViewNames. Both maps are keyed by each step's exact runtime class. Any step
 * with no entry yields null.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.utils

import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectState
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName

object InstitutionConnectStateHelper {

    /**
     * Mutable shared state on this singleton object; it starts as null.
     */
    var lastStep: InstitutionConnectStep? = null

    /**
     * The keys are exact runtime classes, so only an instance of that very class matches; a
     * subclass instance finds no entry.
     */
    private val stepViewNames: Map<Class<*>, BrokerConnectStepName> = mapOf(
        InstitutionConnectStep.Initial::class.java to BrokerConnectStepName.LOGIN_VIEW,
        InstitutionConnectStep.SelectChallenge::class.java to BrokerConnectStepName.CHOOSE_2FA_OPTION_VIEW,
        InstitutionConnectStep.LoginComplete::class.java to BrokerConnectStepName.SUCCESS_LOGIN_VIEW,
        InstitutionConnectStep.AccountBlocked::class.java to BrokerConnectStepName.GENERAL_ERROR_VIEW,
    )

    private val challengeViewNames: Map<Class<*>, BrokerConnectStepName> = mapOf(
        InstitutionConnectStep.Challenge.ApproveDevice::class.java to BrokerConnectStepName.APPROVAL_DEVICE_VIEW,
        InstitutionConnectStep.Challenge.Captcha::class.java to BrokerConnectStepName.CAPTCHA_VIEW,
        InstitutionConnectStep.Challenge.Question::class.java to BrokerConnectStepName.SECURITY_QUESTION_VIEW,
        InstitutionConnectStep.Challenge.Birthday::class.java to BrokerConnectStepName.BIRTHDAY_VIEW,
    )

    /**
     * These are the message values for code challenges; a code type missing from this map falls
     * back to an empty message.
     */
    private val codeTypeNames: Map<InstitutionConnectStep.CodeType, String> = mapOf(
        InstitutionConnectStep.CodeType.SMS to "sms",
        InstitutionConnectStep.CodeType.Authenticator to "app",
        InstitutionConnectStep.CodeType.Email to "email",
        InstitutionConnectStep.CodeType.TradeLogin to "tradePassword",
    )

    data class StepInfo(
        val testingTag: BrokerConnectStepName,
        val brokerName: String,
        val isFromWebView: Boolean = false,
        val message: String,
    )

    /**
     * Maps the current step of [state] to the view it shows, or null when there is none.
     */
    fun stepInfoFor(state: InstitutionConnectState): StepInfo? {
        // A state with no current step has no view, so the result is null.
        val step = state.currentStep ?: return null
        val brokerName = state.institution.name

        when (step) {
            is InstitutionConnectStep.RespondToChallenge -> {
                return when (val challenge = step.challenge) {
                    is InstitutionConnectStep.Challenge.Captcha,
                    is InstitutionConnectStep.Challenge.Question,
                    is InstitutionConnectStep.Challenge.ApproveDevice,
                    is InstitutionConnectStep.Challenge.Birthday,
                    -> {
                        // This depends on each challenge class listed above having an entry in
                        // challengeViewNames; a missing entry makes the result null instead of
                        // failing.
                        val tag = challengeViewNames[challenge::class.java]
                        tag?.let { StepInfo(it, brokerName, message = "") }
                    }
                    // The message carries the kind of code that was sent
                    is InstitutionConnectStep.Challenge.Code -> {
                        // Only TradeLogin gets its own view, and every other code type shares
                        // OTP_VIEW. For example, an SMS code gives OTP_VIEW with the message
                        // "sms".
                        val codeType = when (challenge.type) {
                            InstitutionConnectStep.CodeType.TradeLogin -> BrokerConnectStepName.TRADE_LOGIN_CODE_VIEW
                            else -> BrokerConnectStepName.OTP_VIEW
                        }
                        StepInfo(codeType, brokerName, message = codeTypeNames[challenge.type] ?: "")
                    }
                }
            }

            is InstitutionConnectStep.AccountBlocked,
            is InstitutionConnectStep.Initial,
            is InstitutionConnectStep.LoginComplete,
            is InstitutionConnectStep.SelectChallenge,
            -> {
                // A listed step class with no entry in stepViewNames also returns null.
                val stepName = stepViewNames[step::class.java]
                return stepName?.let { StepInfo(it, brokerName, message = "") }
            }

            else -> {
                // Any other kind of step has no view mapping.
                return null
            }
        }
    }
}
