/*
 * Returns whatever resolvePerkIdSelected gives for the given pricing containers, adding no logic
 * of its own.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet

import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PricingContainerUi

private fun PaywallViewModel.resolveNewPerkId(pricingContainers: List<PricingContainerUi>) =
    resolvePerkIdSelected(pricingContainers)
