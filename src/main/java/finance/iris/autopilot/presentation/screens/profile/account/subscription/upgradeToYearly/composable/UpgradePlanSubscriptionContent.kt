/*
 * Renders the upgrade-plan sheet body from the loaded plan info and passes every tap to the caller
 * as a SubscriptionDetailUiIntent, so the sheet keeps no state of its own. A null upgradePlanInfo
 * replaces the amount and confirm pair with a retry button. The close button follows either
 * branch.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.base.models.pricing.UpgradePlanSubscriptionInfo
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.intent.SubscriptionDetailUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Body of the upgrade-plan sheet: the amount due, the confirm button and a close button.
 */
@Composable
internal fun UpgradePlanSubscriptionContent(
  upgradePlanInfo: UpgradePlanSubscriptionInfo?,
  subscriptionDetail: SubscriptionDetail?,
  uiState: SubscriptionDetailUiState,
  onProceedIntent: (SubscriptionDetailUiIntent) -> Unit,
  isSheetVisible: Boolean
) {
  Column(
    modifier = Modifier.fillMaxWidth().padding(24.dp).navigationBarsPadding(),
    verticalArrangement = Arrangement.spacedBy(16.dp)
  ) {
    // With no plan info yet, the only action is to request it again. That action is blocked while
    // the sheet is hidden or an upgrade request is already loading.
    if (upgradePlanInfo == null) {
      Button(
        onClick = { onProceedIntent(SubscriptionDetailUiIntent.TryAgainLoadUpgradePlanInfo) },
        enabled = isSheetVisible && !uiState.isUpgradeLoading,
        modifier = Modifier.fillMaxWidth()
      ) { Text(text = stringResource(R.string.try_again)) }
    } else {
      Text(
        text = stringResource(R.string.lbl_total_due) + " " +
          upgradePlanInfo.amountDue.localizedCurrencyString(),
        style = APFont.titleMedium
      )
      // Confirming also needs the current subscription detail, so the button stays disabled until
      // it is loaded. It also has the same visibility and loading checks as the retry button.
      Button(
        onClick = { onProceedIntent(SubscriptionDetailUiIntent.ConfirmUpgradePlan) },
        enabled = isSheetVisible && subscriptionDetail != null && !uiState.isUpgradeLoading,
        modifier = Modifier.fillMaxWidth()
      ) { Text(text = stringResource(R.string.lbl_confirm_upgrade)) }
    }
    // Close has no enabled condition, so the sheet can be dismissed even while a request is
    // loading.
    TextButton(
      onClick = { onProceedIntent(SubscriptionDetailUiIntent.DismissUpgradePlanBottomSheet) },
      modifier = Modifier.fillMaxWidth()
    ) { Text(text = stringResource(R.string.close)) }
  }
}
