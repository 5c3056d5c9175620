/*
 * Shows a modal sheet about a failed deposit for one portfolio and reports its acknowledgement to
 * the caller. When the portfolio is set, FailedDepositSheetContent fills the sheet, and its
 * dismiss callback becomes onDismissed with the failed transfer's event key and the settings key.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.SecureFlagPolicy
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddFundsFailedPaymentBottomSheet(
  portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
  onDismissed: (Int, Int) -> Unit,
) {
  // This scope and the sheet state are both handed to the content, so it works on the same sheet
  // instance.
  var composeScope = rememberCoroutineScope()

  // Passing true skips the partially expanded state, so the sheet opens fully.
  val bottomSheetState = rememberModalBottomSheetState(true)

  // A null portfolio renders nothing.
  if (portfolio != null) {
    // Back press is disabled and the dismiss request does nothing. If failedTransferData is null,
    // onDismissed is never called.
    ModalBottomSheet(
      properties =
        ModalBottomSheetProperties(
          securePolicy = SecureFlagPolicy.Inherit,
          shouldDismissOnBackPress = false,
        ),
      onDismissRequest = {},
      containerColor = Color.White,
      scrimColor = Color.Companion.Black.copy(alpha = 0.4f),
      sheetState = bottomSheetState,
      dragHandle = null,
      contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
      content = {
        FailedDepositSheetContent(
          scope = composeScope,
          sheetState = bottomSheetState,
          portfolio = portfolio,
          // Both exits acknowledge the failed transfer with its event key and the settings key.
          onFailedTransferDismiss = { failed, _ ->
            failed.failedTransferData?.let { onDismissed(it.portfolioEventKey, failed.autoPilotSettingsKey) }
          },
        )
      },
    )
  }
}
