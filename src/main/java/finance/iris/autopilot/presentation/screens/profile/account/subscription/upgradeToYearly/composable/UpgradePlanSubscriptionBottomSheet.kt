/*
 * Shows a modal sheet for upgrading the subscription plan, driven by the screen's UI state and
 * sending user actions back as intents. The state's hidden flag is mirrored into a local showSheet
 * flag after a short delay. Hiding runs the slide-out animation before the sheet leaves
 * composition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.intent.SubscriptionDetailUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
internal fun UpgradePlanSubscriptionBottomSheet(
  onProceedIntent: (SubscriptionDetailUiIntent) -> Unit,
  uiState: SubscriptionDetailUiState
) {
  val upgradePlanInfo = uiState.upgradePlanInfo
  val subscriptionDetail = uiState.subscriptionDetail

  val sheetVisible = rememberUpdatedState(newValue = !uiState.isSheetHidden)
  val showSheet = remember { mutableStateOf(value = false) }
  // The sheet accepts value changes only while the state reports it as shown.
  val sheetState = rememberModalBottomSheetState(
    skipPartiallyExpanded = true,
    confirmValueChange = remember(key1 = sheetVisible) {
      { _ -> sheetVisible.value }
    }
  )

  // Shows the sheet, or hides it with animation and then removes it, after each visibility change
  LaunchedEffect(key1 = uiState.sheetKey) {
    // collectLatest cancels a pending delay if visibility flips again within 200 ms, so only the
    // last value takes effect. A new sheetKey restarts the collection.
    snapshotFlow { !uiState.isSheetHidden }.collectLatest { isShown ->
      delay(timeMillis = 200)
      if (isShown) {
        showSheet.value = true
      } else {
        // showSheet is cleared on completion, so the sheet stays composed until the hide animation
        // ends or is cancelled.
        launch { sheetState.hide() }.invokeOnCompletion {
          showSheet.value = false
        }
      }
    }
  }

  // While processing, nothing is composed, even when showSheet is true.
  if (!showSheet.value || uiState.isProcessing) return

  ModalBottomSheet(
    onDismissRequest = remember(onProceedIntent) {
      { onProceedIntent(SubscriptionDetailUiIntent.DismissUpgradePlanBottomSheet) }
    },
    modifier = Modifier,
    sheetState = sheetState,
    contentColor = Color.Black,
    scrimColor = Color.Black.copy(alpha = 0.5f),
    dragHandle = null,
    contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
  ) {
    UpgradePlanSubscriptionContent(
      upgradePlanInfo = upgradePlanInfo,
      subscriptionDetail = subscriptionDetail,
      uiState = uiState,
      onProceedIntent = onProceedIntent,
      isSheetVisible = sheetVisible.value
    )
  }
}
