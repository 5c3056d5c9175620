package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectState
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.utils.InstitutionConnectStateHelper
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Singleton collector: the last tracked step lives in InstitutionConnectStateHelper.currentStep,
 * so every collection compares against that one shared value.
 */
object StepChangeCollector : FlowCollector<InstitutionConnectState> {
    override suspend fun emit(value: InstitutionConnectState) {
        val step = value.currentStep
        // changed decides whether this emission counts as a new step. Steps of different kinds
        // always count.
        val changed = when {
            // The same instance, including null followed by null, is never a change.
            step === InstitutionConnectStateHelper.currentStep -> false
            // Exactly one side is null here, because two nulls were caught above, so this counts
            // as a change.
            step == null || InstitutionConnectStateHelper.currentStep == null -> true
            // Repeated AccountBlocked or LoginComplete steps never count as a change, whatever
            // their fields hold.
            step is InstitutionConnectStep.AccountBlocked &&
                    InstitutionConnectStateHelper.currentStep is InstitutionConnectStep.AccountBlocked -> false
            step is InstitutionConnectStep.LoginComplete &&
                    InstitutionConnectStateHelper.currentStep is InstitutionConnectStep.LoginComplete -> false
            // Two Initial steps differ only when the institution differs.
            step is InstitutionConnectStep.Initial &&
                    InstitutionConnectStateHelper.currentStep is InstitutionConnectStep.Initial ->
                step.state.institution != (InstitutionConnectStateHelper.currentStep as InstitutionConnectStep.Initial).state.institution

            // A new challengeId or position makes a new SelectChallenge step.
            step is InstitutionConnectStep.SelectChallenge &&
                    InstitutionConnectStateHelper.currentStep is InstitutionConnectStep.SelectChallenge ->
                step.challengeId != (InstitutionConnectStateHelper.currentStep as InstitutionConnectStep.SelectChallenge).challengeId ||
                        step.position != (InstitutionConnectStateHelper.currentStep as InstitutionConnectStep.SelectChallenge).position

            // Two RespondToChallenge steps are compared by challenge kind. Different kinds, or
            // kinds not listed below, count as a change.
            step is InstitutionConnectStep.RespondToChallenge &&
                    InstitutionConnectStateHelper.currentStep is InstitutionConnectStep.RespondToChallenge -> {
                val channelChallenge = step.challenge
                when {
                    /* ApproveDevice */
                    channelChallenge is InstitutionConnectStep.Challenge.ApproveDevice &&
                            InstitutionConnectStateHelper.currentStep is InstitutionConnectStep.RespondToChallenge &&
                            (InstitutionConnectStateHelper.currentStep as InstitutionConnectStep.RespondToChallenge).challenge is InstitutionConnectStep.Challenge.ApproveDevice ->
                        false

                    /* BirthDay */
                    channelChallenge is InstitutionConnectStep.Challenge.Birthday &&
                            (InstitutionConnectStateHelper.currentStep as InstitutionConnectStep.RespondToChallenge).challenge is InstitutionConnectStep.Challenge.Birthday ->
                        false

                    // ApproveDevice and Birthday never count as a change, a Captcha changes on
                    // isRequired or imageUrl, a Code on length, and a Question on its text.
                    channelChallenge is InstitutionConnectStep.Challenge.Captcha &&
                            (InstitutionConnectStateHelper.currentStep as InstitutionConnectStep.RespondToChallenge).challenge is InstitutionConnectStep.Challenge.Captcha ->
                        channelChallenge.isRequired != ((InstitutionConnectStateHelper.currentStep as InstitutionConnectStep.RespondToChallenge).challenge as InstitutionConnectStep.Challenge.Captcha).isRequired ||
                                channelChallenge.imageUrl != ((InstitutionConnectStateHelper.currentStep as InstitutionConnectStep.RespondToChallenge).challenge as InstitutionConnectStep.Challenge.Captcha).imageUrl
                    /* Code */
                    channelChallenge is InstitutionConnectStep.Challenge.Code &&
                            (InstitutionConnectStateHelper.currentStep as InstitutionConnectStep.RespondToChallenge).challenge is InstitutionConnectStep.Challenge.Code ->
                        channelChallenge.length != ((InstitutionConnectStateHelper.currentStep as InstitutionConnectStep.RespondToChallenge).challenge as InstitutionConnectStep.Challenge.Code).length

                    /* Question */
                    channelChallenge is InstitutionConnectStep.Challenge.Question &&
                            InstitutionConnectStateHelper.currentStep is InstitutionConnectStep.RespondToChallenge &&
                            (InstitutionConnectStateHelper.currentStep as InstitutionConnectStep.RespondToChallenge).challenge is InstitutionConnectStep.Challenge.Question ->
                        channelChallenge.question != ((InstitutionConnectStateHelper.currentStep as InstitutionConnectStep.RespondToChallenge).challenge as InstitutionConnectStep.Challenge.Question).question

                    else -> true
                }
            }

            else -> true
        }

        if (changed) {
            // The step is stored even when stepInfoFor returns null below, so that step is not
            // compared again as new.
            InstitutionConnectStateHelper.currentStep = step

            // When there is no step info, no event is tracked. A missing message is sent as an
            // empty string.
            InstitutionConnectStateHelper.stepInfoFor(value)?.let { info ->
                (MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl).track(
                    BrokerConnectStepEvent(info.brokerName, info.testingTag, info.message ?: "", false, "")
                )
            }
        }
    }
}
