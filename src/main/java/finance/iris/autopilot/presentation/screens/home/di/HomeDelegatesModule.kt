/*
 * Tells Hilt which concrete class to supply whenever one of the home screen's delegate interfaces
 * is injected. Each abstract @Binds method maps one implementation to its interface, so Dagger
 * generates the wiring and no body is needed. Each implementation must itself be injectable, as
 * WidgetDiscoverabilityDelegateImpl is through its @Inject constructor.
 */
package finance.iris.autopilot.presentation.screens.home.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import finance.iris.autopilot.presentation.screens.home.delegate.AddFundsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.AddFundsDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.ApprovalFlowDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.ApprovalFlowDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.BannerDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.BannerDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.BrokerageInfoDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.BrokerageInfoDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.CreditsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.CreditsDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.HolidaysDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.HolidaysDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.LPOADelegate
import finance.iris.autopilot.presentation.screens.home.delegate.LPOADelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.ListPortfolioActionsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.ListPortfolioActionsDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.NoticeDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.NoticeDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.PortfolioSelectionDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.PortfolioSelectionDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.UpgradeToYearlyDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.UpgradeToYearlyDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.WidgetDiscoverabilityDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.WidgetDiscoverabilityDelegateImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeDelegatesModule {

  @Binds
  abstract fun bindAddFundsDelegate(impl: AddFundsDelegateImpl): AddFundsDelegate

  /**
   * Marked internal like bindApprovalFlowDelegate; Kotlin visibility on the method does not change
   * which type Dagger binds.
   */
  @Binds
  internal abstract fun bindBannerDelegate(impl: BannerDelegateImpl): BannerDelegate

  @Binds
  abstract fun bindBrokerageInfoDelegate(impl: BrokerageInfoDelegateImpl): BrokerageInfoDelegate

  /**
   * The method name drops the List prefix, but Dagger keys the binding on the return type
   * ListPortfolioActionsDelegate, not on the name.
   */
  @Binds
  abstract fun bindPortfolioActionsDelegate(impl: ListPortfolioActionsDelegateImpl): ListPortfolioActionsDelegate

  @Binds
  abstract fun bindPortfolioSelectionDelegate(impl: PortfolioSelectionDelegateImpl): PortfolioSelectionDelegate

  @Binds
  abstract fun bindNoticeDelegate(impl: NoticeDelegateImpl): NoticeDelegate

  @Binds
  internal abstract fun bindApprovalFlowDelegate(impl: ApprovalFlowDelegateImpl): ApprovalFlowDelegate

  @Binds
  abstract fun bindCreditsDelegate(impl: CreditsDelegateImpl): CreditsDelegate

  @Binds
  abstract fun bindUpgradeToYearlyDelegate(impl: UpgradeToYearlyDelegateImpl): UpgradeToYearlyDelegate

  @Binds
  abstract fun bindWidgetDiscoverabilityDelegate(impl: WidgetDiscoverabilityDelegateImpl): WidgetDiscoverabilityDelegate

  @Binds
  abstract fun bindLPOADelegate(impl: LPOADelegateImpl): LPOADelegate

  /**
   * A new delegate needs one more method like these. Binding the same interface twice is a
   * duplicate-binding error at compile time.
   */
  @Binds
  abstract fun bindHolidaysDelegate(impl: HolidaysDelegateImpl): HolidaysDelegate
}
