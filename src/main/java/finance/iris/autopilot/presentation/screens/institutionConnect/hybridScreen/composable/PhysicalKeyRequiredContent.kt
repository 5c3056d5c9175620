/*
 * Renders the physical-key-required step through the shared informative layout, tagged with
 * PHYSICAL_KEY_REQUIRED_VIEW. The institution resolved from the ambient broker name supplies the
 * title, description and connect-button styling.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.PhysicalKeyRequiredBaseStep
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun showPhysicalKeyRequiredContent(
    onProceedIntent: (WebBackendIntent) -> Unit,
    currentStep: PhysicalKeyRequiredBaseStep,
) {
    val brokerName = LocalBrokerName.current
    val display = brokerName.getInstitutionDisplay()
    // Uses the institution's own palette when a display resolves and the default palette
    // otherwise, so the footer buttons always get colors.
    val palette =
        display?.palette
            ?: InstitutionPalette.defaultPalette

    // The title string is formatted with the institution title, or with an empty string when no
    // display resolves. The description and footer receive the same possibly null display.
    informativeViewBaseContent(
        BrokerConnectStepName.PHYSICAL_KEY_REQUIRED_VIEW,
        brokerName,
        stringResource(R.string.til_no_support_physical_key, display?.title ?: ""),
        content = { InstitutionDescriptionText(manager = display, allOf = 1) },
        footer = { ConnectButtonsContent(onProceedIntent, palette, display = display, variant = 1)(this) },
    )
}
