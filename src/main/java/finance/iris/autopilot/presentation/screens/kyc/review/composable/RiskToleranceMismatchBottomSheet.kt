/*
 * Shows a modal bottom sheet comparing the portfolio's and the user's risk tolerance while shows
 * is true. Each way out first animates the sheet hidden on a remembered coroutine scope, then
 * calls the matching callback.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun RiskToleranceMismatchBottomSheet(
  currentRiskPortfolio: RiskTolerance,
  currentRiskUser: RiskTolerance,
  shows: Boolean,
  dismiss: Function0<Unit>,
  confirmRiskToleranceMismatch: Function0<Unit>,
): Unit {
  // Both are remembered outside the if, so the same sheet state and scope are reused each time
  // shows turns true again.
  val sheetState = rememberModalBottomSheetState()
  val scope = rememberCoroutineScope()
  if (shows) {
    ModalBottomSheet(
      onDismissRequest = {
        // Hide the sheet first, then report the dismissal
        scope.launch {
          sheetState.hide()
          dismiss()
        }
      },
      sheetState = sheetState,
      containerColor = Color.White,
      dragHandle = null,
      contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
      // onClose calls dismiss from invokeOnCompletion, so it runs even if the hide coroutine is
      // cancelled. The dismiss request and onConfirm reach their callback only after hide returns
      // normally.
      RiskToleranceMismatchContent(
        currentRiskPortfolio = currentRiskPortfolio,
        currentRiskUser = currentRiskUser,
        onClose = {
          scope.launch { sheetState.hide() }.invokeOnCompletion { dismiss() }
        },
        onConfirm = {
          scope.launch {
            sheetState.hide()
            confirmRiskToleranceMismatch()
          }
        },
      )
    }
  }
}
