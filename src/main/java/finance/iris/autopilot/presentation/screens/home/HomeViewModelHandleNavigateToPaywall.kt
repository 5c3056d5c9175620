/*
 * Records ExitPaywall as the final redirection step before sending the paywall navigation event,
 * so the redirect target is set by the time the paywall opens; a null team key goes through
 * orEmpty.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.home.event.HomeUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

internal suspend fun HomeViewModel.navigateToPaywall(
    teamKey: Int?,
    source: PricingFlowSource,
) {
    setupRedirectionFinalStep(RiaStatusDelegate.RedirectTo.ExitPaywall)
    _event.send(HomeUiEvent.NavigateToPaywall(teamKey.orEmpty(), source))
}
