/*
 * Bundles nineteen use-case instances into one immutable value so that they can be passed around
 * and constructed as a single object. The class holds no logic and calls none of the use cases; it
 * only stores the references it is given. The use cases come from several domain packages,
 * including pilots, trade history, home, investor updates, local deposit state, remote config and
 * user preferences, and all of them sit side by side as peer properties.
 */
package finance.iris.autopilot.di.entity

import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.history.GetTradeHistoryByAutopilotSettingsUseCase
import finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetSlavePortfolioContentUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.MarkContentLikeViewedUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsDepositInProgressUseCase
import finance.iris.autopilot.domain.full.usecase.local.RemoveDepositInProgressUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetPortfolioDetailActionsStyleUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetShortCircuitModalCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetSubscriptionBannerCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsInvestorUpdateEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsTradingStateEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.PortfolioActionsHideWithDrawUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.PortfolioBannerCopyUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetTradingStateByAutopilotSettingsUseCase
import finance.iris.autopilot.domain.full.usecase.user.IsPortfolioImportantMessageDismissedUseCase
import finance.iris.autopilot.domain.full.usecase.user.MarkPortfolioImportantMessageAsDismissedUseCase

/**
 * Every property is a non-null val with no default, so a caller must supply all nineteen use cases
 * at construction. A positional call depends on this parameter order, so inserting a new property
 * mid-list would silently shift any arguments of matching types. As a data class, its equals,
 * hashCode and toString cover all nineteen references. copy(...) returns a new holder with only
 * the named use cases replaced, and it shares the rest.
 */
data class PortfolioDetailDependency(
    val getTeamByKeyUseCase: GetTeamByKeyUseCase,
    val removeDepositInProgressUseCase: RemoveDepositInProgressUseCase,
    val isDepositInProgressUseCase: IsDepositInProgressUseCase,
    val getTradeHistoryByAutopilotSettings: GetTradeHistoryByAutopilotSettingsUseCase,
    val getTradingStateByAutopilotSettings: GetTradingStateByAutopilotSettingsUseCase,
    val isPortfolioImportantMessageDismissedUseCase: IsPortfolioImportantMessageDismissedUseCase,
    val markPortfolioImportantMessageAsDismissedUseCase: MarkPortfolioImportantMessageAsDismissedUseCase,
    val isIntercomEnabledUseCase: IsIntercomEnabledUseCase,
    val getSubscriptionBannerCopyUseCase: GetSubscriptionBannerCopyUseCase,
    val portfolioBannerCopyUseCase: PortfolioBannerCopyUseCase,
    val isTradingStateEnabledUseCase: IsTradingStateEnabledUseCase,
    val isInvestorUpdateEnabledUseCase: IsInvestorUpdateEnabledUseCase,
    val getBrokerReferralLinkUseCase: GetBrokerReferralLinkUseCase,
    val refreshSlavePortfoliosUseCase: RefreshSlavePortfoliosUseCase,
    val getShortCircuitModalCopyUseCase: GetShortCircuitModalCopyUseCase,
    val getSlavePortfolioContentUseCase: GetSlavePortfolioContentUseCase,
    val markContentLikeViewedUseCase: MarkContentLikeViewedUseCase,
    val getPortfolioDetailActionsStyleUseCase: GetPortfolioDetailActionsStyleUseCase,
    val portfolioActionsHideWithDrawUseCase: PortfolioActionsHideWithDrawUseCase
)
