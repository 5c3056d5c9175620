/*
 * Holds paywall display settings, none with defaults: aumPricingPageOption, the source screen,
 * switches for the rounded page, premium congrats and action-specific paywall, and an optional
 * refund guarantee copy.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state

import androidx.compose.runtime.Immutable
import finance.iris.autopilot.domain.full.models.remoteConfig.AumPricingPageOption
import finance.iris.autopilot.domain.full.models.remoteConfig.PaywallRefundGuaranteeCopy
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

@Immutable
data class UiConfigState(
    val aumPricingPageOption: AumPricingPageOption,
    val fromPreviousScreen: PricingFlowSource,
    val isRoundedPricingPage: Boolean,
    val isPremiumCongratsEnabled: Boolean,
    val isActionSpecificPaywallEnabled: Boolean,
    val refundGuaranteeCopy: PaywallRefundGuaranteeCopy?,
)
