/*
 * Reports whether remote config enables the disclaimer on review pilot.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

internal fun PortfolioDetailsViewModel.disclaimerDeferred() =
    remoteConfigService.disclaimerOnReviewPilotEnabled()
