/*
 * Both public constructors fix the index, so the untyped data field always holds what Content
 * casts it back to. A disabled check is stored for the device challenge, and a
 * GeneralErrorBaseStep for the error text. The constructor is private, so index and data cannot be
 * mismatched from outside.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.GeneralErrorBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.ApprovalDeviceChallengeView
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Content shared by two screens: index 0 shows the device approval challenge,
 * any other index shows the general error description.
 */
class ErrorAndDeviceContentLambda private constructor(
    private val index: Int,
    private val broker: BrokerName,
    private val data: Any
) {
    /**
     * Index 0: stores the disabled check, which Content reads on each composition.
     */
    constructor(broker: BrokerName, credentialInputDisabled: () -> Boolean) : this(0, broker, credentialInputDisabled)

    /**
     * Index 1: stores the error step, whose message is read when Content composes.
     */
    constructor(generalErrorStep: GeneralErrorBaseStep, broker: BrokerName) : this(1, broker, generalErrorStep)

    @Composable
    fun Content() {
        when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val credentialInputDisabled = data as () -> Boolean
                // The challenge view drops to 20% opacity while credentialInputDisabled returns
                // true, and is fully opaque otherwise.
                ApprovalDeviceChallengeView(
                    modifier = Modifier.fillMaxWidth()
                        .alpha(if (credentialInputDisabled()) 0.2f else 1.0f),
                    currentInstitution = broker
                )
            }
            else -> {
                val generalErrorStep = data as GeneralErrorBaseStep
                // A message set on the step wins. If it is null, desc_general_error is formatted
                // with the broker's display title, or with an empty title when
                // getInstitutionDisplay returns null.
                val message = generalErrorStep.message ?: stringResource(
                    R.string.desc_general_error,
                    broker.getInstitutionDisplay()?.title ?: ""
                )
                Text(
                    text = message,
                    style = APFont.bodyMedium.copy(
                        color = Color.White,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }
}
