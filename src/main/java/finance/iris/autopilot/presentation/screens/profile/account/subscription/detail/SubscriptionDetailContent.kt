/*
 * Builds the subscription detail screen from SubscriptionDetailUiState and forwards every action
 * to onIntent. A full-size Box stacks the detail column, a bottom-aligned action button chosen by
 * the state, and the upgrade bottom sheet. The column appears only when subscriptionDetail is
 * present. The sheet always receives the callback and the state. The button is Confirm Payment
 * when the detail flags a failed payment, a plan-switch button when an upgrade is available, and
 * absent otherwise.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.removeNonDigits
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.CreditCardErrorView
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.CreditCardView
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.composable.SubscriptionDetailFooter
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.composable.SubscriptionDetailHeader
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.intent.SubscriptionDetailUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.composable.UpgradePlanSubscriptionBottomSheet
import finance.iris.autopilot.utils.domainHelper.toCardBrand

/**
 * Body of the subscription detail screen (its compiled form is SubscriptionDetailContentLambda):
 * header, card and footer, then the bottom button, then the upgrade bottom sheet.
 */
@Composable
internal fun SubscriptionDetailContent(
    onIntent: (SubscriptionDetailUiIntent) -> Unit,
    state: SubscriptionDetailUiState,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // With no subscription detail the column is left out; the button and the sheet are still composed.
        state.subscriptionDetail?.let { subscriptionDetail ->
            Column(
                modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
            ) {
                SubscriptionDetailHeader(subscriptionDetail)
                // Whether paymentMethod is null decides between the saved card and the error card
                // below.
                val paymentMethod = subscriptionDetail.paymentMethod
                // Both card variants share this modifier, so the spacing is the same whether the
                // card or the error view is shown.
                val cardModifier = Modifier.padding(
                    top = dimensionResource(R.dimen.padding_small),
                    bottom = dimensionResource(R.dimen.padding_medium),
                )
                if (paymentMethod != null) {
                    // The preview text loses its non-digits, so a masked "**** 1234" is passed on
                    // as "1234".
                    CreditCardView(
                        cardBrand = paymentMethod.toCardBrand(),
                        lastFourNumbers = paymentMethod.previewText.removeNonDigits(),
                        navigateToCreditCard = { onIntent(SubscriptionDetailUiIntent.NavigateToUpdatePaymentMethod) },
                        modifier = cardModifier,
                    )
                } else {
                    // With no payment method the error view still sends
                    // NavigateToUpdatePaymentMethod, so the user can add a card from here.
                    CreditCardErrorView(
                        navigateToCreditCard = { onIntent(SubscriptionDetailUiIntent.NavigateToUpdatePaymentMethod) },
                        modifier = cardModifier,
                    )
                }
                // The footer receives stateErrorPayment from the top-level state alongside the
                // detail.
                SubscriptionDetailFooter(subscriptionDetail, state.stateErrorPayment)
            }
        }

        // BottomCenter alignment places whichever button is chosen over the bottom edge of the
        // Box, above the column if the two overlap.
        val buttonModifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(dimensionResource(R.dimen.padding_medium))
        // Retry payment comes first; the upgrade button shows only when it doesn't apply.
        if (state.subscriptionDetail?.isScreenRetryPaymentFailed.orEmpty()) {
            // Enabled follows state.isEnabled and is the only flag this button reads.
            ThemedButton(
                text = stringResource(R.string.lbl_confirm_payment),
                onClick = { onIntent(SubscriptionDetailUiIntent.RetryPaymentMethod) },
                style = ButtonStyle.Regular,
                modifier = buttonModifier,
                enabled = state.isEnabled,
            )
        } else if (state.isUpgradeAvailable) {
            // Falls back to "Yearly" without plan info.
            val displayInterval = state.upgradePlanInfo?.licensePrice?.displayInterval?.capitalizeFirstChar() ?: "Yearly"
            // The tap only sends ShowUpgradePlanBottomSheet. isUpgradeButtonLoading gives the
            // button its loading look while the state sets it.
            ThemedButton(
                text = stringResource(R.string.lbl_switch_to_subscription, displayInterval),
                onClick = { onIntent(SubscriptionDetailUiIntent.ShowUpgradePlanBottomSheet) },
                style = ButtonStyle.Regular,
                modifier = buttonModifier,
                isLoading = state.isUpgradeButtonLoading,
            )
        }

        // Composed last and unconditionally; whether anything is shown is left to the sheet and
        // the state it reads.
        UpgradePlanSubscriptionBottomSheet(onIntent, state)
    }
}
