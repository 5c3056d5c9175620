/*
 * Converts one untyped UI callback value into the intent or plain value picked by a fixed integer
 * index, then passes it to the wrapped intent handler. Each instance keeps its index for its whole
 * life, so one class serves many call sites. These include phone and email edits, layout
 * measurements, portfolio, brokerage, profile, subscription, paywall and pilot review actions.
 * Most branches cast the incoming value to the type they expect, so each call site must pass a
 * value whose type matches its index.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.presentation.common.cache.PreCacheKeys
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent.KycPersonalDetailsIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.intent.EditProfileIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.intent.SubscriptionCancelUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.intent.PaywallUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PaymentTabOption
import finance.iris.autopilot.presentation.screens.teamDetail.intent.ReviewPilotUiIntent
import finance.iris.autopilot.sdk.mobile.api.AnalyticsClient
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.CancellationStoppedEvent
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget

/**
 * Shared callback that maps a UI value to an intent (or plain value) selected by [index]
 * and forwards it to [onIntent].
 */
class IntentDispatcher(
    private val onIntent: (Any?) -> Any?,
    private val index: Int
) : (Any?) -> Any? {

    /**
     * Returns Unit after dispatching for indexes 0 through 28; any other index falls to the span
     * branch and returns that helper's result instead. A cast to a non-null type throws on a null
     * or mismatched value.
     */
    override fun invoke(obj: Any?): Any? {
        when (index) {
            0 -> onIntent(KycPersonalDetailsIntent.UpdatePhoneNumber(obj as String))
            1 -> onIntent(KycPersonalDetailsIntent.UpdatePhoneNumber(obj as String))
            2 -> onIntent(KycPersonalDetailsIntent.UpdateEmail(obj as String))
            // Dispatches only when both dimensions are positive, which avoids dividing by zero;
            // for a width of 200 and a height of 100 the handler receives 100 / 200 = 0.5f.
            3 -> {
                val size = obj as IntSize
                val width = size.width
                if (width > 0) {
                    val height = size.height
                    if (height > 0) {
                        // Aspect ratio as height / width
                        onIntent(height.toFloat() / width)
                    }
                }
            }
            4 -> {
                val coordinates = obj as LayoutCoordinates
                // Passes the top edge of this node's bounding box in root coordinates, with
                // clipBounds set to true so the box is clipped by the bounds of its ancestors.
                onIntent(coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true).top)
            }
            5 -> {
                val coordinates = obj as LayoutCoordinates
                // Vertical component of the packed offset
                onIntent(coordinates.positionInRoot().y)
            }
            // Passes the measured height in pixels as an Int, not a ratio or offset.
            6 -> onIntent((obj as IntSize).height)
            7 -> {
                val coordinates = obj as LayoutCoordinates
                // Vertical component of the packed offset
                onIntent(coordinates.positionInRoot().y)
            }
            8 -> {
                val holding = obj as MainPortfolio.CurrentHolding
                onIntent(ReviewPortfolioIntent.ClickHolding(holding))
            }
            9 -> {
                // The value may be null; only an explicit true dispatches, so null or false sends
                // nothing.
                if ((obj as Boolean?) == true) {
                    onIntent(ReviewPortfolioIntent.DisableAutoPromptForDisclosure)
                }
            }
            10 -> {
                val span = obj as MainPortfolio.PortfolioPerformanceSpan
                // Two intents go out in this order: the information sheet is dismissed first, then
                // the performance span is updated.
                onIntent(ReviewPortfolioIntent.DismissInformationBottomSheet)
                onIntent(ReviewPortfolioIntent.UpdatePerformance(span))
            }
            11 -> onIntent(EditBrokerageIntentDelegate.CleanState)
            // Forwards the raw Boolean without wrapping it, so the handler must interpret it
            // directly; index 28 does the same with a String.
            12 -> onIntent(obj as Boolean)
            13 -> onIntent(EditBrokerageIntentDelegate.CleanState)
            14 -> onIntent(EditBrokerageIntentDelegate.CleanState)
            15 -> onIntent(EditProfileIntent.UpdateEmail(obj as String))
            16 -> onIntent(EditProfileIntent.UpdateFirstName(obj as String))
            17 -> onIntent(EditProfileIntent.UpdateLastName(obj as String))
            18 -> onIntent(EditProfileIntent.UpdatePhone(obj as String))
            19 -> onIntent(SubscriptionCancelUiIntent.DismissTypeCancellation(false))
            20 -> {
                // Tracks the cancellation-stopped event before the navigation intent is sent. The
                // cast requires the service locator to return AnalyticsClientImpl.
                val analytics: AnalyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
                val event = CancellationStoppedEvent("CUSTOM_REASON", "VIEW_TOP_PERFORMERS")
                (analytics as AnalyticsClientImpl).track(event)
                onIntent(SubscriptionCancelUiIntent.NavigateToTopPilots)
            }
            21 -> onIntent(SubscriptionCancelUiIntent.CancelSubscription(obj as String))
            // Sends the same intent as index 19, but with true instead of false.
            22 -> onIntent(SubscriptionCancelUiIntent.DismissTypeCancellation(true))
            23 -> onIntent(PaywallUiIntent.SelectedTabOption(obj as PaymentTabOption))
            24 -> onIntent(PaywallUiIntent.ChangeTypePayment(obj as String))
            25 -> onIntent(ReviewPilotUiIntent.OnPreCacheKeys(obj as PreCacheKeys))
            26 -> onIntent(ReviewPilotUiIntent.PressedShare(obj as String))
            27 -> onIntent(ReviewPilotUiIntent.PressedSubscription(obj as String))
            28 -> onIntent(obj as String)
            else -> return PortfoliosWidget.selectSpan(onIntent, obj as PerformanceHistoricalSpan)
        }
        return Unit
    }
}
