package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceActions

/**
 * Lambda function that confirms the user's selected portfolio
 * and routes to the appropriate next screen.
 *
 * This lambda orchestrates the flow of portfolio selection, from
 * simple confirmation to handling various validation scenarios like
 * insufficient buying power, additional KYC verification, or revoked LPOA.
 *
 * The flow includes:
 * 1. Checking whether the portfolio is already on Autopilot
 * 2. Recording add-funds eligibility analytics with buying power information
 * 3. Retrieving or fetching Autopilot settings
 * 4. Routing to the appropriate screen based on portfolio status and requirements
 * 5. Dismissing the loading state when an error occurs
 *
 * @property viewModel The SelectBrokerAccountViewModel instance
 */
private class ConfirmPortfolioSelectionLambda(
    private val viewModel: SelectBrokerAccountViewModel,
) {
    /**
     * Only one route runs: each branch that passes loadingController on returns right after it,
     * and the error paths dismiss the loader here.
     */
    suspend operator fun invoke(traceActions: PerformanceTraceActions) {
        val loadingController = viewModel.createLoadingStateController()
        try {
            val financialInfoOfPortfolioSelectedByUser =
                viewModel.getCurrentlySelectedFinancialInfo()

            //  if the portfolio is already on autopilot
            if (viewModel.existingAutopilotSettings.containsKey(
                    financialInfoOfPortfolioSelectedByUser?.portfolioKey
                )
            ) {
                // Already-on-Autopilot is decided from the existing settings map before any
                // analytics or fetching.
                viewModel.handleAlreadyOnAutopilot(loadingController)
                return
            }

            // Computed before the null check on the financial info so analytics is still recorded
            // when it is null; a null info falls back to orEmpty().
            val buyingPower = financialInfoOfPortfolioSelectedByUser?.buyingPower.orEmpty()
            val brokerOfPortfolio = viewModel.findCurrentlySelectedInstitution()

            // Add to analytics
            viewModel.recordAddFundsEligibilityAnalytics(
                financialInfo = financialInfoOfPortfolioSelectedByUser,
                buyingPower = buyingPower
            )

            // Prefetched settings are preferred once validated. If there is no deferred, it yields
            // null, or validation returns null, settings are fetched with showErrorOnFailure, so a
            // failure lands in errorSelectingPortfolio.
            val autopilotSettings =
                viewModel.selectedAutopilotSettingsDeferred?.await()?.let { autopilotSettings ->
                    viewModel.validate(
                        settings = autopilotSettings,
                        selectedFinancialInfo = financialInfoOfPortfolioSelectedByUser
                    )
                } ?: financialInfoOfPortfolioSelectedByUser?.let {
                    viewModel.fetchOrGetCachedAutopilotSettings(
                        financialInfo = it,
                        showErrorOnFailure = true
                    )
                }

            // Checked before the null checks below so a failed fetch only dismisses the loader
            // instead of also showing a null-settings error.
            val errorAfterFetchingAutopilotSettings =
                viewModel.stateFlow.value.errorSelectingPortfolio
            if (errorAfterFetchingAutopilotSettings != null) {
                loadingController.onDismiss.invoke()
                return
            }

            // A null info gets past containsKey above and is rejected only here, after analytics
            // and the fetch attempt.
            if (financialInfoOfPortfolioSelectedByUser == null) {
                viewModel.showFinancialInfoNullError()
                loadingController.onDismiss.invoke()
                return
            }

            if (autopilotSettings == null) {
                viewModel.showAutopilotSettingsNullError()
                loadingController.onDismiss.invoke()
                return
            }

            //  after creating / fetching existing autopilotSettings
            //  if it is not incomplete
            //  then the portfolio is already on autopilot
            if (!autopilotSettings.isIncomplete()) {
                viewModel.handleAlreadyOnAutopilot(loadingController)
                return
            }

            // Routing order matters: LPOA redirect, KYC, add funds, revoked LPOA, then minimum
            // buying power; the first match wins.
            if (viewModel.shouldRedirectToLPOA(
                    financialInfoOfPortfolioSelectedByUser
                )
            ) {
                viewModel.routeToLPOAAgreement(
                    loadingController = loadingController,
                    financialInfo = financialInfoOfPortfolioSelectedByUser,
                    institution = brokerOfPortfolio,
                    autopilotSettings = autopilotSettings
                )
                return
            }

            if (viewModel.requiresAdditionalKycVerification(
                    institution = brokerOfPortfolio
                )
            ) {
                viewModel.routeToKycVerification(
                    loadingController = loadingController,
                    institution = brokerOfPortfolio,
                    autopilotSettings = autopilotSettings,
                    financialInfo = financialInfoOfPortfolioSelectedByUser
                )
                return
            }

            if (viewModel.shouldShowAddFundsBanner()) {
                viewModel.routeToAddFundsFlow(
                    loadingController = loadingController,
                    financialInfo = financialInfoOfPortfolioSelectedByUser,
                    autopilotSettings = autopilotSettings
                )
                return
            }

            if (viewModel.isLPOARevoked(financialInfoOfPortfolioSelectedByUser)) {
                viewModel.routeToLPOARejected(
                    loadingController = loadingController,
                    financialInfo = financialInfoOfPortfolioSelectedByUser
                )
                return
            }

            if (viewModel.isBelowMinimumRequired(buyingPower = buyingPower)) {
                viewModel.routeToInsufficientBuyingPower(
                    loadingController = loadingController,
                    financialInfo = financialInfoOfPortfolioSelectedByUser,
                    autopilotSettings = autopilotSettings
                )
                return
            }

            viewModel.proceedWithValidPortfolio(
                loadingController = loadingController,
                financialInfo = financialInfoOfPortfolioSelectedByUser,
                autopilotSettings = autopilotSettings
            )
        } catch (exception: Exception) {
            // Dismisses the loader for any exception, cancellation included, and rethrows so the
            // caller still sees it.
            loadingController.onDismiss.invoke()
            throw exception
        }
    }
}
