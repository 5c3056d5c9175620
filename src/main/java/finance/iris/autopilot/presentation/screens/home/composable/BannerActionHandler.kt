/*
 * Turns a tap into the matching home-screen action, using one object whose four untyped slots mean
 * different things depending on kind. Kinds 0 and 1 read the slots as a coroutine scope, a sheet
 * state, a portfolio and a two-argument callback. They hide the sheet and hand the portfolio and
 * callback to AddFundsSheetCompletion once hiding ends. Any other kind reads them as a user
 * banner, a HomeIntent sink, a navigator and an Android context, then branches on the banner's
 * style to either navigate directly or emit an intent. Callers must fill every slot with the type
 * its kind expects, or the casts in invoke throw ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.home.composable

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.ui.util.fastJoinToString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.models.utils.WarningPromptActionType
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.navigation.deeplink.DeepLinkHandler
import finance.iris.autopilot.presentation.navigation.helper.webBackendRoute
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.HolidayScreenRoute
import finance.iris.autopilot.presentation.navigation.route.IncompleteKycRoute
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateDetailRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionDetailArgs
import finance.iris.autopilot.presentation.navigation.route.TradesOnHoldRoute
import finance.iris.autopilot.presentation.navigation.route.UpdateAccountTierLPOARoute
import finance.iris.autopilot.presentation.screens.holidays.DeepLinkCallback
import finance.iris.autopilot.presentation.screens.home.HomeNavigationLambda
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.TappedSubscribeBannerEvent
import finance.iris.autopilot.utils.domainHelper.getConnectRoute
import finance.iris.autopilot.utils.openURL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Implements the no-argument function type, so an instance can be passed wherever a () -> Unit
 * click callback is expected. Kind is fixed at construction, so one instance always performs the
 * same action.
 */
class BannerActionHandler(
    @JvmField val scopeOrBanner: Any?,
    @JvmField val sheetStateOrOnIntent: Any?,
    @JvmField val portfolioOrNavigator: Any?,
    @JvmField val callbackOrContext: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    /**
     * Casts to generic function types are not checked at run time, so a lambda with the wrong
     * parameter type passes the cast and fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // Add funds failed payment sheet: hide, then report the portfolio
                val scope = scopeOrBanner as CoroutineScope
                val sheetState = sheetStateOrOnIntent as SheetState
                val portfolio = portfolioOrNavigator as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
                val onResult = callbackOrContext as Function2<*, *, *>
                // invokeOnCompletion runs the handler once the hide coroutine ends, whether it
                // finished normally or was cancelled. So the portfolio is still handed on if the
                // sheet animation is interrupted.
                scope.launch { sheetState.hide() }
                    .invokeOnCompletion(AddFundsSheetCompletion(portfolio, onResult, 1))
            }

            // Same steps as kind 0; the only difference is the third argument to
            // AddFundsSheetCompletion, which is 0 here and 1 there.
            1 -> {
                val scope = scopeOrBanner as CoroutineScope
                val sheetState = sheetStateOrOnIntent as SheetState
                val portfolio = portfolioOrNavigator as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
                val onResult = callbackOrContext as Function2<*, *, *>
                scope.launch { sheetState.hide() }
                    .invokeOnCompletion(AddFundsSheetCompletion(portfolio, onResult, 0))
            }

            else -> {
                // In this branch the context is read only by openURL in the custom-warning case;
                // every other style uses the banner, the intent sink or the navigator.
                val userBanner = scopeOrBanner as UserBanner
                val onIntent = sheetStateOrOnIntent as (HomeIntent) -> Unit
                val navigator = portfolioOrNavigator as NavigatorInterface
                val context = callbackOrContext as Context
                // Each style either navigates through the navigator, always passing false as the
                // second argument, or emits a HomeIntent for the screen to handle.
                // PortfolioDisconnected derives its broker from userBanner.id rather than from the
                // style. Styles not matched fall to the final else and do nothing.
                when (val style = userBanner.typeBanner) {
                    is WarningPromptStyle.AccountTierNotSupported -> navigator.navigateTo(
                        UpdateAccountTierLPOARoute(
                            brokerName = style.brokerName,
                            accountTier = style.accountTier,
                        ),
                        false,
                    )

                    WarningPromptStyle.NotificationPermission -> onIntent(HomeIntent.ShowNotificationModal)

                    is WarningPromptStyle.PaymentFailed -> navigator.navigateTo(
                        SubscriptionDetailArgs(
                            subscriptionKey = style.subscriptionsId.firstOrNull().orEmpty(),
                            isFailedPaymentMethod = true,
                        ),
                        false,
                    )

                    WarningPromptStyle.PdtInfo -> {
                        navigator.navigateTo(TradesOnHoldRoute, false)
                    }

                    is WarningPromptStyle.PortfolioDisconnected -> navigator.navigateToInstitution(
                        BrokerName.fromString(userBanner.id).getConnectRoute(),
                        false,
                    )

                    // The broker key passed to the web route is a fixed string here, not read from
                    // the banner.
                    WarningPromptStyle.SchwabIsNowAvailable -> navigator.navigateTo(
                        webBackendRoute("SCHWAB", true),
                        false,
                    )

                    is WarningPromptStyle.SubscriptionPilot -> {
                        (MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl).track(
                            TappedSubscribeBannerEvent(
                                teamKey = style.teamKey.toString(),
                                source = "landingView",
                            ),
                        )

                        // Emitted after the tap is tracked. Analytics receives teamKey converted
                        // to a string with the fixed source "landingView", while the intent
                        // receives the raw teamKey with LandingBanner as its source. The cast to
                        // AnalyticsClientImpl throws if the locator holds another implementation.
                        onIntent(
                            HomeIntent.NavigateToPaywall(
                                id = style.teamKey,
                                type = PricingFlowSource.LandingBanner,
                            ),
                        )
                    }

                    is WarningPromptStyle.PositionsReview -> if (style.lpoaStatus == LPOAStatus.PENDING) {
                        // A pending LPOA takes precedence over the approval type. Only the first
                        // portfolio key is used, a null or empty key list falls back through
                        // orEmpty, and teamKey is fixed at 0.
                        onIntent(
                            HomeIntent.NavigateToLPOAAgreement(
                                portfolioKey = style.portfolioKeys?.firstOrNull().orEmpty(),
                                teamKey = 0,
                                lpoaStatus = style.lpoaStatus,
                                brokerName = style.brokerName,
                            ),
                        )
                    } else {
                        // Reached only when the LPOA is not pending; the approval type then
                        // selects which of three intents is sent.
                        when (style.approvalType) {
                            PendingPositionType.POSITIONS_TO_REVIEW -> onIntent(HomeIntent.ShowApprovalBottomSheet)

                            PendingPositionType.POSITIONS_TO_REAPPROVE -> onIntent(HomeIntent.PressedRemainingTrades)

                            PendingPositionType.TRADES_QUEUED_WHILE_CLOSED -> onIntent(HomeIntent.PressedApprovalInitialTrades)
                        }
                    }

                    // Delegates to HomeNavigationLambda with kind 0 and the same navigator instead
                    // of calling navigateTo here.
                    WarningPromptStyle.NoPilots -> HomeNavigationLambda(navigator, 0).invoke()

                    WarningPromptStyle.NeedsToFillRia -> navigator.navigateTo(IncompleteKycRoute, false)

                    is WarningPromptStyle.BrokerageRequiresAdditionalInfo -> {
                        onIntent(HomeIntent.ShowBrokerageRequireAdditionalInfo(style.broker))
                    }

                    is WarningPromptStyle.BrokerageAccountIssue -> onIntent(
                        HomeIntent.ContactWithSupport(
                            autopilotSettings = style.autopilotSettings,
                            bannerType = TradingState.BrokerIssueCantTrade,
                            null,
                        ),
                    )

                    is WarningPromptStyle.SomethingWentWrong -> onIntent(
                        HomeIntent.ContactWithSupport(
                            autopilotSettings = style.autopilotSettings,
                            bannerType = TradingState.ErrorSomethingWentWrong(
                                message = "Mobile: Something went wrong in this cases: ${style.autopilotSettings.fastJoinToString()}",
                            ),
                            null,
                        ),
                    )

                    is WarningPromptStyle.LPOAAutomaticTrading -> when (style.lpoaStatus) {
                        // Same pending check as PositionsReview, but the portfolio key and team
                        // key come straight from the style. Any other status opens the LPOA sheet
                        // with the whole style attached.
                        LPOAStatus.PENDING -> onIntent(
                            HomeIntent.NavigateToLPOAAgreement(
                                portfolioKey = style.portfolioKey,
                                teamKey = style.teamKey,
                                lpoaStatus = style.lpoaStatus,
                                brokerName = style.brokerName,
                            ),
                        )

                        else -> onIntent(
                            HomeIntent.ShowLPOASheet(
                                lpoaAutomaticTrading = style,
                            ),
                        )
                    }

                    is WarningPromptStyle.GiftPrompt -> navigator.navigateTo(HolidayScreenRoute, false)

                    is WarningPromptStyle.PortfolioSunsetBanner -> {
                        // The content travels inside the route as a JSON string, with 0 as the
                        // first argument. A new Json instance is built on every tap, and
                        // ignoreUnknownKeys affects only decoding, not this encode.
                        navigator.navigateTo(
                            InvestorUpdateDetailRoute(
                                0,
                                overrideContent = Json { ignoreUnknownKeys = true }
                                    .encodeToString(Content.serializer(), style.content),
                            ),
                            false,
                        )
                    }
                    is WarningPromptStyle.AvailableCredits -> {
                        onIntent(
                            HomeIntent.PressedAvailableCredits(
                                credit = style.credits,
                            ),
                        )
                    }
                    is WarningPromptStyle.CustomWarning -> {
                        // A null route becomes empty through orEmpty, and a blank route makes the
                        // tap do nothing whatever the action type.
                        val route = style.options.route.orEmpty()

                        if (route.isNotBlank()) {
                            when (style.actionType) {
                                WarningPromptActionType.DEEP_LINK -> {
                                    // Tries to resolve the route as an in-app destination through
                                    // DeepLinkHandler before treating it as a URL.
                                    val deepLink =
                                        DeepLinkHandler.shared.parseRoute(route, DeepLinkCallback(12))

                                    // Fall back to opening the link when it is not an in-app route
                                    if (deepLink != null) {
                                        navigator.navigateTo(deepLink, false)
                                    } else {
                                        // Passes onError = null explicitly, whereas the web-view
                                        // branch relies on openURL's default for that parameter.
                                        openURL(route, context, onError = null)
                                    }
                                }

                                // Web view and unknown action types both open the route as a URL,
                                // so an unrecognized type still acts on the link.
                                WarningPromptActionType.WEB_VIEW,
                                WarningPromptActionType.UNKNOWN__,
                                -> openURL(route, context)
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
