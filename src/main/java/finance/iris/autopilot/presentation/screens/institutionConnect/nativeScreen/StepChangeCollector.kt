/*
 * Watches emitted connect states and sends one analytics event whenever the current step counts as
 * changed against InstitutionConnectStateHelper.lastStep. Change is decided first by identity,
 * then by nullness, then per step type. Some types never change between repeats, while others
 * compare chosen fields. When there is a change, lastStep is overwritten first, and the event is
 * sent only if stepInfoFor returns info for the state. Because lastStep is one shared value, every
 * collection of this object compares against it.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectState
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.utils.InstitutionConnectStateHelper
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Singleton collector: the last tracked step lives in InstitutionConnectStateHelper.lastStep,
 * so every collection compares against that one shared value.
 */
object StepChangeCollector : FlowCollector<InstitutionConnectState> {
    override suspend fun emit(value: InstitutionConnectState) {
        // Only the current step is compared. Other state fields never trigger tracking.
        val step = value.currentStep
        val changed = when {
            // The same instance is never a change, so re-emitting an identical state tracks
            // nothing.
            step === InstitutionConnectStateHelper.lastStep -> false
            // Null on exactly one side counts as a change, because both null is already caught by
            // the identity check. For example, a first Initial step with lastStep null is tracked.
            step == null || InstitutionConnectStateHelper.lastStep == null -> true
            // Two AccountBlocked steps are treated as the same step whatever their contents.
            step is InstitutionConnectStep.AccountBlocked &&
                    InstitutionConnectStateHelper.lastStep is InstitutionConnectStep.AccountBlocked -> false
            // Two LoginComplete steps in a row are likewise never a change.
            step is InstitutionConnectStep.LoginComplete &&
                    InstitutionConnectStateHelper.lastStep is InstitutionConnectStep.LoginComplete -> false
            // Two Initial steps differ only when the login methods differ.
            step is InstitutionConnectStep.Initial &&
                    InstitutionConnectStateHelper.lastStep is InstitutionConnectStep.Initial ->
                step.methods != (InstitutionConnectStateHelper.lastStep as InstitutionConnectStep.Initial).methods

            // A new challengeId or options list makes a new SelectChallenge step.
            step is InstitutionConnectStep.SelectChallenge &&
                    InstitutionConnectStateHelper.lastStep is InstitutionConnectStep.SelectChallenge ->
                step.challengeId != (InstitutionConnectStateHelper.lastStep as InstitutionConnectStep.SelectChallenge).challengeId ||
                        step.options != (InstitutionConnectStateHelper.lastStep as InstitutionConnectStep.SelectChallenge).options

            // Two challenge responses are compared by their challenge types. A mismatched pair,
            // such as a Code followed by a Question, falls to else and counts as a change.
            step is InstitutionConnectStep.RespondToChallenge &&
                    InstitutionConnectStateHelper.lastStep is InstitutionConnectStep.RespondToChallenge -> {
                // lastStep is a var that is reassigned below, so Kotlin cannot smart-cast it, and
                // every use is cast explicitly.
                val channelChallenge = step.challenge
                // Only the listed field is compared for each type. For example, two Code
                // challenges with the same type but other differing data are not a change.
                when {
                    /* ApproveDevice */
                    channelChallenge is InstitutionConnectStep.Challenge.ApproveDevice &&
                            InstitutionConnectStateHelper.lastStep is InstitutionConnectStep.RespondToChallenge &&
                            (InstitutionConnectStateHelper.lastStep as InstitutionConnectStep.RespondToChallenge).challenge is InstitutionConnectStep.Challenge.ApproveDevice ->
                        false

                    /* BirthDay */
                    channelChallenge is InstitutionConnectStep.Challenge.Birthday &&
                            (InstitutionConnectStateHelper.lastStep as InstitutionConnectStep.RespondToChallenge).challenge is InstitutionConnectStep.Challenge.Birthday ->
                        false

                    // ApproveDevice and Birthday never count as a change, a Captcha changes on
                    // its captcha, a Code on type, and a Question on its text.
                    channelChallenge is InstitutionConnectStep.Challenge.Captcha &&
                            (InstitutionConnectStateHelper.lastStep as InstitutionConnectStep.RespondToChallenge).challenge is InstitutionConnectStep.Challenge.Captcha ->
                        channelChallenge.captcha != ((InstitutionConnectStateHelper.lastStep as InstitutionConnectStep.RespondToChallenge).challenge as InstitutionConnectStep.Challenge.Captcha).captcha
                    /* Code */
                    channelChallenge is InstitutionConnectStep.Challenge.Code &&
                            (InstitutionConnectStateHelper.lastStep as InstitutionConnectStep.RespondToChallenge).challenge is InstitutionConnectStep.Challenge.Code ->
                        channelChallenge.type != ((InstitutionConnectStateHelper.lastStep as InstitutionConnectStep.RespondToChallenge).challenge as InstitutionConnectStep.Challenge.Code).type

                    /* Question */
                    channelChallenge is InstitutionConnectStep.Challenge.Question &&
                            InstitutionConnectStateHelper.lastStep is InstitutionConnectStep.RespondToChallenge &&
                            (InstitutionConnectStateHelper.lastStep as InstitutionConnectStep.RespondToChallenge).challenge is InstitutionConnectStep.Challenge.Question ->
                        channelChallenge.question != ((InstitutionConnectStateHelper.lastStep as InstitutionConnectStep.RespondToChallenge).challenge as InstitutionConnectStep.Challenge.Question).question

                    else -> true
                }
            }

            else -> true
        }

        // An unchanged step leaves lastStep as it is, so the comparison base stays the last
        // tracked step.
        if (changed) {
            // Stored before the info lookup, so a step with no step info is still remembered and
            // its repeats are skipped.
            InstitutionConnectStateHelper.lastStep = step

            // A null from stepInfoFor sends nothing, and a null message is sent as an empty
            // string.
            InstitutionConnectStateHelper.stepInfoFor(value)?.let { info ->
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    BrokerConnectStepEvent(info.brokerName, info.testingTag, info.message ?: "", false, "")
                )
            }
        }
    }
}
