/*
 * Renders the international waitlist form from one InternationalWaitListUiState snapshot and never
 * changes that state itself. Every user action is sent upward as an InternationalWaitListIntent
 * through proceedIntent, so the form only changes when the intent handler supplies a new state and
 * the screen recomposes. The dropdown and the notify button both read currentAmountSelected, and
 * the button stays disabled until a range is chosen.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.event.InternationalWaitListIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.state.InternationalWaitListUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Emits its children straight into the caller's layout scope with no container of its own, so the
 * caller's layout decides their order and spacing.
 */
@Composable
fun InternationalWaitlistContent(
    state: InternationalWaitListUiState,
    proceedIntent: (InternationalWaitListIntent) -> Unit
) {
    // A null contentDescription makes the globe decorative, so accessibility services skip it.
    Image(
        painter = painterResource(R.drawable.ic_globe),
        contentDescription = null
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
    Text(
        text = stringResource(R.string.til_international_waitlist),
        color = Color.White,
        fontWeight = FontWeight.Medium,
        style = APFont.subheading
    )
    Text(
        text = stringResource(R.string.desc_internation_waitlist),
        color = APColor.paletteF,
        style = APFont.bodyMedium
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))
    Text(
        text = stringResource(R.string.lbl_international_waitlist),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = APFont.bodyMedium
    )
    // The dropdown is fully controlled: its open flag and the selected range both come from state.
    // It opens or closes only after the intent handler flips isOpenDialogAmount.
    DropdownBorderBox(
        range = state.currentAmountSelected,
        expanded = state.isOpenDialogAmount,
        amounts = state.amountsTransactions,
        changeExpanded = { expanded ->
            if (expanded) {
                proceedIntent(InternationalWaitListIntent.OpenDialogAmount)
            } else {
                // Closing without a pick sends CloseDialogAmount(null). onSelectItem sends
                // CloseDialogAmount with the chosen range, so the handler must tell a null
                // dismissal apart from a real selection.
                proceedIntent(InternationalWaitListIntent.CloseDialogAmount(null))
            }
        },
        onSelectItem = {
            proceedIntent(InternationalWaitListIntent.CloseDialogAmount(it))
        }
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
    // enabled is true only when currentAmountSelected is non-null. For example, a fresh default
    // state keeps the button disabled. isLoadingButton lets the button show a request in progress
    // after OnRequestNewFeature.
    ThemedButton(
        text = stringResource(R.string.lbl_notify_me),
        onClick = { proceedIntent(InternationalWaitListIntent.OnRequestNewFeature) },
        style = ButtonStyle.Secondary,
        enabled = state.currentAmountSelected != null,
        containerColor = APColor.paletteG0,
        contentColor = Color.White,
        disabledContainerColor = APColor.paletteG0.copy(alpha = 0.4f),
        isLoading = state.isLoadingButton
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
    CommonLabel(
        desc = stringResource(R.string.desc_autopilot_reached_soon),
        iconRes = R.drawable.ic_message
    )
}
