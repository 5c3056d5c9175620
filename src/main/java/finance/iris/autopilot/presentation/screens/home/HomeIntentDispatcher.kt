/*
 * Holds ready-made callbacks for the home screen, each turning a UI event into a HomeIntent and
 * passing it to the view model's onProceedIntent. Every lambda is created once per dispatcher, so
 * the same instances can be handed to composables on every recomposition.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.home.model.TeamWithPortfolios
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

/**
 * A class that handles the intents of the home screen.
 *
 * @param viewModel The view model of the home screen.
 */
class HomeIntentDispatcher(
   private val viewModel: HomeViewModel,
) {
    /**
     * Copies the prompt's portfolio key, team key, LPOA status and broker name into the agreement
     * navigation intent.
     */
    val onProceedLPOAAutomaticTrading: (WarningPromptStyle.LPOAAutomaticTrading) -> Unit = { lpoa ->
        viewModel.onProceedIntent(
            HomeIntent.NavigateToLPOAAgreement(
                portfolioKey = lpoa.portfolioKey,
                teamKey = lpoa.teamKey,
                lpoaStatus = lpoa.lpoaStatus,
                brokerName = lpoa.brokerName,
            )
        )
    }

    /**
     * This builds the same NavigateToLPOAAgreement intent as the automatic-trading callback, with
     * the four fields taken from a portfolio action instead of a warning prompt.
     */
    val onProceedLPOAReSign: (LPOAPortfolioAction) -> Unit = { action ->
        viewModel.onProceedIntent(
            HomeIntent.NavigateToLPOAAgreement(
                portfolioKey = action.portfolioKey,
                teamKey = action.teamKey,
                lpoaStatus = action.lpoaStatus,
                brokerName = action.brokerName,
            )
        )
    }

    /**
     * The paywall is keyed by the team's key and always tagged with the landing credits banner as
     * its source, whichever screen invokes it.
     */
    val onProceedTeamPaymentMethodRequired: (TeamWithPortfolios) -> Unit = { item ->
        viewModel.onProceedIntent(HomeIntent.NavigateToPaywall(
            id = item.team.teamKey,
            type = PricingFlowSource.LandingCreditsBanner,
        ))
    }

    /**
     * The Boolean parameter is declared inline and forwarded unchanged into the intent.
     */
    val onProceedApprovalFlow = {open: Boolean->
        viewModel.onProceedIntent(
            HomeIntent.PressedContinueApprovalFlow(open)
        )
    }

    val onProceedDismissBanner: (UserBanner) -> Unit = {
        viewModel.onProceedIntent(HomeIntent.DismissBanner(it))
    }

    val onProceedPerformanceSpanSelected: (PerformanceHistoricalSpan) -> Unit = {
        viewModel.onProceedIntent(HomeIntent.PerformanceSpanSelected(it))
    }
}
