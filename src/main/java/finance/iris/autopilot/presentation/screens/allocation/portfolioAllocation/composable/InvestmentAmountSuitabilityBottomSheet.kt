/*
 * Shows a full-height modal bottom sheet with investment amount suitability content, but only when
 * a risk tolerance is known. Every closing path runs in a coroutine that first hides the sheet and
 * only then calls back to the caller. Acknowledging reuses that path and runs
 * acknowledgeAndContinue after onDismiss. onSeeDetails is passed through as is, so it fires
 * without hiding the sheet.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.remoteConfig.CutoffType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvestmentAmountSuitabilityBottomSheet(
    tolerance: RiskTolerance?,
    cutoffType: CutoffType,
    onDismiss: () -> Unit,
    onSeeDetails: () -> Unit,
    acknowledgeAndContinue: () -> Unit,
    flag:Boolean
) {
    // skipPartiallyExpanded opens the sheet straight at full height, and hide() goes directly to
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // This scope is tied to the composition, so a hide sequence still running is cancelled if this
    // composable leaves the composition first.
    val scope = rememberCoroutineScope()

    // Hides the sheet before notifying the caller
    val dismiss: () -> Unit = {
        scope.launch {
            sheetState.hide()  // close the modal properly
            delay(100)          // give time for animation
            onDismiss()
        }
    }

    // Hides the sheet, dismisses it and then runs the chosen option's action
    val pressedOption: (() -> Unit) -> Unit = { action ->
        scope.launch {
            sheetState.hide()
            delay(100)
            // onDismiss runs before action, so the caller clears the sheet before the continue
            // workflow starts.
            onDismiss()
            action()
        }
    }

    // With a null tolerance nothing is drawn, and neither dismiss nor pressedOption can be
    // triggered.
    if (tolerance != null) {
        ModalBottomSheet(
            onDismissRequest = dismiss,
            sheetState = sheetState,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.6f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            // cutoffType and flag are passed by position among named arguments, so they must stay
            // the second and last parameters of InvestmentAmountSuitabilityContent.
            InvestmentAmountSuitabilityContent(
                tolerance = tolerance,
                cutoffType,
                onDismiss = dismiss,
                onSeeDetails = onSeeDetails,
                onAcknowledge = {
                    pressedOption(acknowledgeAndContinue)   // CONTINUE WORKFLOW
                },
                flag
            )
        }
    }
}
