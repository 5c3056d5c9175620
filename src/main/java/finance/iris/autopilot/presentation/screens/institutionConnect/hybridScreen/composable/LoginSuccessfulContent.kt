/*
 * Renders the success step of the hybrid institution-connect flow. It looks up the institution's
 * display data for the broker and reports a success-login view to the analytics client once. It
 * then shows the institution header and a body that depends on the cookie state. That state
 * arrives as a lambda and is read inside the branch conditions. The body shows a white loading
 * indicator while cookies load, and a connected title once a script-sourced cookie exists and
 * showSuccessText is true.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.success.SuccessLoginBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionHeader
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionTitle
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import finance.iris.autopilot.utils.CookieSource
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun LoginSuccessfulContent(
    cookieState: () -> WebBackendCookieState,
    currentStep: SuccessLoginBaseStep,
    showSuccessText: Boolean
) {
    // The broker comes from the LocalBrokerName composition local, so an ancestor must provide it;
    // its name is also sent in the analytics event.
    val broker = LocalBrokerName.current
    val display = broker.getInstitutionDisplay()
    // When getInstitutionDisplay yields null, the default palette still styles the title, and the
    // header receives a null display.
    val palette: InstitutionPalette = display?.palette ?: InstitutionPalette.defaultPalette

    // Keyed on Unit, the effect runs once when this composable enters composition and not on
    // recompositions, so cookie updates do not send the event again.
    LaunchedEffect(Unit) {
        MobileSdkServiceLocator.getAnalyticsClient().track(
            BrokerConnectStepEvent(
                broker.name,
                BrokerConnectStepName.SUCCESS_LOGIN_VIEW,
                "",
                true,
                "",
            )
        )
    }

    // Tagging with the step enum's name lets UI tests find this screen.
    Column(
        modifier = Modifier
            .testTag(BrokerConnectStepName.SUCCESS_LOGIN_VIEW.name)
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(R.dimen.padding_medium)
            ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_extra_large)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InstitutionHeader(
            display = display,
            modifier = Modifier.padding(bottom = 26.dp),
            isReconnection = false
        )

        // Loading is checked first, so a script cookie is ignored until loading ends. With no else
        // branch, a loaded state that lacks a script cookie, or has showSuccessText false, shows
        // only the header.
        when {
            // Warten, solange die Cookies noch laden
            cookieState().isLoading -> {
                CenteredLoadingIndicator(Color.White)
            }

            // Script-Cookie ist gesetzt und Erfolg anzeigen erwünscht
            cookieState().cookies.hasCookie(CookieSource.SCRIPT) && showSuccessText -> {
                InstitutionTitle(
                    title = stringResource(R.string.success_account_connected),
                    palette = palette,
                    modifier = Modifier
                )
            }
        }
    }
}
