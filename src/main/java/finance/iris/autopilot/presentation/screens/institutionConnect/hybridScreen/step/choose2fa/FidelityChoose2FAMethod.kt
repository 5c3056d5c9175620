/*
 * Implements the 2FA option step. The constructor's option list seeds a private mutable state
 * flow, which is exposed read-only and changed only by selectOption. When the OTP step arrives
 * through navigateOtp, the currently selected option's title is passed on to the inherited handler
 * in place of the caller's title. If that step carries an error, it is reported instead.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.choose2fa

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.Options2FAState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FidelityChoose2FAMethod(
    options: List<Props.Option>?,
) : BaseStepHelper(), Choose2FAMethodBaseStep {
    override val screenName: BrokerConnectStepName =
        BrokerConnectStepName.CHOOSE_2FA_OPTION_VIEW
    /**
     * A null options list becomes an empty list, and the first option is preselected. With null or
     * empty input, currentSelection starts as null.
     */
    private val mutableState: MutableStateFlow<Options2FAState> =
        MutableStateFlow(
            Options2FAState(
                options = ImmutableWrapper(options ?: emptyList()),
                currentSelection = options?.firstOrNull()
            )
        )

    /**
     * Represents a state flow for managing 2FA (Two-Factor Authentication) options.
     */
    override val state: StateFlow<Options2FAState> = mutableState.asStateFlow()

    override fun navigateOtp(state: BaseJsonSteps.OtpStep, title: String?) {
        // An error short-circuits navigation: it is sent as a general error, and the inherited OTP
        // handling never runs.
        if (state.error != null) {
            sendGeneralError(state.error)
            return
        }
        // The title argument is ignored. this.state is needed because the parameter named state
        // shadows the property. With no selection, the title passed on is null.
        super.navigateOtp(state, this.state.value.currentSelection?.title)
    }

    /**
     * Selects the given option.
     *
     * @param option The option to be selected.
     */
    override fun selectOption(option: Props.Option) {
        mutableState.update { it.copy(currentSelection = option) }
    }
}
