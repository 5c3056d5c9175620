/*
 * Keeps the phone number shown on the identity-verification step in a StateFlow. The flow is
 * seeded from the constructor and replaced only when navigation props carry a non-empty number.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.verifyIdentify

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FidelityVerifyIdentity(
    initialNumber: String
) : BaseStepHelper(), VerifyIdentityBaseStep {

    private val _phoneNumber = MutableStateFlow(value = initialNumber)

    override fun getPhoneNumber(): StateFlow<String> {
        return _phoneNumber.asStateFlow()
    }

    override val screenName: BrokerConnectStepName
        get() = BrokerConnectStepName.VERIFY_IDENTITY_VIEW

    override fun navigateVerifyIdentity(props: Props?) {
        // Null props, a null phoneNumber and an empty string all keep the current value. For
        // example, the initial number stays until props bring a non-empty one, which then replaces
        // it outright.
        if (props?.phoneNumber.orEmpty().isNotEmpty()) {
            _phoneNumber.update {
                props?.phoneNumber.orEmpty()
            }
        }
    }

    companion object
}
