package finance.iris.autopilot.presentation.screens.kyc.review.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import finance.iris.autopilot.presentation.screens.kyc.review.intent.KycReviewInformationIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the confirm intent when [confirmedState] is set, otherwise scrolls [listState].
 */
internal class ConfirmOrScrollAction(
  private val onIntent: (KycReviewInformationIntent) -> Unit,
  private val scope: CoroutineScope,
  private val confirmedState: MutableState<Boolean>,
  private val listState: LazyListState,
) : () -> Unit {
  override fun invoke() {
    // Until confirmed, a press only scrolls the list. The scroll runs in scope, so the click
    // returns at once.
    if (!confirmedState.value) {
      scope.launch {
        // Scrolls to the last item, so the list counts as read.
        listState.scrollToItem(listState.layoutInfo.totalItemsCount - 1)
      }
    } else {
      onIntent(KycReviewInformationIntent.PressedConfirm)
    }
  }
}
