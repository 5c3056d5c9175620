/*
 * Declares the dependency-injection component tree of the Android app as Dagger component and
 * subcomponent types, each with the modules it installs. SingletonC is the root. Small builder
 * modules attach each child as a subcomponent and bind its Builder to the matching Hilt builder
 * interface, so Hilt's component managers can create children on demand through entry points. The
 * tree runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC
 * and ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC.
 * Each component exposes injectors for the Android classes whose lifetime it shares.
 */
package finance.iris.autopilot.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import finance.iris.autopilot.credential.brokerpassword.BrokerPasswordCredentialEntryPoint;
import finance.iris.autopilot.data.helper.TestingModule;
import finance.iris.autopilot.data.local.di.LocalModule;
import finance.iris.autopilot.data.network.di.NetworkModule;
import finance.iris.autopilot.data.repository.di.BrokerSessionModule;
import finance.iris.autopilot.data.repository.di.HiltWrapper_RepositoryModule;
import finance.iris.autopilot.di.AppModule;
import finance.iris.autopilot.di.CoroutinesModule;
import finance.iris.autopilot.di.DelegationModule;
import finance.iris.autopilot.di.ReleaseModule;
import finance.iris.autopilot.infrastructure.analytics.di.HiltWrapper_AnalyticsModule;
import finance.iris.autopilot.infrastructure.config.di.HiltWrapper_ConfigModule;
import finance.iris.autopilot.infrastructure.crashlytics.di.CrashlyticsModule;
import finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule;
import finance.iris.autopilot.infrastructure.performance.di.PerformanceModule;
import finance.iris.autopilot.presentation.activity.MainActivity_GeneratedInjector;
import finance.iris.autopilot.presentation.activity.MainViewModel_HiltModules;
import finance.iris.autopilot.presentation.background.broadcaster.BootReceiver_GeneratedInjector;
import finance.iris.autopilot.presentation.background.broadcaster.TokenRefreshReceiver_GeneratedInjector;
import finance.iris.autopilot.presentation.background.service.SplashInitializationService_GeneratedInjector;
import finance.iris.autopilot.presentation.background.service.TokenRefreshService_GeneratedInjector;
import finance.iris.autopilot.presentation.background.worker.BrowserSnapshotUploadWorker_HiltModule;
import finance.iris.autopilot.presentation.background.worker.IpLocationWorker_HiltModule;
import finance.iris.autopilot.presentation.background.worker.RecordDownloadedBrokerWorker_HiltModule;
import finance.iris.autopilot.presentation.background.worker.RecordMobileAppsWorker_HiltModule;
import finance.iris.autopilot.presentation.background.worker.ScheduledLocalNotificationWorker_HiltModule;
import finance.iris.autopilot.presentation.common.camera.CameraPreviewViewModel_HiltModules;
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerViewModel_HiltModules;
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel_HiltModules;
import finance.iris.autopilot.presentation.notifications.FirebaseMessagingServiceImpl_GeneratedInjector;
import finance.iris.autopilot.presentation.redirection.RedirectionModule;
import finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.addFunds.contribution.IRAContributionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.addFunds.details.AddFundsDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.AllocationLimitViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.InsufficientBuyingPowerViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.PortfolioAllocationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.restriction.InstructionalRestrictionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.TradeUpdateDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.detail.DetailNewPositionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.LPOAManualApprovalViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.newPosition.ApprovalNewPositionsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.reApproval.ReApproveTradesViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.ReApprovalDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.assets.assetDetail.AssetDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.auth.signin.OtpVerificationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.auth.signin.PhoneNumberInputViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.auth.signup.EmailInputViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.auth.signup.FullNameInputViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.blocker.BlockerViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.ConnectYourBrokerViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.CreateAccountInAppViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.DontSeeBrokerageViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalWaitListViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.OnboardingBrokerageConnectionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.DeletePortfolioSuggestionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.IntroPortfolioQuestionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.SelectPilotViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.faq.FaqListViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidayPromptViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidaysViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.home.HomeScrollViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.home.HomeViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.home.di.HomeDelegatesModule;
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.UpdateAccountTierLPOAViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade.TdAmeritradeViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.InvestorUpdateDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.investorUpdate.list.InvestorUpdateListViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.address.KycAddressViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.agreement.RiaAgreementViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.allSet.KycAllSetViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.EdcSignaturePromptViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.email.KycEmailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.form.KycFormViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.name.KycNameViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.phone.KycPhoneNumberViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.update.KycUpdateViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.KycVerificationPhoneViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.welcome.SubscriptionCancelledKycViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.maintenance.MaintenanceViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.notification.pilotModal.NotificationPermissionPilotViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.AccountInfoViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.DeleteAccountViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentAndPoliciesViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.EditProfileViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.security.SecuritySettingViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.SubscriptionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.PreCancellationStatsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.PortfolioSunsetCancellationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.NotificationsAndPromptViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.blacklist.BlacklistViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.friendDetail.FriendDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.RewardsHistoryViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.profile.support.SupportViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.ChooseInvestmentFrequencyViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.ReviewRecurringInvestmentViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.RecurringInvestmentConfirmationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.RecurringInvestmentsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.reviewPrompt.ReviewPromptViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.survey.SurveyViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.PortfolioTradedViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.PortfolioTradeOverviewViewModel_HiltModules;
import finance.iris.autopilot.widgets.portfolios.receiver.PortfoliosWidgetReceiver_GeneratedInjector;
import finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker_HiltModule;
import finance.iris.autopilot.widgets.trade.receiver.TradesWidgetReceiver_GeneratedInjector;
import finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker_HiltModule;

import jakarta.inject.Singleton;

/**
 * Acts only as a namespace. It has no fields or methods of its own, and every component and module
 * is a nested static type so they can name one another directly, as the subcomponents attributes
 * below do. A component's parent is set by which component lists its builder module, not by where
 * the type sits in this class. Reordering the nested types therefore leaves the graph unchanged.
 */
public final class AutopilotApplication_HiltComponents {
  @Component(
      modules = {
          ApplicationContextModule.class,
          AppModule.class,
          ReleaseModule.class,
          PerformanceModule.class,
          OtherServicesModule.class,
          LocalModule.class,
          ActivityRetainedCBuilderModule.class,
          RedirectionModule.class,
          ServiceCBuilderModule.class,
          DelegationModule.class,
          NetworkModule.class,
          CoroutinesModule.class,
          HomeDelegatesModule.class,
          HiltWrapper_ConfigModule.class,
          CrashlyticsModule.class,
          TestingModule.class,
          HiltWrapper_AnalyticsModule.class,
          BrokerSessionModule.class,
          HiltWrapper_RepositoryModule.class,
          BrowserSnapshotUploadWorker_HiltModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          IpLocationWorker_HiltModule.class,
          RecordDownloadedBrokerWorker_HiltModule.class,
          RecordMobileAppsWorker_HiltModule.class,
          ScheduledLocalNotificationWorker_HiltModule.class,
          TradesUpdateWorker_HiltModule.class,
          UpdateStateWidgetWorker_HiltModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, AutopilotApplication_GeneratedInjector, BrokerPasswordCredentialEntryPoint, BootReceiver_GeneratedInjector, TokenRefreshReceiver_GeneratedInjector, PortfoliosWidgetReceiver_GeneratedInjector, TradesWidgetReceiver_GeneratedInjector {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Maps the FragmentComponentBuilder requested through FragmentComponentManager's
     * FragmentComponentBuilderEntryPoint, which ActivityC implements, onto FragmentC.Builder. Each
     * fragment can then build its own FragmentC from the activity component it belongs to.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of the component that installs this module. ActivityC is the only one that
   * lists it, so ViewC is a sibling of FragmentC, not a descendant. A plain view component
   * therefore sees activity and singleton bindings but nothing scoped to a fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder onto ViewC.Builder. The ViewComponentBuilderEntryPoint that
     * ActivityC implements then hands out builders producing ViewC instances.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of the component that installs this module. ActivityRetainedC is the
   * only one that lists it, so ViewModel components are siblings of ActivityC, not children. A
   * ViewModel therefore cannot inject activity-scoped objects. It depends only on retained and
   * singleton bindings, which is what lets it outlive a single activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder onto ViewModelC.Builder. Because children see their parent's
     * bindings, this binding is also reachable from ActivityC. That is how activity-level factory
     * entry points can start a ViewModel component even though the builder module lives one level
     * up.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of the component that installs this module. ActivityRetainedC is the
   * only one that lists it, so each activity component hangs below a retained component.
   * Activities can therefore inject objects that persist across their own recreation.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder onto ActivityC.Builder. The ActivityComponentBuilderEntryPoint
     * implemented by ActivityRetainedC returns this builder when an activity needs its component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of the component that installs this module. SingletonC is the
   * only one that lists it, so the retained level is the single path from the application
   * component down to activities and ViewModels.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder onto ActivityRetainedC.Builder. The
     * ActivityRetainedComponentBuilderEntryPoint that SingletonC implements is how Hilt's
     * retained-component manager obtains this builder from the application component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of the component that installs this module. SingletonC is the only one
   * that lists it, so services attach straight to the application component. They skip the
   * retained and activity levels and cannot inject anything scoped to those.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder onto ServiceC.Builder. SingletonC implements
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, so a service can fetch this
     * builder from the application component and create its own ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
    // Inherits its setter and build methods from ActivityComponentBuilder, which take the activity
    // instance and return a fresh ActivityC. Dagger supplies the concrete builder, so this
    // interface declares nothing itself.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          AccountInfoViewModel_HiltModules.KeyModule.class,
          AddFundsAllocationViewModel_HiltModules.KeyModule.class,
          AddFundsChooseBankViewModel_HiltModules.KeyModule.class,
          AddFundsDetailViewModel_HiltModules.KeyModule.class,
          AllocationLimitViewModel_HiltModules.KeyModule.class,
          AllocationSharedViewModel_HiltModules.KeyModule.class,
          ApprovalNewPositionsViewModel_HiltModules.KeyModule.class,
          ApprovalSettingViewModel_HiltModules.KeyModule.class,
          ApprovalSharedViewModel_HiltModules.KeyModule.class,
          AskWhyViewModel_HiltModules.KeyModule.class,
          AssetDetailViewModel_HiltModules.KeyModule.class,
          AutopilotHolidayPromptViewModel_HiltModules.KeyModule.class,
          AutopilotHolidaysViewModel_HiltModules.KeyModule.class,
          BetaBrokerPrimerViewModel_HiltModules.KeyModule.class,
          BlacklistViewModel_HiltModules.KeyModule.class,
          BlockerViewModel_HiltModules.KeyModule.class,
          CameraPreviewViewModel_HiltModules.KeyModule.class,
          ChooseInvestmentFrequencyViewModel_HiltModules.KeyModule.class,
          ChooseRecurringInvestmentAmountViewModel_HiltModules.KeyModule.class,
          ConfirmOrdersViewModel_HiltModules.KeyModule.class,
          CongratsInitiatePortfolioViewModel_HiltModules.KeyModule.class,
          CongratsPremiumViewModel_HiltModules.KeyModule.class,
          CongratsViewModel_HiltModules.KeyModule.class,
          ConnectYourBrokerViewModel_HiltModules.KeyModule.class,
          ConnectedAccountViewModel_HiltModules.KeyModule.class,
          CreateAccountInAppViewModel_HiltModules.KeyModule.class,
          CreateBrokerageViewModel_HiltModules.KeyModule.class,
          CreateSpecificBrokerageAccountViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DeletePortfolioSharedViewModel_HiltModules.KeyModule.class,
          DeletePortfolioSuggestionViewModel_HiltModules.KeyModule.class,
          DetailNewPositionViewModel_HiltModules.KeyModule.class,
          DisclaimerViewModel_HiltModules.KeyModule.class,
          DiscoverPortfolioViewModel_HiltModules.KeyModule.class,
          DocumentAndPoliciesViewModel_HiltModules.KeyModule.class,
          DontSeeBrokerageViewModel_HiltModules.KeyModule.class,
          EdcSignaturePromptViewModel_HiltModules.KeyModule.class,
          EditPaymentViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EmailInputViewModel_HiltModules.KeyModule.class,
          ErrorViewModel_HiltModules.KeyModule.class,
          FaqListViewModel_HiltModules.KeyModule.class,
          FriendDetailViewModel_HiltModules.KeyModule.class,
          FullNameInputViewModel_HiltModules.KeyModule.class,
          HoldingsViewModel_HiltModules.KeyModule.class,
          HomeScrollViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HoodModeViewModel_HiltModules.KeyModule.class,
          IRAContributionViewModel_HiltModules.KeyModule.class,
          InstitutionConnectInfoViewModel_HiltModules.KeyModule.class,
          InstitutionConnectViewModel_HiltModules.KeyModule.class,
          InstructionalRestrictionViewModel_HiltModules.KeyModule.class,
          InsufficientBuyingPowerViewModel_HiltModules.KeyModule.class,
          InternationalWaitListViewModel_HiltModules.KeyModule.class,
          IntroPortfolioQuestionViewModel_HiltModules.KeyModule.class,
          InvestorUpdateDetailViewModel_HiltModules.KeyModule.class,
          InvestorUpdateListViewModel_HiltModules.KeyModule.class,
          KycAddressViewModel_HiltModules.KeyModule.class,
          KycAllSetViewModel_HiltModules.KeyModule.class,
          KycAndRiaIdentityMismatchViewModel_HiltModules.KeyModule.class,
          KycAndRiaWelcomeViewModel_HiltModules.KeyModule.class,
          KycBirthdayViewModel_HiltModules.KeyModule.class,
          KycChooseBrokerDealerViewModel_HiltModules.KeyModule.class,
          KycEditInvestmentDetailsViewModel_HiltModules.KeyModule.class,
          KycEmailViewModel_HiltModules.KeyModule.class,
          KycFormViewModel_HiltModules.KeyModule.class,
          KycManuallyAddressViewModel_HiltModules.KeyModule.class,
          KycNameViewModel_HiltModules.KeyModule.class,
          KycPersonalDetailsViewModel_HiltModules.KeyModule.class,
          KycPhoneNumberViewModel_HiltModules.KeyModule.class,
          KycReviewInformationViewModel_HiltModules.KeyModule.class,
          KycUpdateViewModel_HiltModules.KeyModule.class,
          KycVerificationPhoneViewModel_HiltModules.KeyModule.class,
          LPOAAgreementViewModel_HiltModules.KeyModule.class,
          LPOAManualApprovalViewModel_HiltModules.KeyModule.class,
          LPOAResultViewModel_HiltModules.KeyModule.class,
          LandingWelcomeViewModel_HiltModules.KeyModule.class,
          LoadingSequenceViewModel_HiltModules.KeyModule.class,
          LosingPerksViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MaintenanceViewModel_HiltModules.KeyModule.class,
          ManageRecurringInvestmentViewModel_HiltModules.KeyModule.class,
          MismatchRiskToleranceViewModel_HiltModules.KeyModule.class,
          MissingKycDataViewModel_HiltModules.KeyModule.class,
          NewRecurringInvestmentViewModel_HiltModules.KeyModule.class,
          NotificationPermissionPilotViewModel_HiltModules.KeyModule.class,
          NotificationPermissionViewModel_HiltModules.KeyModule.class,
          NotificationsAndPromptViewModel_HiltModules.KeyModule.class,
          OAuthInstitutionConnectViewModel_HiltModules.KeyModule.class,
          OfferCreditViewModel_HiltModules.KeyModule.class,
          OnboardingBrokerageConnectionViewModel_HiltModules.KeyModule.class,
          OrderAnimationViewModel_HiltModules.KeyModule.class,
          OtpVerificationViewModel_HiltModules.KeyModule.class,
          PaymentDetailViewModel_HiltModules.KeyModule.class,
          PaywallViewModel_HiltModules.KeyModule.class,
          PhoneNumberInputViewModel_HiltModules.KeyModule.class,
          PortfolioAllocationViewModel_HiltModules.KeyModule.class,
          PortfolioDetailsViewModel_HiltModules.KeyModule.class,
          PortfolioSunsetCancellationViewModel_HiltModules.KeyModule.class,
          PortfolioTradeOverviewViewModel_HiltModules.KeyModule.class,
          PortfolioTradedViewModel_HiltModules.KeyModule.class,
          PreCancellationStatsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuestionBrokerageConnectionViewModel_HiltModules.KeyModule.class,
          ReApprovalDetailViewModel_HiltModules.KeyModule.class,
          ReApproveTradesViewModel_HiltModules.KeyModule.class,
          RecurringInvestmentConfirmationViewModel_HiltModules.KeyModule.class,
          RecurringInvestmentsViewModel_HiltModules.KeyModule.class,
          ReferralAttributionViewModel_HiltModules.KeyModule.class,
          ReviewPromptViewModel_HiltModules.KeyModule.class,
          ReviewRecurringInvestmentViewModel_HiltModules.KeyModule.class,
          RewardsAndFriendsViewModel_HiltModules.KeyModule.class,
          RewardsHistoryViewModel_HiltModules.KeyModule.class,
          RiaAgreementViewModel_HiltModules.KeyModule.class,
          SearchPilotsViewModel_HiltModules.KeyModule.class,
          SecuritySettingViewModel_HiltModules.KeyModule.class,
          SelectBrokerAccountViewModel_HiltModules.KeyModule.class,
          SelectPilotViewModel_HiltModules.KeyModule.class,
          SellConfirmViewModel_HiltModules.KeyModule.class,
          SubscriptionCancelReasonViewModel_HiltModules.KeyModule.class,
          SubscriptionCancelledKycViewModel_HiltModules.KeyModule.class,
          SubscriptionDetailViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          SurveyViewModel_HiltModules.KeyModule.class,
          TdAmeritradeViewModel_HiltModules.KeyModule.class,
          TeamDetailsViewModel_HiltModules.KeyModule.class,
          TopPerformingViewModel_HiltModules.KeyModule.class,
          TradeHistoryDetailViewModel_HiltModules.KeyModule.class,
          TradeHistoryViewModel_HiltModules.KeyModule.class,
          TradeUpdateDetailViewModel_HiltModules.KeyModule.class,
          TradeUpdatesViewModel_HiltModules.KeyModule.class,
          TradesOnHoldViewModel_HiltModules.KeyModule.class,
          TradesPendingAgreementViewModel_HiltModules.KeyModule.class,
          TradingFeesViewModel_HiltModules.KeyModule.class,
          UnifiedAuthViewModel_HiltModules.KeyModule.class,
          UnlockPortfolioViewModel_HiltModules.KeyModule.class,
          UpdateAccountTierLPOAViewModel_HiltModules.KeyModule.class,
          UpgradeToYearlyViewModel_HiltModules.KeyModule.class,
          WebBackendInstitutionConnectViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Inherits from ActivityRetainedComponentBuilder, the type the ActivityRetainedCBuilderModule
    // alias resolves to. Dagger supplies the implementation that returns a new ActivityRetainedC.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, SplashInitializationService_GeneratedInjector, TokenRefreshService_GeneratedInjector, FirebaseMessagingServiceImpl_GeneratedInjector {
    /**
     * Extends ServiceComponentBuilder, whose inherited methods take the service instance and build
     * the component. Declaring it here is what lets the ServiceCBuilderModule alias name a
     * concrete builder type.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, whose inherited methods take the view instance.
     * ViewWithFragmentCBuilderModule binds that generic type to this Builder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Extends FragmentComponentBuilder, whose inherited methods take the fragment instance and
     * build a FragmentC. FragmentCBuilderModule aliases the generic type to this Builder.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached to an activity without a fragment; its parent is ActivityC
   * through ViewCBuilderModule. It lists no modules and no app-specific injectors. A view injected
   * here sees activity and singleton bindings but none scoped to a fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder, whose inherited methods take the view instance.
     * ViewCBuilderModule binds that generic type to this Builder, which ActivityC's
     * ViewComponentBuilderEntryPoint then returns.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AccountInfoViewModel_HiltModules.BindsModule.class,
          AddFundsAllocationViewModel_HiltModules.BindsModule.class,
          AddFundsChooseBankViewModel_HiltModules.BindsModule.class,
          AddFundsDetailViewModel_HiltModules.BindsModule.class,
          AllocationLimitViewModel_HiltModules.BindsModule.class,
          AllocationSharedViewModel_HiltModules.BindsModule.class,
          ApprovalNewPositionsViewModel_HiltModules.BindsModule.class,
          ApprovalSettingViewModel_HiltModules.BindsModule.class,
          ApprovalSharedViewModel_HiltModules.BindsModule.class,
          AskWhyViewModel_HiltModules.BindsModule.class,
          AssetDetailViewModel_HiltModules.BindsModule.class,
          AutopilotHolidayPromptViewModel_HiltModules.BindsModule.class,
          AutopilotHolidaysViewModel_HiltModules.BindsModule.class,
          BetaBrokerPrimerViewModel_HiltModules.BindsModule.class,
          BlacklistViewModel_HiltModules.BindsModule.class,
          BlockerViewModel_HiltModules.BindsModule.class,
          CameraPreviewViewModel_HiltModules.BindsModule.class,
          ChooseInvestmentFrequencyViewModel_HiltModules.BindsModule.class,
          ChooseRecurringInvestmentAmountViewModel_HiltModules.BindsModule.class,
          ConfirmOrdersViewModel_HiltModules.BindsModule.class,
          CongratsInitiatePortfolioViewModel_HiltModules.BindsModule.class,
          CongratsPremiumViewModel_HiltModules.BindsModule.class,
          CongratsViewModel_HiltModules.BindsModule.class,
          ConnectYourBrokerViewModel_HiltModules.BindsModule.class,
          ConnectedAccountViewModel_HiltModules.BindsModule.class,
          CreateAccountInAppViewModel_HiltModules.BindsModule.class,
          CreateBrokerageViewModel_HiltModules.BindsModule.class,
          CreateSpecificBrokerageAccountViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DeletePortfolioSharedViewModel_HiltModules.BindsModule.class,
          DeletePortfolioSuggestionViewModel_HiltModules.BindsModule.class,
          DetailNewPositionViewModel_HiltModules.BindsModule.class,
          DisclaimerViewModel_HiltModules.BindsModule.class,
          DiscoverPortfolioViewModel_HiltModules.BindsModule.class,
          DocumentAndPoliciesViewModel_HiltModules.BindsModule.class,
          DontSeeBrokerageViewModel_HiltModules.BindsModule.class,
          EdcSignaturePromptViewModel_HiltModules.BindsModule.class,
          EditPaymentViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EmailInputViewModel_HiltModules.BindsModule.class,
          ErrorViewModel_HiltModules.BindsModule.class,
          FaqListViewModel_HiltModules.BindsModule.class,
          FriendDetailViewModel_HiltModules.BindsModule.class,
          FullNameInputViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          HoldingsViewModel_HiltModules.BindsModule.class,
          HomeScrollViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HoodModeViewModel_HiltModules.BindsModule.class,
          IRAContributionViewModel_HiltModules.BindsModule.class,
          InstitutionConnectInfoViewModel_HiltModules.BindsModule.class,
          InstitutionConnectViewModel_HiltModules.BindsModule.class,
          InstructionalRestrictionViewModel_HiltModules.BindsModule.class,
          InsufficientBuyingPowerViewModel_HiltModules.BindsModule.class,
          InternationalWaitListViewModel_HiltModules.BindsModule.class,
          IntroPortfolioQuestionViewModel_HiltModules.BindsModule.class,
          InvestorUpdateDetailViewModel_HiltModules.BindsModule.class,
          InvestorUpdateListViewModel_HiltModules.BindsModule.class,
          KycAddressViewModel_HiltModules.BindsModule.class,
          KycAllSetViewModel_HiltModules.BindsModule.class,
          KycAndRiaIdentityMismatchViewModel_HiltModules.BindsModule.class,
          KycAndRiaWelcomeViewModel_HiltModules.BindsModule.class,
          KycBirthdayViewModel_HiltModules.BindsModule.class,
          KycChooseBrokerDealerViewModel_HiltModules.BindsModule.class,
          KycEditInvestmentDetailsViewModel_HiltModules.BindsModule.class,
          KycEmailViewModel_HiltModules.BindsModule.class,
          KycFormViewModel_HiltModules.BindsModule.class,
          KycManuallyAddressViewModel_HiltModules.BindsModule.class,
          KycNameViewModel_HiltModules.BindsModule.class,
          KycPersonalDetailsViewModel_HiltModules.BindsModule.class,
          KycPhoneNumberViewModel_HiltModules.BindsModule.class,
          KycReviewInformationViewModel_HiltModules.BindsModule.class,
          KycUpdateViewModel_HiltModules.BindsModule.class,
          KycVerificationPhoneViewModel_HiltModules.BindsModule.class,
          LPOAAgreementViewModel_HiltModules.BindsModule.class,
          LPOAManualApprovalViewModel_HiltModules.BindsModule.class,
          LPOAResultViewModel_HiltModules.BindsModule.class,
          LandingWelcomeViewModel_HiltModules.BindsModule.class,
          LoadingSequenceViewModel_HiltModules.BindsModule.class,
          LosingPerksViewModel_HiltModules.BindsModule.class,
          MaintenanceViewModel_HiltModules.BindsModule.class,
          ManageRecurringInvestmentViewModel_HiltModules.BindsModule.class,
          MismatchRiskToleranceViewModel_HiltModules.BindsModule.class,
          MissingKycDataViewModel_HiltModules.BindsModule.class,
          NewRecurringInvestmentViewModel_HiltModules.BindsModule.class,
          NotificationPermissionPilotViewModel_HiltModules.BindsModule.class,
          NotificationPermissionViewModel_HiltModules.BindsModule.class,
          NotificationsAndPromptViewModel_HiltModules.BindsModule.class,
          OAuthInstitutionConnectViewModel_HiltModules.BindsModule.class,
          OfferCreditViewModel_HiltModules.BindsModule.class,
          OnboardingBrokerageConnectionViewModel_HiltModules.BindsModule.class,
          OrderAnimationViewModel_HiltModules.BindsModule.class,
          OtpVerificationViewModel_HiltModules.BindsModule.class,
          PaymentDetailViewModel_HiltModules.BindsModule.class,
          PaywallViewModel_HiltModules.BindsModule.class,
          PhoneNumberInputViewModel_HiltModules.BindsModule.class,
          PortfolioAllocationViewModel_HiltModules.BindsModule.class,
          PortfolioDetailsViewModel_HiltModules.BindsModule.class,
          PortfolioSunsetCancellationViewModel_HiltModules.BindsModule.class,
          PortfolioTradeOverviewViewModel_HiltModules.BindsModule.class,
          PortfolioTradedViewModel_HiltModules.BindsModule.class,
          PreCancellationStatsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuestionBrokerageConnectionViewModel_HiltModules.BindsModule.class,
          ReApprovalDetailViewModel_HiltModules.BindsModule.class,
          ReApproveTradesViewModel_HiltModules.BindsModule.class,
          RecurringInvestmentConfirmationViewModel_HiltModules.BindsModule.class,
          RecurringInvestmentsViewModel_HiltModules.BindsModule.class,
          ReferralAttributionViewModel_HiltModules.BindsModule.class,
          ReviewPromptViewModel_HiltModules.BindsModule.class,
          ReviewRecurringInvestmentViewModel_HiltModules.BindsModule.class,
          RewardsAndFriendsViewModel_HiltModules.BindsModule.class,
          RewardsHistoryViewModel_HiltModules.BindsModule.class,
          RiaAgreementViewModel_HiltModules.BindsModule.class,
          SearchPilotsViewModel_HiltModules.BindsModule.class,
          SecuritySettingViewModel_HiltModules.BindsModule.class,
          SelectBrokerAccountViewModel_HiltModules.BindsModule.class,
          SelectPilotViewModel_HiltModules.BindsModule.class,
          SellConfirmViewModel_HiltModules.BindsModule.class,
          SubscriptionCancelReasonViewModel_HiltModules.BindsModule.class,
          SubscriptionCancelledKycViewModel_HiltModules.BindsModule.class,
          SubscriptionDetailViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          SurveyViewModel_HiltModules.BindsModule.class,
          TdAmeritradeViewModel_HiltModules.BindsModule.class,
          TeamDetailsViewModel_HiltModules.BindsModule.class,
          TopPerformingViewModel_HiltModules.BindsModule.class,
          TradeHistoryDetailViewModel_HiltModules.BindsModule.class,
          TradeHistoryViewModel_HiltModules.BindsModule.class,
          TradeUpdateDetailViewModel_HiltModules.BindsModule.class,
          TradeUpdatesViewModel_HiltModules.BindsModule.class,
          TradesOnHoldViewModel_HiltModules.BindsModule.class,
          TradesPendingAgreementViewModel_HiltModules.BindsModule.class,
          TradingFeesViewModel_HiltModules.BindsModule.class,
          UnifiedAuthViewModel_HiltModules.BindsModule.class,
          UnlockPortfolioViewModel_HiltModules.BindsModule.class,
          UpdateAccountTierLPOAViewModel_HiltModules.BindsModule.class,
          UpgradeToYearlyViewModel_HiltModules.BindsModule.class,
          WebBackendInstitutionConnectViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extends ViewModelComponentBuilder, whose inherited methods supply the per-ViewModel inputs
    // before build. ViewModelCBuilderModule aliases the generic builder type to this one, so the
    // Hilt ViewModel factory can create a fresh ViewModelC each time it constructs a ViewModel.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }
}
