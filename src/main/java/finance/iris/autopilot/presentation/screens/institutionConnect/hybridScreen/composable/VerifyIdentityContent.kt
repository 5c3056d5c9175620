/*
 * Renders the verify-identity screen for a VerifyIdentityBaseStep inside
 * informativeViewBaseContent. The institution's name goes in the title, and the footer is a
 * continue action bound to the web view and cookie state.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.verifyIdentify.VerifyIdentityBaseStep
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun VerifyIdentityContent(
    currentStep: VerifyIdentityBaseStep,
    webViewBuilderDelegate: WebViewBuilderDelegate,
    cookieState: () -> WebBackendCookieState
) {
    val institutionName = LocalBrokerName.current
    val institutionDisplay = institutionName.getInstitutionDisplay()
    // Unknown institutions fall back to the default palette, and the title below gets an empty
    // name instead of null.
    val palette = institutionDisplay?.palette ?: InstitutionPalette.defaultPalette
    val localClipboardManager = LocalClipboardManager.current
    val localContext = LocalContext.current
    // Kept as a State rather than unwrapped with by, so the inner content reads the phone number
    // itself and picks up later emissions.
    val phoneNumber = currentStep.getPhoneNumber().collectAsState()

    informativeViewBaseContent(
        testTag = currentStep.screenName,
        brokerName = institutionName,
        title = stringResource(R.string.til_verify_identity, institutionDisplay?.title.orEmpty()),
        content = {
            VerifyIdentityContent(
                institutionDisplay,
                phoneNumber, localClipboardManager, localContext
            )
        },
        footer = { WebViewContinueContent(webViewBuilderDelegate, palette, institutionDisplay, cookieState) }
    )
}
