package finance.iris.autopilot.presentation.screens.allocation.congrats

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.congrats.state.CongratsUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Content of the congrats screen, laid out in one column: a brand row, a heading, body text that
 * depends on the flow, a flexible spacer and a continue button. Kotlin form of the decompiled
 * CongratsContent.java body.
 */
@Composable
fun CongratsContent(
    typeConfirmAction: TypeConfirmFlowAction,
    viewModel: CongratsViewModel,
    state: CongratsUiState,
) {
    // Window insets are applied first, then the medium padding dimension.
    Column(
        modifier = Modifier
            .safeDrawingPadding()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the bottom padding of 40 is set, which spaces the brand row from the heading.
        // Logo and label are centered vertically within the row.
        Row(
            modifier = Modifier.padding(bottom = 40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.autopilot_logo),
                contentDescription = null,
                modifier = Modifier.padding(end = 2.dp).size(20.dp),
            )
            Text(
                text = stringResource(R.string.autopilot),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = APFont.brandLabel,
            )
        }
        // Without a user name the heading has no name; otherwise the name is formatted into
        // congrats_username.
        val heading = if (state.username.isBlank()) {
            stringResource(R.string.congrats)
        } else {
            stringResource(R.string.congrats_username, state.username)
        }
        // This leaves 12 below the heading before the body text.
        Text(
            text = heading,
            modifier = Modifier.padding(bottom = 12.dp),
            color = Color.White,
            style = APFont.heading.copy(fontWeight = FontWeight.Bold),
        )
        // The approval flow gets the approval text, the delete flow an empty string, and the
        // other flows the allocation text.
        val body = when (typeConfirmAction) {
            TypeConfirmFlowAction.APPROVAL_FLOW -> stringResource(R.string.til_congrats_approval_flow)
            TypeConfirmFlowAction.DELETE_PORTFOLIO_FLOW -> ""
            TypeConfirmFlowAction.INITIATE_PILOT,
            TypeConfirmFlowAction.ADD_FUNDS,
            TypeConfirmFlowAction.ADD_ALLOCATION -> {
                // A null pilotName is replaced with "this pilot" in the allocation text.
                stringResource(R.string.til_congrats_allocation, state.pilotName ?: "this pilot")
            }
        }
        Text(
            text = body,
            color = APColor.bodyText,
            style = APFont.body,
        )
        // Weight 1 with fill takes all remaining height, which pushes the button to the bottom
        // of the column.
        Spacer(Modifier.weight(1f, true))
        // The callback bound to onPressedContinue is rebuilt only when the view model changes.
        val onContinue = remember(viewModel) { viewModel::onPressedContinue }
        // The border is 1 wide and uses the same white as the heading text.
        ThemedButton(
            text = stringResource(R.string.continue_button),
            onClick = onContinue,
            style = ButtonStyle.StrokedBorder,
            containerColor = Color.Transparent,
            contentColor = Color.White,
            border = BorderStroke(1.dp, Color.White),
        )
    }
}
