/*
 * Dispatches one-argument callbacks for many screens: each ScreenEventHandler holds a captured
 * target and an integer kind, and invoke uses kind to pick a branch. The branch casts both the
 * target and the argument p1 to the types it expects, so a target and kind that do not match end
 * in a ClassCastException. Most branches turn p1 into an intent for a view model, log an analytics
 * event, or draw into a Compose scope, and then return Unit. Kinds 6, 8 to 10, 12 to 21 return a
 * value from their branch. Kind 8 writes shared static state on
 * WebBackendInstitutionConnectViewModel.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.composable

import app.ui.lambdas.ComposeSwitchLambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntSize

import com.telnero.core.BrowserEngine

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolioItem
import finance.iris.autopilot.domain.base.models.team.TeamItem
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.intent.TopPerformingIntent
import finance.iris.autopilot.presentation.screens.faq.FaqListViewModel
import finance.iris.autopilot.presentation.screens.faq.intent.FaqUiIntent
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidaysViewModel
import finance.iris.autopilot.presentation.screens.holidays.intent.AutopilotHolidaysIntent
import finance.iris.autopilot.presentation.screens.home.HomeScrollViewModel
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.model.TeamWithPortfolios
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TradingStateActionHandler
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackedInstitutionConnectScreenLifecycleEffectOnDispose
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.ApprovalDeviceContentOnDispose
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.DeviceApprovalBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.InfiniteAnimations
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.intent.OAuthInstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel
import finance.iris.autopilot.presentation.screens.kyc.birthday.intent.KycBirthdayIntent
import finance.iris.autopilot.presentation.screens.kyc.email.KycEmailViewModel
import finance.iris.autopilot.presentation.screens.kyc.email.intent.KycEmailIntent
import finance.iris.autopilot.presentation.screens.kyc.form.KycFormViewModel
import finance.iris.autopilot.presentation.screens.kyc.form.intent.KycFormIntent
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.CameraOverlayConfig
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.intent.KycAndRiaIdentityMismatchIntent
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable.UnableToKeepPortfolioBottomSheetItemsDefault1
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable.UnableToKeepPortfolioBottomSheetItemsDefault3
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable.UnableToKeepPortfolioBottomSheetItemsDefault4
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.entities.MismatchRiskToleranceState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.sdk.mobile.api.AnalyticsClient
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.InvestorUpdateSeenEvent
import finance.iris.autopilot.sdk.mobile.schema.SawLandingSunsetBannerEvent

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the
 * object the chosen behaviour works on.
 */
class ScreenEventHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * The return type is Any? because the result depends on the branch. Callers that use the
     * result must know which kind they built. Kinds 0 to 28 are matched exactly, and every other
     * value, negative ones included, falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Wraps the chosen performance span in an UpdateSpan intent, so a span selection
                // reaches the view model only through onProceedIntent.
                val viewModel = target as TopPerformingViewModel
                viewModel.onProceedIntent(
                    TopPerformingIntent.UpdateSpan(p1 as MainPortfolio.PortfolioPerformanceSpan)
                )
                Unit
            }

            1 -> {
                // Every change to the search text is sent as its own UpdateSearch intent, with the
                // string passed as given, even when it is empty.
                val viewModel = target as FaqListViewModel
                viewModel.proceedIntent(
                    FaqUiIntent.UpdateSearch(p1 as String)
                )
                Unit
            }

            2 -> {
                val viewModel = target as AutopilotHolidaysViewModel
                // Only the team key is taken from the TeamWithPortfolios. The pricing source is
                // always ClaimGiftConfirmation, whichever portfolio the argument holds.
                val portfolios = p1 as TeamWithPortfolios

                viewModel.onProceedIntent(
                    AutopilotHolidaysIntent.OnNavigatePaywall(
                        portfolios.team.teamKey,
                        PricingFlowSource.ClaimGiftConfirmation
                    )
                )
                Unit
            }

            3 -> {
                val handler = target as TradingStateActionHandler
                // The modal type is only cast, and its value does not choose the intent: every
                // TradingStateModalType sends ContactWithSupportPressed.
                p1 as TradingStateModalType
                handler.proceedIntent(PortfolioUiIntent.ContactWithSupportPressed)
                Unit
            }

            4 -> {
                val banner = target as UserBanner
                val visible = p1 as Boolean

                // An event is tracked only when the banner is reported visible and its style is
                // PortfolioSunsetBanner. Any other banner style, or a false flag, does nothing.
                if (visible) {
                    val type = banner.typeBanner
                    if (type is WarningPromptStyle.PortfolioSunsetBanner) {
                        // The client from the service locator is cast to AnalyticsClientImpl
                        // before track is called, so the event is sent through that concrete
                        // class.
                        val client: AnalyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
                        val evt = SawLandingSunsetBannerEvent(type.portfolioKey.toString())
                        (client as AnalyticsClientImpl).track(evt)
                    }
                }
                Unit
            }

            5 -> {
                val viewModel = target as HomeScrollViewModel
                with(viewModel) {
                    // Both sizes come from one measured IntSize. The height is passed through as
                    // is, and the card height is the width divided by 1.6, so a width of 320 px
                    // gives a card height of 200.0.
                    val size = p1 as IntSize
                    setScrollableBoxHeight(size.height)
                    setPortfolioCardHeight(size.width / 1.6f)
                }
                Unit
            }

            // True when the portfolio has a team key that has no product in the subscription
            6 -> {
                // A portfolio with no team key gives false without asking hasProductForTeam.
                // Unlike most branches, this one returns a Boolean to the caller.
                val subscriptionState = target as SubscriptionState
                with(subscriptionState) {
                    (p1 as PortfolioUIState).teamKey?.let { teamKey ->
                        !hasProductForTeam(teamKey)
                    } ?: false
                }
            }

            7 -> {
                val content = target as Content
                val isSeen = p1 as Boolean

                // A false flag tracks nothing. Only content reported as seen produces an
                // InvestorUpdateSeenEvent.
                if (isSeen) {
                    val client: AnalyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
                    // A missing team or portfolio item gives null, and that null goes through
                    // orEmpty before it reaches the event, so the event is still built when either
                    // is absent.
                    val team: TeamItem? = content.team
                    val mainPortfolioItem: MainPortfolioItem? = content.mainPortfolioItem
                    val event = InvestorUpdateSeenEvent(
                        content.contentKey.toString(),
                        (if (team != null) team.teamKey.toString() else null).orEmpty(),
                        (if (mainPortfolioItem != null) mainPortfolioItem.portfolioKey.toString() else null).orEmpty(),
                        false
                    )
                    (client as AnalyticsClientImpl).track(event)
                }
                Unit
            }

            // Keeps the first coroutine scope handed to the view model
            8 -> {
                // The DisposableEffectScope argument is only checked by its cast. Its members are
                // not used.
                val scope = target as CoroutineScope
                p1 as DisposableEffectScope
                // This null check runs on every call, so once the static scope is set, scopes
                // captured by later calls are dropped.
                if (WebBackendInstitutionConnectViewModel.scope == null) {
                    WebBackendInstitutionConnectViewModel.scope = scope
                }
                // Whatever the dispose helper returns is handed back to the caller as the branch
                // result.
                WebBackedInstitutionConnectScreenLifecycleEffectOnDispose()
            }

            // Forwards the JSON step and the view model to the view model's static processJsonStep
            // and returns its result unchanged.
            9 -> WebBackendInstitutionConnectViewModel.processJsonStep(
                target as WebBackendInstitutionConnectViewModel,
                p1 as BaseJsonSteps
            )

            10 -> {
                // As in kind 8, the DisposableEffectScope is only cast. The branch result is
                // whatever ApprovalDeviceContentOnDispose returns for the captured step.
                val step = target as DeviceApprovalBaseStep
                p1 as DisposableEffectScope
                ApprovalDeviceContentOnDispose(step)
            }

            11 -> {
                val animations = target as InfiniteAnimations
                // Reads the current layerAnimation value on each call, converts it to Float and
                // passes it to f on the graphics layer scope.
                val scope = p1 as GraphicsLayerScope
                scope.f(animations.layerAnimation.value.toFloat())
                Unit
            }

            // Same pattern as kind 9, but for the loading sequence view model.
            12 -> LoadingSequenceViewModel.processJsonStep(
                target as LoadingSequenceViewModel,
                p1 as BaseJsonSteps
            )

            // Kinds 13 to 19 share one shape: the captured target is an InstitutionConnectIntent
            // subtype, p1 is the current step, and the result of the matching static apply
            // function is returned as the branch value.
            13 -> InstitutionConnectViewModel.applyEmailUpdate(
                target as InstitutionConnectIntent.UpdateEmail,
                p1 as InstitutionConnectStep
            )

            14 -> InstitutionConnectViewModel.applyPasswordUpdate(
                target as InstitutionConnectIntent.UpdatePassword,
                p1 as InstitutionConnectStep
            )

            15 -> InstitutionConnectViewModel.applyChallengeSelection(
                target as InstitutionConnectIntent.SelectChallenge,
                p1 as InstitutionConnectStep
            )

            16 -> InstitutionConnectViewModel.applyCountryCodeUpdate(
                target as InstitutionConnectIntent.UpdateCountryCode,
                p1 as InstitutionConnectStep
            )

            17 -> InstitutionConnectViewModel.applyPhoneUpdate(
                target as InstitutionConnectIntent.UpdatePhone,
                p1 as InstitutionConnectStep
            )

            18 -> InstitutionConnectViewModel.applyChallengeAnswerUpdate(
                target as InstitutionConnectIntent.UpdateChallengeAnswer,
                p1 as InstitutionConnectStep
            )

            19 -> InstitutionConnectViewModel.applyUsernameUpdate(
                target as InstitutionConnectIntent.UpdateUsername,
                p1 as InstitutionConnectStep
            )

            // Replaces the current step with the captured one
            20 -> {
                // The incoming step is checked by its cast but not used. The result is always the
                // captured step, whatever p1 was.
                val step = target as InstitutionConnectStep
                p1 as InstitutionConnectStep
                step
            }

            // Passes the captured engine first and the incoming engine second, and returns the
            // result of updateBrowserEngine unchanged.
            21 -> OAuthInstitutionConnectViewModel.updateBrowserEngine(
                target as BrowserEngine,
                p1 as BrowserEngine
            )

            22 -> {
                val viewModel = target as OAuthInstitutionConnectViewModel
                // The Boolean argument is only written to the log. CleanUpWebViewComplete is sent
                // whether it is true or false.
                logE(
                    "OAuthInstitutionConnectViewModel",
                    "to clear auth flow cookies: ${p1 as Boolean}"
                )
                viewModel.onProceedIntent(OAuthInstitutionConnectIntent.CleanUpWebViewComplete)
                Unit
            }

            23 -> {
                val viewModel = target as KycBirthdayViewModel
                // Each picked LocalDate becomes one UpdateDate intent.
                viewModel.onProceedIntent(KycBirthdayIntent.UpdateDate(p1 as LocalDate))
                Unit
            }

            24 -> {
                val viewModel = target as KycEmailViewModel
                // Sends the raw email text with no trimming or checking in this branch.
                viewModel.onProceedIntent(KycEmailIntent.UpdateEmail(p1 as String))
                Unit
            }

            25 -> {
                val viewModel = target as KycFormViewModel
                // p1 is already a finished KycFormIntent, so it is forwarded unchanged. Building
                // the intent is left to the caller.
                viewModel.onProceedIntent(p1 as KycFormIntent)
                Unit
            }

            26 -> {
                val viewModel = target as KycAndRiaIdentityMismatchViewModel
                // Same forwarding as kind 25, for the identity mismatch screen.
                viewModel.onProceedIntent(p1 as KycAndRiaIdentityMismatchIntent)
                Unit
            }

            // Dims the whole canvas, cuts a centred rounded frame out of it and outlines the frame
            27 -> {
                val config = target as CameraOverlayConfig
                val scope = p1 as DrawScope
                with(scope) {
                    // The order of the draws matters. The dim layer must be drawn first so that
                    // the Clear blend below has pixels to remove. The border must be drawn last so
                    // that the clear step does not erase it.
                    drawRect(color = config.overlayColor, alpha = config.overlayAlpha)
                    val frameWidth = config.frameWidth.toPx()
                    val frameHeight = config.frameHeight.toPx()
                    val half = 2f
                    // Example: on a 1080 by 1920 px canvas with an 800 by 500 px frame, left = 540
                    // - 400 = 140 and top = 960 - 250 = 710.
                    val centerY = size.height / half
                    val left = size.width / half - frameWidth / half
                    val top = centerY - frameHeight / half
                    val cornerPx = config.cornerRadius.toPx()
                    // BlendMode.Clear removes the dim pixels inside the rounded frame, which
                    // leaves the hole in the overlay.
                    drawRoundRect(
                        color = Color.Transparent,
                        topLeft = Offset(left, top),
                        size = Size(frameWidth, frameHeight),
                        cornerRadius = CornerRadius(cornerPx, cornerPx),
                        blendMode = BlendMode.Clear,
                    )
                    val borderCornerPx = config.cornerRadius.toPx()
                    // Uses the same top-left, size and corner radius as the cut-out, so the stroke
                    // lies on the hole's edge.
                    drawRoundRect(
                        color = config.borderColor,
                        topLeft = Offset(left, top),
                        size = Size(frameWidth, frameHeight),
                        cornerRadius = CornerRadius(borderCornerPx, borderCornerPx),
                        style = Stroke(width = config.borderWidth.toPx()),
                    )
                }
                Unit
            }

            28 -> {
                val content = target as ComposableLambdaImpl
                val scope = p1 as LazyListScope
                // The captured composable content is wrapped in a ComposeSwitchLambda, and that
                // wrapper is registered as one lazy list item. The numbers passed here are used as
                // given.
                val itemContent = ComposeSwitchLambda(content, 18)
                scope.item(
                    content = ComposableLambdaImpl(itemContent, true, -1850195620)
                        as @Composable LazyItemScope.() -> Unit
                )
                Unit
            }

            else -> {
                // Every kind not matched above lands here, so this branch also runs for any kind
                // that has no branch of its own.
                val state = target as MismatchRiskToleranceState
                val scope = p1 as LazyListScope
                val tolerances: List<MismatchRiskTolerance> = state.riskTolerances.items
                val defaultContentType = UnableToKeepPortfolioBottomSheetItemsDefault1
                // One lazy item is added for each risk tolerance, and an empty list adds no items.
                val count = tolerances.size
                val contentType = UnableToKeepPortfolioBottomSheetItemsDefault3(defaultContentType, tolerances)
                val itemContent = UnableToKeepPortfolioBottomSheetItemsDefault4(tolerances)
                // The key is null, so items are identified by their position in the list. The
                // content type comes from the default plus the list, and each item's content is
                // built from the same list by index.
                scope.items(
                    count,
                    null,
                    contentType,
                    ComposableLambdaImpl(itemContent, true, 802480018)
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
        }
    }
}
