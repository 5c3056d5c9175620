/*
 * Turns a tapped information-review state into an analytics event and sends it through the mobile
 * SDK's analytics client, with no UI work of its own. Each event is tagged with the portfolio key
 * read from the view model's state flow at the moment of the call, so the key always reflects the
 * latest emitted state. None and DisclaimerSheet send nothing, and two of the states share a
 * single event type.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.TappedAverageDelayEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedNumberAutopilotingEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedPerformanceEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedPerformanceTypeEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedRiskLevelEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedTotalAumEvent

internal fun selectInformationReviewBottomSheet(state: InformationReviewPilotState, viewModel: PortfolioDetailsViewModel) {
    when (state) {
        is InformationReviewPilotState.Autopiloting -> {
            // The client is looked up from the service locator on every call, so the SDK must
            // already be initialised before any tracked branch runs.
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(TappedNumberAutopilotingEvent(
                    portfolioKey = viewModel.stateFlow.value.portfolioKey.toString()
                ))
        }
        is InformationReviewPilotState.AverageDelay -> {
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(TappedAverageDelayEvent(
                    portfolioKey = viewModel.stateFlow.value.portfolioKey.toString()
                ))
        }
        InformationReviewPilotState.None -> {
            // No-op
        }
        // The disclaimer sheet has no tap event either.
        is InformationReviewPilotState.DisclaimerSheet -> {
            // No-op
        }
        InformationReviewPilotState.Performance -> {
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(TappedPerformanceEvent(
                    portfolioKey = viewModel.stateFlow.value.portfolioKey.toString()
                ))
        }
        // Graph taps reuse the Performance event, so analytics cannot tell them apart from plain
        // Performance taps.
        InformationReviewPilotState.PerformanceGraph -> {
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(TappedPerformanceEvent(
                    portfolioKey = viewModel.stateFlow.value.portfolioKey.toString()
                ))
        }
        is InformationReviewPilotState.PerformanceType -> {
            // The only event with an extra field: the performance kind's enum name, with missing
            // metadata or kind passed through orEmpty instead of null.
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(TappedPerformanceTypeEvent(
                    portfolioKey = viewModel.stateFlow.value.portfolioKey.toString(),
                    performanceType = state.performanceMetadata?.performanceKind?.name.orEmpty()
                ))
        }
        is InformationReviewPilotState.RiskLevel -> {
            // Only the portfolio key is sent; nothing carried by the RiskLevel state goes into the
            // event.
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(TappedRiskLevelEvent(
                    portfolioKey = viewModel.stateFlow.value.portfolioKey.toString()
                ))
        }
        is InformationReviewPilotState.TotalAUM -> {
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(TappedTotalAumEvent(
                    portfolioKey = viewModel.stateFlow.value.portfolioKey.toString(),
                ))
        }
    }
}
