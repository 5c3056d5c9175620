/*
 * Builds the add-funds allocation screen: an amount field near the top, a minimum-allocation hint
 * under it and a Continue button pinned to the bottom. Each edit to the amount goes to the caller
 * as UpdateAmount, and the caller's next uiState drives what is shown. Continue is sent as
 * PressedContinue either from the button or from the keyboard's Go action, and both paths are
 * gated on the same isContinueEnabled flag.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import androidx.compose.foundation.BorderStroke
import finance.iris.autopilot.presentation.common.textfield.MonetaryInputFieldWithFocus
import finance.iris.autopilot.presentation.screens.addFunds.allocation.intent.AddFundsAllocationIntent
import finance.iris.autopilot.presentation.screens.addFunds.allocation.state.AddFundsAllocationState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun AddFundsAllocationContent(
    uiState: AddFundsAllocationState,
    focusRequester: FocusRequester,
    onProceedIntent: (intent: AddFundsAllocationIntent) -> Unit
) {
    // The top gap scales with screen height: on an 800dp-tall screen, 15% gives a 120dp spacer
    // above the amount field.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    // rememberUpdatedState keeps one State object across recompositions and only swaps its value,
    // so the onGo lambda keyed on it is not rebuilt each time the flag changes.
    val isContinueEnabledState = rememberUpdatedState(
        newValue = uiState.isContinueEnabled,
    )
    // Reading through the delegate makes this composable recompose when the flag changes, which
    // updates the hint's alpha and colour and the button's enabled state.
    val isContinueEnabled by isContinueEnabledState

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height((screenHeightDp * 0.15f).dp))
            // Editing is locked when isUpdateAmountEnabled is false, and tapping the field
            // explicitly requests focus through the shared focusRequester.
            MonetaryInputFieldWithFocus(
                value = uiState.currentAmount,
                onValueChanged = { amount -> onProceedIntent(AddFundsAllocationIntent.UpdateAmount(amount)) },
                enabled = uiState.isUpdateAmountEnabled,
                onClick = remember { { focusRequester.requestFocus() } },
                focusRequester = focusRequester,
                onGo = remember(isContinueEnabledState, onProceedIntent) {
                    // This reads the State rather than its value, so a click always sees the
                    // latest isContinueEnabled.
                    {
                        // The Go action follows the same rule as the Continue button, so it does
                        // nothing while isContinueEnabled is false.
                        if (isContinueEnabledState.value) {
                            onProceedIntent(AddFundsAllocationIntent.PressedContinue)
                        }
                    }
                }
            )
            // The minimum is shown truncated by toInt, so 10.99 appears as 10. Alpha 0 hides the
            // hint but keeps its space, so the layout below does not shift when it appears.
            Text(
                text = stringResource(
                    R.string.lbl_minimum_allocation,
                    uiState.minimumAmount.toInt()
                ),
                modifier = Modifier.alpha(if (isContinueEnabled) 0f else 1f),
                style = APFont.labelSmall.copy(
                    color = if (isContinueEnabled || uiState.currentAmount.isEmpty()) {
                        // Chosen when the amount is empty. When continue is enabled this colour is
                        // also picked, but the text is already invisible.
                        APColor.paletteK
                    } else {
                        // Used only when an amount has been typed but continue is still disabled.
                        APColor.paletteUpperA0
                    }
                )
            )
        }
        // The weighted spacer takes all leftover height, which pushes the button row to the bottom
        // of the screen.
        Spacer(modifier = Modifier.weight(1f))
        Row(modifier = Modifier.height(50.dp)) {
            // The loading state is passed straight through from uiState. The click lambda is
            // remembered per onProceedIntent, so it is recreated only when the callback changes.
            ThemedButton(
                text = stringResource(R.string.continue_button),
                style = ButtonStyle.KeyboardAccessory,
                modifier = Modifier.fillMaxWidth(),
                enabled = isContinueEnabled,
                border = BorderStroke(1.dp, Color.White),
                disabledContainerColor = APColor.paletteI,
                onClick = remember(onProceedIntent) { { onProceedIntent(AddFundsAllocationIntent.PressedContinue) } },
                isLoading = uiState.isLoading
            )
        }
    }
}
