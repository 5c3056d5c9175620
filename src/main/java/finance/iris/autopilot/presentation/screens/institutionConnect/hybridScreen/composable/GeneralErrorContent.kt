/*
 * Shows the general error screen for the broker in LocalBrokerName by filling the shared
 * informative layout with a title, the error and device details from the current step, and a
 * footer whose actions go to onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.GeneralErrorBaseStep
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * No subtitle is passed, so the view event that informativeViewBaseContent sends carries an empty
 * message.
 */
@Composable
fun generalErrorContent(
    onProceedIntent: (WebBackendIntent) -> Unit,
    currentStep: GeneralErrorBaseStep
) = with(LocalBrokerName.current) display@{
    val display = this.getInstitutionDisplay()
    // A broker with no institution display falls back to the default palette for the footer.
    val palette = display?.palette ?: InstitutionPalette.defaultPalette

    // Inside the content and footer lambdas, this is the ColumnScope, so the broker is reached
    // through this@display.
    informativeViewBaseContent(
        testTag = BrokerConnectStepName.GENERAL_ERROR_VIEW,
        title = currentStep.title ?: stringResource(R.string.til_general_error, this.getInstitutionDisplay()?.title.orEmpty()),
        brokerName = this,
        content = {
            ErrorAndDeviceContentLambda(currentStep, this@display).Content()
        },
        footer = {
            InformativeViewContent(
                brokerName = this@display,
                context = LocalContext.current,
                palette = palette,
                onIntent = onProceedIntent,
            )
        }
    )
}
