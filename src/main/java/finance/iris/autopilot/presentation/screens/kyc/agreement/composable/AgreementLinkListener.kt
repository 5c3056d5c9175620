/*
 * Opens the electronic consent disclosure URL from the agreement state whenever a link routed to
 * this listener is clicked.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement.composable

import android.content.Context
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.kyc.agreement.state.RiaAgreementState
import finance.iris.autopilot.utils.openURL

class AgreementLinkListener(
    private val state: RiaAgreementState,
    private val context: Context
): LinkInteractionListener {

    override fun onClick(link: LinkAnnotation) {
        // The clicked link is ignored, so every link handled here opens the same disclosure URL,
        // read from state at click time.
        val url = state.electronicConsentDisclosure?.url.orEmpty()
        openURL(url, context)
    }
}
