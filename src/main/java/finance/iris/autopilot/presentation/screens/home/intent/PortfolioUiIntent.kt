/*
 * Names every event the portfolio detail screen reacts to, as objects and data classes that
 * implement one interface, so a handler dispatches on them with a when over type checks. Because
 * the interface is not sealed, such a when cannot be exhaustive and needs an else branch for the
 * intents it leaves to another handler.
 */
package finance.iris.autopilot.presentation.screens.home.intent

import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Intents sent by the portfolio detail sections. PortfolioDetailDelegateImpl handles the ones it
 * owns; the screen maps the rest (back, sheets, banners) itself.
 */
interface PortfolioUiIntent {
    data object ErrorDismissed : PortfolioUiIntent
    /**
     * Carries the place the paywall was opened from, so the pricing flow gets its source with the
     * intent.
     */
    data class NavigateToPaywall(val source: PricingFlowSource) : PortfolioUiIntent
    /**
     * Show and dismiss form a pair for the holding display sheet, and UpdateHoldingDisplay carries
     * the chosen display type.
     */
    data object DismissHoldingDisplayBottomSheet : PortfolioUiIntent
    data object ShowHoldingDisplayBottomSheet : PortfolioUiIntent
    data class UpdateHoldingDisplay(val display: HoldingDisplayType) : PortfolioUiIntent
    data object LoadInitialData : PortfolioUiIntent
    data object AnimationDepositInProgressComplete : PortfolioUiIntent
    data object TradingStatePressed : PortfolioUiIntent
    data object ContactWithSupportPressed : PortfolioUiIntent
    data object DismissPDTRestriction : PortfolioUiIntent
    data object NavigateToReconnectBrokerage : PortfolioUiIntent
    data object OpenRiaAgreement : PortfolioUiIntent
    data object TradingStateBottomSheetDismissed : PortfolioUiIntent
    /**
     * The new portfolio state arrives inside ImmutableWrapper, the same wrapper the delegate's
     * state holds its slave portfolio in.
     */
    data class UpdatePortfolio(val portfolio: ImmutableWrapper<PortfolioUIState>) : PortfolioUiIntent
    data object NavigateToExploreMoreBrokerages : PortfolioUiIntent
    data object RefreshSlavePortfolio : PortfolioUiIntent
    data object UpToDateShimmerAnimationFinished : PortfolioUiIntent
    /**
     * Carries the key of the pressed update; OpenInvestorUpdate below carries the same kind of key
     * for the screen's own handling.
     */
    data class PressedInvestorUpdate(val contentKey: Int) : PortfolioUiIntent
    data class TradingStateSelected(val tradingState: TradingStateModalType) : PortfolioUiIntent
    /**
     * Identifies the selected portfolio by its integer key, not by its state.
     */
    data class PortfolioSelected(val portfolioKey: Int) : PortfolioUiIntent

    // Sent by the detail sections and handled by the screen, not by the delegate.
    data object NavigateBack : PortfolioUiIntent
    data object HideBottomSheets : PortfolioUiIntent
    data object ShowApprovalActionSheet : PortfolioUiIntent
    data object ShowHoldingDisplayTypeBottomSheet : PortfolioUiIntent
    /**
     * A plain class, not a data class or object, so equality is by identity and each sent instance
     * differs from every earlier one.
     */
    class ShowDeletePortfolioDialog : PortfolioUiIntent
    data class OpenInvestorUpdate(val contentKey: Int) : PortfolioUiIntent
    /**
     * Banner intents carry the navigator with them, so the handler can navigate without holding
     * one of its own.
     */
    data class ProceedBannerAction(val banner: UserBanner, val navigator: NavigatorInterface) : PortfolioUiIntent
    data class CloseBanner(val banner: UserBanner, val navigator: NavigatorInterface) : PortfolioUiIntent
}
