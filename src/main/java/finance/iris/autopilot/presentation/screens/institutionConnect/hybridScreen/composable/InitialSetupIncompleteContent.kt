/*
 * Shows the screen telling the user that a new account at the broker from LocalBrokerName needs
 * setup. It uses the shared informative layout, with institution details as the content and the
 * same footer actions as the general error screen.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.InstitutionInfoContent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.InitialSetupIncompleteBaseStep
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun initialSetupIncompleteContent(
    onProceedIntent: (WebBackendIntent) -> Unit,
    currentStep: InitialSetupIncompleteBaseStep
) = with(LocalBrokerName.current) display@{
    // Read here in composable scope and captured by the footer lambda.
    val context = LocalContext.current
    val display = this.getInstitutionDisplay()
    // Uses the default palette when the broker has no institution display.
    val palette = display?.palette ?: InstitutionPalette.defaultPalette

    // The step message becomes the subtitle, which informativeViewBaseContent also sends as the
    // analytics message. The title uses an empty institution name when the broker has no display.
    informativeViewBaseContent(
        testTag = BrokerConnectStepName.NEW_ACCOUNT_REQUIRE_SETUP_VIEW,
        subtitle = currentStep.message,
        brokerName = this,
        title = stringResource(R.string.lbl_new_account, getInstitutionDisplay()?.title.orEmpty()),
        content = {
            InstitutionInfoContent(this@display, 3)(this)
        },
        footer = {
            InformativeViewContent(
                brokerName = this@display,
                context = context,
                palette = palette,
                onIntent = onProceedIntent
            )
        }
    )
}
