/*
 * Drives the take-photo frame step of the hybrid connect flow: it holds a PlaidFrameState flow,
 * filters incoming JSON steps, and turns navigation hooks into view-model events. The shared state
 * is the showBlockingScreen flag. setNewBaseStep and navigateTakePhoto clear it and send
 * StartLoading, and attachJsonSteps reads it to decide whether a non-final step reaches the
 * BaseStepHelper handling or only restarts loading.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.takePhoto

import finance.iris.autopilot.domain.base.utils.logW
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.PlaidFrameState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.GeneralLogin
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.RobinhoodPlaidAccounts
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * loading is read on the step passed to setNewBaseStep, so it describes the incoming frame; null
 * counts as not loading.
 */
class RobinhoodTakePhotoFrame(
    private val loading: Boolean?
) : BaseStepHelper(), TakePhotoFrameStep {

    private val _state = MutableStateFlow(value = PlaidFrameState())

    override val state: StateFlow<PlaidFrameState>
        get() = _state.asStateFlow()

    override fun setNewBaseStep(state: BaseStep) {
        // Any other step type casts to null and nothing happens; the flag checked belongs to the
        // incoming step, not this one.
        val frame = state as? RobinhoodTakePhotoFrame
        logW("mapStateToStep", "before loading setNewBaseStep ${frame?.loading}")
        if (frame?.loading == true) {
            logW("mapStateToStep", "Loading ${frame.loading}")
            _state.update {
                it.copy(showBlockingScreen = false)
            }
            WebBackendInstitutionConnectViewModel.setEvent(
                event = WebBackendEvent.StartLoading
            )
        }
    }

    override fun attachJsonSteps(state: BaseJsonSteps) {
        // SuccessStep and CompletingLoginStep always reach the base handling, whatever the
        // blocking flag.
        when (state) {
            is BaseJsonSteps.SuccessStep, is BaseJsonSteps.CompletingLoginStep, -> super.attachJsonSteps(
                state
            )

            else -> {
                // While the flag is set, other steps only send StartLoading, so they reach the
                // base handling only after setNewBaseStep or navigateTakePhoto has cleared it.
                if (_state.value.showBlockingScreen) {
                    if (_state.value.showBlockingScreen) {
                        WebBackendInstitutionConnectViewModel.setEvent(
                            event = WebBackendEvent.StartLoading
                        )
                    }
                } else {
                    super.attachJsonSteps(state)
                }
            }
        }
    }

    override val screenName: BrokerConnectStepName
        get() = BrokerConnectStepName.TAKE_PHOTO_FRAME_VIEW

    /**
     * The login step argument is unused; the result is always a back event to a GeneralLogin
     * marked loaded.
     */
    override fun navigateLogin(state: BaseJsonSteps.LoginStep) {
        WebBackendInstitutionConnectViewModel.setEvent(
            event = WebBackendEvent.OnBack(
                navigateTo = GeneralLogin(loaded = true)
            )
        )
    }

    /**
     * institutionID becomes the new step's linkToken, and showLoading runs on that step before the
     * event is sent.
     */
    override fun navigatePlaidAccounts(institutionID: String?, data: List<Props.Accounts>) {
        WebBackendInstitutionConnectViewModel.setEvent(
            event = WebBackendEvent.OnNavigateStep(
                navigateTo = RobinhoodPlaidAccounts(
                    accounts = data,
                    linkToken = institutionID,
                ).apply { showLoading() }
            )
        )
    }

    override fun navigateTakePhoto(props: Props?) {
        // Null props or a null isVerifying count as false: state stays and no event is sent.
        if (props?.isVerifying ?: false) {
            logW("mapStateToStep", "onNavigateToTakeLivePhotoFrame ${props?.isVerifying}")
            _state.update {
                it.copy(showBlockingScreen = false)
            }
            WebBackendInstitutionConnectViewModel.setEvent(
                event = WebBackendEvent.StartLoading
            )
        }
    }
}
