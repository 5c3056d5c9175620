package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import finance.iris.autopilot.presentation.common.textfield.MonetaryInputFieldWithFocus
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState

/**
 * Amount entry field for the allocation screen, driven only by the view state and callbacks.
 */
@Composable
fun PortfolioAllocationAmountInput(
    state: PortfolioAllocationViewState,
    onAmountChange: (String) -> Unit,
    focusManager: FocusManager,
    forceClearFocus: Boolean,
    focusRequester: FocusRequester,
) {
    // A null amount is shown as "0", so the field never starts blank; edits are passed to
    // onAmountChange unchanged.
    MonetaryInputFieldWithFocus(
        value = state.amount ?: "0",
        onValueChanged = { amount -> onAmountChange(amount) },
        focusRequester = focusRequester,
        onGo = { focusManager.clearFocus(force = forceClearFocus) },
    )
}
