/*
 * Dagger factory for the portfolio detail dependency bundle. The module gathers pilot team lookup,
 * deposit-in-progress state, trade history, trading state, dismissible messages, remote-config
 * flags and copy, portfolio refresh and investor-update content into one object, so a single
 * injection supplies all of them. No scope or qualifier is recorded, so each request asks the
 * module for a new bundle.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidePortfolioDetailDependencyFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Static entry that hands the module instance and nineteen use cases, arg0 to arg18, straight to
   * providePortfolioDetailDependency in the same order. Any parameter added to the module method
   * must be added here in the same position. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so consumers can treat the bundle as always
   * present.
   */
  public static finance.iris.autopilot.di.entity.PortfolioDetailDependency providePortfolioDetailDependency(finance.iris.autopilot.di.AppModule instance, finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase arg0, finance.iris.autopilot.domain.full.usecase.local.RemoveDepositInProgressUseCase arg1, finance.iris.autopilot.domain.full.usecase.local.IsDepositInProgressUseCase arg2, finance.iris.autopilot.domain.full.usecase.history.GetTradeHistoryByAutopilotSettingsUseCase arg3, finance.iris.autopilot.domain.full.usecase.user.GetTradingStateByAutopilotSettingsUseCase arg4, finance.iris.autopilot.domain.full.usecase.user.IsPortfolioImportantMessageDismissedUseCase arg5, finance.iris.autopilot.domain.full.usecase.user.MarkPortfolioImportantMessageAsDismissedUseCase arg6, finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase arg7, finance.iris.autopilot.domain.full.usecase.remoteConfig.GetSubscriptionBannerCopyUseCase arg8, finance.iris.autopilot.domain.full.usecase.remoteConfig.PortfolioBannerCopyUseCase arg9, finance.iris.autopilot.domain.full.usecase.remoteConfig.IsTradingStateEnabledUseCase arg10, finance.iris.autopilot.domain.full.usecase.remoteConfig.IsInvestorUpdateEnabledUseCase arg11, finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase arg12, finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase arg13, finance.iris.autopilot.domain.full.usecase.remoteConfig.GetShortCircuitModalCopyUseCase arg14, finance.iris.autopilot.domain.full.usecase.investorUpdate.GetSlavePortfolioContentUseCase arg15, finance.iris.autopilot.domain.full.usecase.investorUpdate.MarkContentLikeViewedUseCase arg16, finance.iris.autopilot.domain.full.usecase.remoteConfig.GetPortfolioDetailActionsStyleUseCase arg17, finance.iris.autopilot.domain.full.usecase.remoteConfig.PortfolioActionsHideWithDrawUseCase arg18) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePortfolioDetailDependency(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18));
  }
}
