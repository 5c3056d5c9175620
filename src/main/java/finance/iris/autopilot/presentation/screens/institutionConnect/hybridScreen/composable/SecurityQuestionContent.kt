/*
 * Shows the security question step of an institution connection: the step's UI state is collected
 * as Compose state, so every read of uiState.value below recomposes this screen when the step
 * emits. A header, the question title, the answer section and an error label are stacked at the
 * top, and a weighted spacer pushes the continue button to the bottom. The button's click handler
 * is built from the focus manager, the intent callback, the web view delegate and the same state,
 * while its loading flag comes from the cookie state lambda. A view analytics event is tracked
 * once when the content enters composition.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.ui.unit.dp

import androidx.compose.foundation.BorderStroke

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.modifiers.ImmediateFocusRequesterProvider
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.securityQuestion.SecurityQuestionBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionHeader
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionTitle
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionConnectLabelError
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette

@Composable
fun SecurityQuestionContent(
    cookieState: () -> WebBackendCookieState,
    onProceedIntent: (WebBackendIntent) -> Unit,
    currentStep: SecurityQuestionBaseStep,
    webViewBuilderDelegate: WebViewBuilderDelegate,
) {
    // collectAsState subscribes to the state flow of the step and returns State, so each later
    // uiState.value read ties that part of the layout to new emissions.
    val uiState = currentStep.getUiState().collectAsState()

    val broker = LocalBrokerName.current
    val display = broker.getInstitutionDisplay()
    // When the broker has no display entry, the default palette is used; the button's container
    // and border colours take it from here.
    val palette = display?.palette ?: InstitutionPalette.defaultPalette

    val focusManager = LocalFocusManager.current

    // Keyed on Unit, the effect runs when the content first enters composition and not on
    // recomposition, so the view event is sent once per appearance; its empty strings and true are
    // fixed arguments.
    LaunchedEffect(Unit) {
        (MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl).track(
            BrokerConnectStepEvent(broker.name, BrokerConnectStepName.SECURITY_QUESTION_VIEW, "", true, "")
        )
    }

    // The outer column fills the screen so that the weighted spacer further down has spare height
    // to absorb.
    Column(
        modifier = Modifier.Companion
            .testTag("SECURITY_QUESTION_VIEW")
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // spacedBy puts the extra large padding between the header and the question block.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_extra_large)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            InstitutionHeader(
                display = display,
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_10)),
                isReconnection = true
            )
            Column(
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.padding_tiny)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null question shows as empty text via orEmpty, and the title always uses the
                // default palette, whatever the broker's palette is.
                InstitutionTitle(
                    title = uiState.value.question.orEmpty(),
                    palette = InstitutionPalette.defaultPalette,
                    textAlign = TextAlign.Companion.Center,
                    modifier = Modifier,
                )
                // ScreenSectionContent(...) returns a function, which is then called with the
                // value the focus provider passes into this block.
                ImmediateFocusRequesterProvider {
                    ScreenSectionContent(
                        first = currentStep,
                        second = webViewBuilderDelegate,
                        third = uiState,
                        mode = 2,
                    )(it)
                }
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_tiny)))
                // The label is shown for any non-null error, even one without a message; the
                // message is chosen separately below.
                InstitutionConnectLabelError(
                    show = uiState.value.error != null,
                    institution = broker,
                    // Falls back to a generic message when the error carries no text
                    message = if (uiState.value.error?.message.isNullOrBlank()) {
                        // For example, an error whose message is "" or null shows the
                        // lbl_error_answer_question string instead of a blank label.
                        stringResource(R.string.lbl_error_answer_question)
                    } else {
                        uiState.value.error?.message
                    }
                )
            }
        }
        // weight(1f) takes all height left in the outer column, keeping the button at the bottom
        // however short the content above is.
        Spacer(
            modifier = Modifier.Companion.weight(1f)
        )
        // The alpha mirrors the enabled flag: 1 when enabled, 0.4 when not. The content colour
        // falls back to Color.Unspecified, not the default palette, when there is no display.
        // isLoading calls the cookieState lambda during composition, so the lambda is read each
        // time this part recomposes.
        ThemedButton(
            text = stringResource(R.string.continue_button),
            onClick = StepActionThunk(
                focusManager = focusManager,
                onEvent = onProceedIntent,
                delegate = webViewBuilderDelegate,
                state = uiState,
            ),
            style = ButtonStyle.Regular,
            modifier = Modifier.Companion
                .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                .alpha(if (uiState.value.isButtonEnabled.orEmpty()) 1f else 0.4f),
            enabled = uiState.value.isButtonEnabled.orEmpty(),
            containerColor = palette.buttonColor,
            contentColor = display?.palette?.buttonTextColor ?: Color.Unspecified,
            border = BorderStroke(1.dp, palette.buttonColor),
            isLoading = cookieState().isLoading
        )
    }
}
