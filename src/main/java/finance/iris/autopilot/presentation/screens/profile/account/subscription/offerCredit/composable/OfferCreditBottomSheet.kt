/*
 * Shows the credit claim offer in a full-height modal bottom sheet while isClaimModalVisible is
 * true. Every close path and the claim action hide the sheet first, wait 100 ms, and only then
 * call back to the caller.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OfferCreditBottomSheet(
  onDismiss: () -> Unit,
  onProceed: () -> Unit,
  creditAmount: Int,
  name: String,
  tintColor: Color,
  isClaimModalVisible: Boolean,
) {
  // Bottom sheet states
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // This scope follows the composable's lifetime, so the hide-then-callback jobs are cancelled if
  // this composable leaves the composition.
  val coroutineScope = rememberCoroutineScope()

  // Hide the sheet first and run the callbacks shortly after
  val clickDismiss: () -> Unit = remember {
    {
      // Awaiting hide() makes the slide-out animation finish before the caller changes state and
      // the sheet is removed.
      coroutineScope.launch {
        sheetState.hide()
        delay(100)
        onDismiss()
      }
    }
  }
  val clickOnProceed: () -> Unit = remember {
    {
      coroutineScope.launch {
        sheetState.hide()
        delay(100)
        onProceed()
        // After a claim, onDismiss is also called, so proceeding always closes the modal through
        // the same callback as a plain dismiss.
        onDismiss()
      }
    }
  }

  if (isClaimModalVisible) {
    // A system dismiss, such as a scrim tap or back press, takes the same delayed path as the
    // close button.
    ModalBottomSheet(
      onDismissRequest = clickDismiss,
      sheetState = sheetState,
      containerColor = Color.White,
      scrimColor = Color.Black.copy(alpha = 0.6f),
      dragHandle = null,
      contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
      // The content factory returns a function, which is applied to the sheet's ColumnScope
      // receiver.
      OfferCreditBottomSheetContent(
        credits = creditAmount,
        subscriptionName = name,
        onClose = clickDismiss,
        onClaim = clickOnProceed,
        tint = tintColor,
      )(this)
    }
  }
}
