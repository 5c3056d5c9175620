/*
 * Renders the managed-account notice step of the hybrid flow by filling informativeViewBaseContent
 * with a title naming the institution, a description and connect buttons. The step supplies the
 * screen name used as the test tag, and button clicks go unchanged to onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.managedAccount.ManagedAccountBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.InstitutionDescriptionText
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.ConnectButtonsContent
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun ManagedAccountsContent(
    onProceedIntent: (WebBackendIntent) -> Unit,
    currentStep: ManagedAccountBaseStep
) {
    val broker = LocalBrokerName.current
    val display = broker.getInstitutionDisplay()
    val palette: InstitutionPalette = display?.palette ?: InstitutionPalette.defaultPalette
    // Taken from the current step rather than fixed, so the test tag follows whichever
    // ManagedAccountBaseStep is passed in.
    val screenName: BrokerConnectStepName = currentStep.screenName

    // If the institution is unknown, display is null and the title's placeholder is filled with an
    // empty string. The footer invokes the value returned by ConnectButtonsContent with the footer
    // lambda's receiver.
    informativeViewBaseContent(
        testTag = screenName,
        brokerName = broker,
        title = stringResource(R.string.til_employee_manager_detected, display?.title ?: ""),
        content = {
            InstitutionDescriptionText(
                manager = display,
                allOf = 0
            )
        },
        footer = {
            ConnectButtonsContent(
                onClick = onProceedIntent,
                palette = palette,
                display = display,
                variant = 0
            )(this)
        }
    )
}
