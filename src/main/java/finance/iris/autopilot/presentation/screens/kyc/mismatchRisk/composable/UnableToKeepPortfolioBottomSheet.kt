/*
 * Shows a confirmation bottom sheet, while the caller's state says it is visible, explaining that
 * some portfolios cannot be kept and listing each denied mismatch's portfolio. The caller owns
 * visibility: the sheet stays composed until state.isBottomSheetVisible turns false. The primary
 * button reports onProceed straight away. Tapping outside and the secondary button first animate
 * the sheet closed, then report onDismiss.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.entities.MismatchRiskToleranceState
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnableToKeepPortfolioBottomSheet(
    onDismiss: () -> Unit,
    onProceed: () -> Unit,
    state: MismatchRiskToleranceState,
) {
    // Skipping the partial state makes the sheet open straight to full height. The state is
    // remembered so hide() can animate the same sheet across recompositions.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() is a suspend function, so the click and dismiss callbacks need this composition-bound
    // scope to run it.
    val scope = rememberCoroutineScope()

    // When the flag turns false, the sheet leaves composition at once without a closing animation.
    // That is why the dismiss paths call hide() before onDismiss.
    if (state.isBottomSheetVisible) {
        // With no drag handle and zero content insets, the column's horizontal padding is the only
        // spacing around the content.
        ModalBottomSheet(
            onDismissRequest = {
                // Animate the sheet out before notifying the caller
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            },
            sheetState = sheetState,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.6f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0) },
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.kyc_portfolio_transition_title),
                    style = MaterialTheme.typography.headlineLarge,
                )

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.kyc_portfolio_transition_reason),
                )

                LazyColumn {
                    // Items are keyed by position, one per denied mismatch. Only its
                    // slavePortfolio is shown, and a hidden checkbox with a no-op handler keeps
                    // each card read-only.
                    items(state.denied.value) { mismatch ->
                        PortfolioMismatchCard(
                            portfolio = mismatch.slavePortfolio,
                            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.padding_medium)),
                            onPressCheck = {},
                            isSelected = false,
                            showCheckbox = false,
                        )

                        // A divider follows every card, including the last one.
                        Divider()
                    }
                }

                // onProceed is passed through as is, so the sheet stays on screen until the caller
                // clears the visibility flag.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onProceed,
                ) {
                    Text(text = stringResource(id = R.string.kyc_portfolio_transition_deposit_more))
                }

                // invokeOnCompletion fires however the hide job ends, cancellation included. In
                // the dismiss-request path, onDismiss runs only if hide() returns normally.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        // Hide the sheet, then dismiss once the animation has finished
                        scope.launch { sheetState.hide() }
                            .invokeOnCompletion { onDismiss() }
                    },
                ) {
                    Text(text = stringResource(id = R.string.kyc_portfolio_transition_other_options))
                }
            }
        }
    }
}
