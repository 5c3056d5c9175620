/*
 * Holds the home portfolio screen's state as one immutable value, with the layout, deletion and
 * trading-state flags derived once at construction. The style flags and the deletion flag are set
 * from constructor values in declaration order. The init block then combines the trading-state
 * toggle, the trading state itself and the deletion flag into whether the error shows.
 */
package finance.iris.autopilot.presentation.screens.home.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioBannerCopy
import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioDetailActionsStyle
import finance.iris.autopilot.domain.full.models.remoteConfig.ShortCircuitModalCopy
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.models.utils.isImportantError
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetSubscriptionBannerCopyUseCase
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Only redirectHome and tradingStateSheetLoading have defaults, so callers must pass every other
 * field.
 */
data class SlavePortfolioUiState(
    val redirectHome: Boolean = false,
    val pilotResult: Team?,
    val currentHoldingDisplayType: HoldingDisplayType,
    val isHoldingDisplayBottomSheetVisible: Boolean,
    val error: AppError?,
    val isDepositInProgressFromLocalStorage: Boolean,
    val bannerSubscriptionInfo: GetSubscriptionBannerCopyUseCase.SubscriptionBannerResponse?,
    val portfolioBannerCopy: PortfolioBannerCopy,
    val slavePortfolio: ImmutableWrapper<PortfolioUIState?>,
    val tradeHistory: ImmutableWrapper<List<TradeHistory>>,
    val tradeHistoryLoading: Boolean,
    val isTradingStateEnabled: Boolean,
    val tradeHistoryError: AppError?,
    val tradeHistoryLoadMoreVisible: Boolean,
    val tradingState: TradingState?,
    val shortCircuitModalCopy: ShortCircuitModalCopy,
    val tradingBottomSheetType: TradingStateModalType,
    val isPDTRestrictionSheetVisible: Boolean,
    val tradingStateSheetLoading: Boolean = false,
    val referralLink: PromotedBroker?,
    val hasRestrictions: Boolean,
    val portfolioDetailActionsStyle: PortfolioDetailActionsStyle,
    val portfolioActionsHideWithDraw: Boolean
) {
    /**
     * The three style flags compare one enum value to different constants, so at most one of them
     * is true.
     */
    val isUnderCardStyle: Boolean = portfolioDetailActionsStyle == PortfolioDetailActionsStyle.UNDER_CARD
    val isBaselineStyle: Boolean = portfolioDetailActionsStyle == PortfolioDetailActionsStyle.BASELINE
    val isFloatingTabBarStyle: Boolean = portfolioDetailActionsStyle == PortfolioDetailActionsStyle.FLOATING_TAB_BAR
    /**
     * This is false when the wrapper holds null or its inner slavePortfolio is null, and true only
     * when isDeletingPortfolio() returns true.
     */
    val isDeletingPortfolio = slavePortfolio.value?.slavePortfolio?.isDeletingPortfolio() == true
    /**
     * These two have no initializer and are assigned in init, which runs after the property
     * initializers above, so isDeletingPortfolio is already set.
     */
    val showTradingStateError: Boolean
    val isTradingBottomSheetVisible: Boolean

    init {
        // Important errors are shown even while the portfolio is being deleted
        val isImportantError = tradingState?.isImportantError().orEmpty()
        // Example: with the toggle on, a state that is not important and a deleting portfolio,
        // this is false. If the state is important, it is true.
        showTradingStateError = isTradingStateEnabled &&
            tradingState != null &&
            (isImportantError || !isDeletingPortfolio)
        // Any modal type other than None shows the sheet.
        isTradingBottomSheetVisible = tradingBottomSheetType != TradingStateModalType.None
    }
}
