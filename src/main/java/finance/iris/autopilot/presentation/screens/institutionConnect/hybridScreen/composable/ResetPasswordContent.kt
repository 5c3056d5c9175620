/*
 * Renders the reset-password step for the current institution. It sends one analytics view event,
 * then lays out a header, a heading, instructions and two buttons in a padded, full-size column.
 * Colors come from the institution palette when a display resolves, otherwise from the default
 * palette. The reset button runs an OpenBrokerUrlAction built from the context and broker name.
 * Skip hands ConnectOtherBroker back to the caller through onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnitType

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.ResetPasswordBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionHeader
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun showResetPasswordContent(
    onProceedIntent: (WebBackendIntent) -> Unit,
    currentStep: ResetPasswordBaseStep,
) {
    // The broker name read from the composition local drives the display lookup, the analytics
    // event and the reset action.
    val brokerName = LocalBrokerName.current
    val display = brokerName.getInstitutionDisplay()
    // Falls back to the default palette when no display resolves or it has no palette, so every
    // color below is non-null.
    val palette =
        display?.palette
            ?: InstitutionPalette.defaultPalette
    // The context is captured during composition so the reset button's action can use it later,
    // when clicked outside composition.
    val localContext = LocalContext.current

    // Keyed on Unit, so the view event is sent once when this composable enters composition rather
    // than on each recomposition. The empty third argument is passed as is.
    LaunchedEffect(Unit) {
        (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
            BrokerConnectStepEvent(brokerName.name, BrokerConnectStepName.RESET_PASSWORD_VIEW, ""),
        )
    }
    // The test tag reuses the step name, so tests can find this screen by the same identifier the
    // analytics event carries. Children are separated by the extra-large padding and aligned to
    // the start.
    Column(
        modifier =
            Modifier
                .testTag(BrokerConnectStepName.RESET_PASSWORD_VIEW.name)
                .fillMaxSize(1.0F)
                .padding(
                    dimensionResource(R.dimen.padding_medium),
                ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_extra_large)),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header receives the possibly null display and adds its own bottom padding on top of
        // the column spacing.
        InstitutionHeader(
            display,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_large)),
            true,
        )
        // The heading uses the palette's button color, so it matches the reset button's fill and
        // both buttons' borders.
        Text(
            text = stringResource(R.string.lbl_international_check_password),
            color = palette.buttonColor,
            fontWeight = FontWeight.Bold,
            style = APFont.titleMedium,
        )
        // The instructions are formatted with the institution title, or with an empty string when
        // no display resolves. They are drawn in white with a fixed 24 sp line height.
        Text(
            text = stringResource(R.string.lbl_international_steps, display?.title ?: ""),
            color = Color.White,
            fontWeight = FontWeight.Normal,
            lineHeight = TextUnit(24.0F, TextUnitType.Sp),
            style = APFont.bodyMedium,
        )
        // The text color skips the default palette: it reads the display's own palette and falls
        // back to Color.Black when either is null.
        ThemedButton(
            stringResource(R.string.reset_password),
            OpenBrokerUrlAction(localContext, brokerName),
            ButtonStyle.Regular,
            containerColor = palette.buttonColor,
            contentColor = display?.palette?.buttonTextColor ?: Color.Black,
            border = BorderStroke(1.dp, palette.buttonColor),
        )

        // Skip ends the whole flow through ConnectOtherBroker. Its background uses the palette background,
        // while the stroke matches the reset button.
        ThemedButton(
            stringResource(R.string.skip),
            { onProceedIntent(WebBackendIntent.ConnectOtherBroker) },
            ButtonStyle.Regular,
            containerColor = palette.background,
            contentColor = display?.palette?.buttonTextColor ?: Color.Black,
            border = BorderStroke(1.dp, palette.buttonColor),
        )
    }
}
