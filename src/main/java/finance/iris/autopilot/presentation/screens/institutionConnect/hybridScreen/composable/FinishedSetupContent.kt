/*
 * Shows the end-of-setup actions inside the caller's Column. Loading and enabled flags are read
 * from a shared AdditionalSetupUiState. Colours come from the passed palette, except the first
 * button's text colour, which is looked up from brokerName's own institution display.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.AdditionalSetupUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.additionalSetup.AdditionalSetupBaseStep
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Two stacked buttons: the first resets the current step, and the second opens the institution
 * through OpenBrokerUrlAction.
 */
@Composable
fun ColumnScope.FinishedSetupContent(
    palette: InstitutionPalette,
    brokerName: BrokerName,
    currentStep: AdditionalSetupBaseStep,
    context: Context,
    uiState: State<AdditionalSetupUiState>,
) {
    // The label is formatted with the institution's display title. If getInstitutionDisplay() or
    // its title is null, orEmpty() passes an empty string into the format rather than failing.
    val domainBrokerCTA = stringResource(R.string.btn_go_to, brokerName.getInstitutionDisplay()?.title.orEmpty())
    // isLoading and enabled read uiState.value during composition, so a new state value recomposes
    // this button. Its text colour falls back to Color.Unspecified when no institution display is
    // found. Its disabled background is the palette colour at 40% alpha, and a click does nothing
    // but call resetState on the current step.
    ThemedButton(
        text = stringResource(id = R.string.lbl_finished_account_setup),
        style = ButtonStyle.Regular,
        containerColor = palette.buttonColor,
        contentColor = brokerName.getInstitutionDisplay()?.palette?.buttonTextColor ?: Color.Unspecified,
        disabledContainerColor = palette.buttonColor.copy(0.4f),
        onClick = {
            currentStep.resetState()
        },
        isLoading = uiState.value.isLoading,
        enabled = uiState.value.isEnabledButton
    )

    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))

    // This outlined button passes no enabled or isLoading argument, so it keeps ThemedButton's
    // defaults and is not tied to uiState. The OpenBrokerUrlAction built from context and
    // brokerName is handed in directly as the click handler.
    ThemedButton(
        text = domainBrokerCTA,
        style = ButtonStyle.StrokedBorder,
        containerColor = Color.Transparent,
        contentColor = palette.buttonColor,
        border = BorderStroke(1.dp, palette.buttonColor),
        disabledContainerColor = palette.buttonColor,
        textStyle = APFont.bodyMedium.copy(
            color = palette.buttonColor,
            fontWeight = FontWeight.Normal
        ),
        onClick = OpenBrokerUrlAction(context, brokerName)
    )
}
