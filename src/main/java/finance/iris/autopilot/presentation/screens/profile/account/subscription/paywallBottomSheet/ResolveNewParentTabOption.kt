/*
 * Passes all pricing containers to resolvePaymentTabOption as productsTier and returns its result
 * unchanged.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet

import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PricingContainerUi

private fun PaywallViewModel.resolveNewParentTabOption(pricingContainers: List<PricingContainerUi>) =
    resolvePaymentTabOption(productsTier = pricingContainers)
