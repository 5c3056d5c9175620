package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.ui.unit.dp

import androidx.compose.foundation.BorderStroke

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette

/**
 * Footer buttons of an `InformativeViewBaseContent`: "Got it" and "Connect another broker".
 * [variant] selects which pair of dispatch actions the two buttons fire.
 */
class ConnectButtonsContent(
    private val onClick: (WebBackendIntent) -> Unit,
    private val palette: InstitutionPalette,
    private val display: InstitutionDisplay?,
    private val variant: Int,
) {
    /**
     * Emits both buttons in order, so "Got it" always sits above "Connect another broker" in the
     * caller's column.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Both variants send OnBack from "Got it" and ConnectOtherBroker from the second button.
        when (variant) {
            0 -> {
                GotItButton(
                    onClick = onClick,
                    palette = palette,
                    display = display,
                    actionId = 23
                )
                SecondaryReconnectButton(
                    onClick = onClick,
                    palette = palette,
                    actionId = 24
                )
            }
            else -> {
                GotItButton(
                    onClick = onClick,
                    palette = palette,
                    display = display,
                    actionId = 25
                )
                SecondaryReconnectButton(
                    onClick = onClick,
                    palette = palette,
                    actionId = 26
                )
            }
        }
    }
}

@Composable
private fun GotItButton(
    onClick: (WebBackendIntent) -> Unit,
    palette: InstitutionPalette,
    display: InstitutionDisplay?,
    actionId: Int,
) {
    // The action is remembered with onClick as the only key. The border is the primary color at 40% alpha, lighter than the
    // fill.
    ThemedButton(
        text = stringResource(R.string.got_it),
        onClick = remember(onClick) { { onClick(WebBackendIntent.OnBack) } },
        style = ButtonStyle.Regular,
        containerColor = palette.buttonColor,
        // Falls back to the default color when the institution has no palette of its own.
        contentColor = display?.palette?.buttonTextColor ?: Color.Black,
        border = BorderStroke(1.dp, palette.buttonColor.copy(alpha = 0.4f)),
    )
}

/**
 * Fill is Color.Transparent and the border uses the full-strength primary color. The remembered action has
 * the same onClick-only key as in GotItButton.
 */
@Composable
private fun SecondaryReconnectButton(
    onClick: (WebBackendIntent) -> Unit,
    palette: InstitutionPalette,
    actionId: Int,
) {
    val text = stringResource(R.string.connect_another_broker)
    val textColor = APColor.buttonText
    // The label style gets the same color as contentColor, so they match whichever one
    // ThemedButton applies.
    val textStyle = APFont.buttonLabel.copy(color = textColor, fontWeight = FontWeight.Normal)
    ThemedButton(
        text = text,
        onClick = remember(onClick) { { onClick(WebBackendIntent.ConnectOtherBroker) } },
        style = ButtonStyle.Regular,
        containerColor = Color.Transparent,
        contentColor = textColor,
        border = BorderStroke(1.dp, palette.buttonColor),
        textStyle = textStyle,
    )
}
