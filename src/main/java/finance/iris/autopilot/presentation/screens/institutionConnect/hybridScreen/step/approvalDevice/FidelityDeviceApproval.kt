/*
 * Tracks a device approval step in a MutableStateFlow of DeviceApprovalState, seeded from the
 * isWaiting constructor argument, and reacts to navigation callbacks from BaseStepHelper.
 * requireReLogin raises a ReLoginState event and marks the step as waiting for approval
 * confirmation. While that flag is set, a login step becomes a SetupCredentials event instead of
 * going to the parent handler. A later device approval step that is not denied clears the flag and
 * arms the pause notification. Photo navigation is delayed and debounced through a single job, and
 * startFakeLoading raises a flag for ten seconds, both on a coroutine scope owned by this
 * instance.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice

import finance.iris.autopilot.domain.base.utils.logW
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.DeviceApprovalState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Fidelity class
class FidelityDeviceApproval(
    private val institutionId: String?,
    val isVerifying: Boolean?,
    isWaiting: Boolean?,
) : BaseStepHelper(),
    DeviceApprovalBaseStep {
    /**
     * A null isWaiting counts as not waiting, so a fresh step starts outside the re-login wait
     * unless told otherwise.
     */
    private val mutableState =
        MutableStateFlow(
            DeviceApprovalState(
                isWaitingForApprovalConfirmation = isWaiting ?: false,
            ),
        )
    override val state: StateFlow<DeviceApprovalState> = mutableState.asStateFlow()

    override val screenName: BrokerConnectStepName
        get() = BrokerConnectStepName.APPROVAL_DEVICE_VIEW

    /**
     * Only clears the pause notification flag; isDenied, the wait flag and the other fields keep
     * their values.
     */
    override fun resetErrors() {
        mutableState.update {
            it.copy(
                shouldTriggerNotificationOnPause = false,
            )
        }
    }

    /**
     * Reverses markVerifying by clearing silenceReLogin; no other field changes.
     */
    override fun resetApprovalState() {
        mutableState.update {
            it.copy(
                silenceReLogin = false,
            )
        }
    }

    override fun markVerifying() {
        mutableState.update {
            it.copy(
                silenceReLogin = true,
            )
        }
    }

    override fun getInstitutionId(): String? = institutionId

    /**
     * Setting isWaitingForApprovalConfirmation makes the next navigateLogin send SetupCredentials
     * instead of running the parent handler.
     */
    override fun requireReLogin() {
        WebBackendInstitutionConnectViewModel.setEvent(event = WebBackendEvent.ReLoginState)
        mutableState.update {
            it.copy(
                isWaitingForApprovalConfirmation = true,
            )
        }
    }

    /**
     * While waiting for approval confirmation, the login step is replaced by a SetupCredentials
     * event and the parent handler is skipped. Otherwise BaseStepHelper handles it as usual.
     */
    override fun navigateLogin(state: BaseJsonSteps.LoginStep) {
        if (mutableState.value.isWaitingForApprovalConfirmation) {
            WebBackendInstitutionConnectViewModel.setEvent(event = WebBackendEvent.SetupCredentials)
            return
        }
        super.navigateLogin(state)
    }

    override fun navigateDeviceApproval(props: Props?) {
        logW("mapJsonToStep", "FidelityDeviceApproval onNavigateToDeviceApproval")
        // Example: with waiting true and props null or isDenied false, this resets the wait, marks
        // the step not denied, enables the pause notification and copies isResendable, with null
        // giving false. When isDenied is true this block is skipped and the denied block below
        // applies instead.
        if (mutableState.value.isWaitingForApprovalConfirmation && props?.isDenied != true) {
            mutableState.update {
                it.copy(
                    isDenied = false,
                    isWaitingForApprovalConfirmation = false,
                    shouldTriggerNotificationOnPause = true,
                    isResendable = props?.isResendable ?: false,
                )
            }
        }

        // Independent of the state updates: a verifying prop only asks the view model to start
        // loading.
        if (props?.isVerifying == true) {
            WebBackendInstitutionConnectViewModel.setEvent(event = WebBackendEvent.StartLoading)
        }

        // props is known non-null inside this block, because isDenied can only equal true on a
        // non-null props. Denial clears the wait but leaves shouldTriggerNotificationOnPause as it
        // was.
        if (props?.isDenied == true) {
            mutableState.update {
                it.copy(
                    isDenied = true,
                    isWaitingForApprovalConfirmation = false,
                    isResendable = props.isResendable ?: false,
                )
            }
        }
    }

    /**
     * Each call cancels the pending job, so of calls less than 800 ms apart only the last reaches
     * the parent. ensureActive re-checks cancellation after the delay, before delegating on the IO
     * scope.
     */
    override fun navigateTakePhoto(props: Props?) {
        loadingJob?.cancel()
        loadingJob =
            scope.launch {
                delay(timeMillis = 800)
                ensureActive()
                super.navigateTakePhoto(props)
            }
    }

    /**
     * The parameter is shadowed by a safe cast, so a step of another type gives null and no event.
     * Only the incoming step's isVerifying is checked, not this instance's.
     */
    override fun setNewBaseStep(state: BaseStep) {
        val state = state as? FidelityDeviceApproval
        logW("mapJsonToStep", "FidelityDeviceApproval setNewBaseStep isVerifying=${state?.isVerifying}")
        if (state?.isVerifying == true) {
            WebBackendInstitutionConnectViewModel.setEvent(event = WebBackendEvent.StartLoading)
        }
    }

    /**
     * Holds the pending delayed photo navigation so that the next call can cancel it.
     */
    private var loadingJob: Job? = null
    /**
     * IO-dispatcher scope owned by this instance; both delayed jobs and the parent photo handler
     * run on it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Each call runs its own untracked job, and later calls do not cancel earlier ones.
     * fakeLoading therefore becomes false 10 s after the earliest call that is still running.
     */
    override fun startFakeLoading() {
        scope.launch {
            mutableState.update { it.copy(fakeLoading = true) }
            delay(10_000)
            mutableState.update { it.copy(fakeLoading = false) }
        }
    }
}
