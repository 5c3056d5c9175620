/*
 * Turns callback arguments from the discover, search, pilot selection, unlock, portfolio,
 * brokerage connection and KYC screens into values for one shared handler. Each instance is fixed
 * to one mapping by its variant number. Every call casts the untyped argument to the type that
 * mapping expects and usually wraps it in an intent object. Some mappings forward a route, a raw
 * value or a field instead of an intent. The cast throws when a variant receives an argument of
 * another type, so the variant passed at construction must match the callback it is attached to.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.kyc.DocumentType
import finance.iris.autopilot.domain.full.models.place.PredictionPlace
import finance.iris.autopilot.presentation.common.cache.PreCacheKeys
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryDetailRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.DiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.intent.SearchUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent.SelectPilotUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.intent.UnlockPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockAnimationState
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonAnimation
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.intent.LPOAAgreementIntent
import finance.iris.autopilot.presentation.screens.kyc.agreement.intent.RiaAgreementIntent
import finance.iris.autopilot.presentation.screens.kyc.form.intent.KycFormIntent
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.intent.KycAndRiaIdentityMismatchIntent
import finance.iris.autopilot.presentation.screens.kyc.review.intent.KycReviewInformationIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent.KycPersonalDetailsIntent
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.util.TradeHistoryFlowSource
import java.io.File

/**
 * One instance serves as exactly one callback of type (Any?) -> Any?. Both onIntent and variant
 * are fixed for the instance's lifetime, so the same argument always produces the same dispatch.
 */
class DiscoverIntentLambda(
  private val onIntent: (Any?) -> Any?,
  private val variant: Int,
): (Any?) -> Any?
{
  // variant selects which callback value is mapped to which intent
  override fun invoke(obj: Any?): Any? {
    val onIntent: (Any?) -> Any? = this.onIntent
    when (variant) {
      0 -> {
        // Variants 0, 2, 3, 4 and 6 are identical, so any of them turns a tapped span into
        // PressedSpan.
        val span = obj as MainPortfolio.PortfolioPerformanceSpan
        onIntent(DiscoverIntentDelegate.PressedSpan(span))
        return Unit
      }
      1 -> {
        // The same PreCacheKeys type is mapped to the select-pilot intent by variant 11; which
        // screen receives the keys depends only on the variant.
        val keys = obj as PreCacheKeys
        onIntent(DiscoverPortfolioIntent.OnPreCacheKeys(keys))
        return Unit
      }
      2 -> {
        val span = obj as MainPortfolio.PortfolioPerformanceSpan
        onIntent(DiscoverIntentDelegate.PressedSpan(span))
        return Unit
      }
      3 -> {
        val span = obj as MainPortfolio.PortfolioPerformanceSpan
        onIntent(DiscoverIntentDelegate.PressedSpan(span))
        return Unit
      }
      4 -> {
        val span = obj as MainPortfolio.PortfolioPerformanceSpan
        onIntent(DiscoverIntentDelegate.PressedSpan(span))
        return Unit
      }
      5 -> {
        // Variant 5 receives the team key directly, while variant 8 receives a whole Team and
        // extracts teamKey, so both end in the same PressedPilot intent.
        val teamKey = obj as Int
        onIntent(SearchUiIntent.PressedPilot(teamKey))
        return Unit
      }
      6 -> {
        val span = obj as MainPortfolio.PortfolioPerformanceSpan
        onIntent(DiscoverIntentDelegate.PressedSpan(span))
        return Unit
      }
      7 -> {
        val term = obj as String
        onIntent(SearchUiIntent.SearchTermChanged(term))
        return Unit
      }
      8 -> {
        val team = obj as Team
        onIntent(SearchUiIntent.PressedPilot(team.teamKey))
        return Unit
      }
      9 -> {
        val focused = obj as Boolean
        onIntent(SearchUiIntent.OnChangeFocus(focused))
        return Unit
      }
      10 -> {
        // True selects the portfolio view and false the pilot view; a null argument makes the cast
        // throw.
        onIntent(if (obj as Boolean) SelectPilotUiIntent.OnSelectPortfolioView else SelectPilotUiIntent.OnSelectPilotView)
        return Unit
      }
      11 -> {
        val keys = obj as PreCacheKeys
        onIntent(SelectPilotUiIntent.OnPreCacheKeys(keys))
        return Unit
      }
      12 -> {
        // The nullable cast lets null through, so SelectCategory(null) is dispatched when no
        // category is given; a non-String value still throws.
        val category = obj as String?
        onIntent(SelectPilotUiIntent.SelectCategory(category))
        return Unit
      }
      13 -> {
        val progress = obj as Float
        // Only progress below 0.02 dispatches: 0.01 sends AnimationStepCompleted, while 0.02 or
        // 0.5 send nothing. Each call under the threshold dispatches again.
        if (progress < 0.02f) {
          onIntent(UnlockPortfolioIntent.AnimationStepCompleted)
        }
        return Unit
      }
      14 -> {
        val state = obj as UnlockAnimationState
        // This is the only branch that returns the handler's result instead of Unit, and the state
        // is passed on unwrapped.
        return onIntent(state)
      }
      15 -> {
        val code = obj as String
        onIntent(UnlockPortfolioIntent.OnCodeChanged(code))
        return Unit
      }
      16 -> {
        val type = obj as HoldingDisplayType
        onIntent(PortfolioUiIntent.UpdateHoldingDisplay(type))
        return Unit
      }
      17 -> {
        val history = obj as TradeHistory
        // Sends a navigation route rather than an intent, built from the trade's triggerHistoryKey
        // and the landing-portfolio flow source.
        onIntent(TradeHistoryDetailRoute(history.triggerHistoryKey, TradeHistoryFlowSource.LandingPortfolio.source))
        return Unit
      }
      18 -> {
        val animation = obj as BaseJsonAnimation
        // The animation is forwarded as is, without an intent wrapper.
        onIntent(animation)
        return Unit
      }
      19 -> {
        // The cast only checks the type and the value is discarded, so checking and unchecking
        // both send the same PressedCheckedAgreement. Variants 21, 25 and 27 behave the same way.
        obj as Boolean
        onIntent(LPOAAgreementIntent.PressedCheckedAgreement)
        return Unit
      }
      20 -> {
        val place = obj as PredictionPlace
        // Only the place id reaches the handler, not the whole prediction.
        onIntent(place.placeId)
        return Unit
      }
      21 -> {
        obj as Boolean
        onIntent(RiaAgreementIntent.PressedCheckedAgreement)
        return Unit
      }
      22 -> {
        val route = obj as ScreenRoute
        onIntent(KycFormIntent.NavigateTo(route))
        return Unit
      }
      23 -> {
        val file = obj as File
        onIntent(KycAndRiaIdentityMismatchIntent.ImageCaptured(file))
        return Unit
      }
      24 -> {
        val type = obj as DocumentType
        onIntent(KycAndRiaIdentityMismatchIntent.SelectDocumentType(type))
        return Unit
      }
      25 -> {
        obj as Boolean
        onIntent(KycAndRiaIdentityMismatchIntent.PressedThisIsMyMaidenName)
        return Unit
      }
      26 -> {
        val checked = obj as Boolean
        // Unlike variants 19, 21, 25 and 27, the checked value itself is forwarded.
        onIntent(checked)
        return Unit
      }
      27 -> {
        obj as Boolean
        onIntent(KycReviewInformationIntent.PressedCheckedAgreement)
        return Unit
      }
      28 -> {
        val firstName = obj as String
        onIntent(KycPersonalDetailsIntent.UpdateFirstName(firstName))
        return Unit
      }
      else -> {
        // Variant 29 and every other number not listed above, including negative ones, end up
        // here, so the argument must be a String.
        val lastName = obj as String
        onIntent(KycPersonalDetailsIntent.UpdateLastName(lastName))
        return Unit
      }
    }
  }
}
