/*
 * Enumerates the screens the app can report to analytics, grouped by feature under comment
 * headings, and supplies each constant's screen name through the BaseScreenAnalytics contract. The
 * screenName getter returns the constant's own identifier, so the Kotlin name is the exact string
 * sent, with its spelling and casing. No constant has a separate raw value, so renaming or merging
 * a constant changes the reported name, while reordering changes only ordinals.
 */
package finance.iris.autopilot.domain.full.models.analytics.analytics

import finance.iris.autopilot.domain.base.models.analytics.BaseScreenAnalytics

/**
 * Implements BaseScreenAnalytics by overriding its screenName property, and all constants share
 * the single getter below, so none needs its own body.
 */
enum class ScreenNamesAnalytics : BaseScreenAnalytics {


    /// Onboarding
    OnboardingSurveyView,
    BoughtStockSurveyView,
    CongratsView,
    SelectPilotView,
    MagicMomentView,
    InitialSwipeUpView,
    PaywallView,

    /// KYC / KYB
    KYCInitialWelcomeView,
    KYCUpdateWelcomeView,
    KYCInProgressWelcomeView,
    /**
     * This is sent verbatim as "KycYouAreAllSet". Its "Kyc" casing differs from the "KYC" prefix
     * on nearby constants, and the getter does not normalise it.
     */
    KycYouAreAllSet,
    EdcSignatureAgreement,
    KYCFormInvestmentObjectiveView,
    KYCFormRiskToleranceView,
    KYCHasChangedIncomeView,
    KYCHasChangedLiquidNetWorthView,
    KYCHasChangedRiskToleranceView,
    KYCHasChangedInvestmentObjectiveView,
    KYCOwnsFivePercentCompanyView,
    KYCBrokerageEmployedByView,
    KYCFormLiquidNetWorthView,
    KYCFormAnnualIncomeView,
    KYCFormAddressView,
    KYCFormBirthdayView,
    KYCPhoneNumberView,
    KYCFullNameView,
    KYCEmailView,
    KYCEnterOTPView,
    KYCFormManualAddressView,

    AgreementView,
    IdentityMismatchView,
    KYCMissingBrokerDataView,
    KYCReconnectBrokerView,
    KYCEditInvestmentDetailsView,
    MismatchRiskToleranceView,
    KYCEditPersonalDetailsView,
    KYCReviewInformationView,
    KYCUpdateView,
    KYCFormConfirmAddressView,

    /// Profile
    ProfileView,
    AccountInformationListView,
    DeleteAccountView,
    EditBrokerageAccountsView,
    DeletePilotSurveyView,
    DeletePilotInfoView,
    DeletePilotRecapView,
    DeletePilotSuggestionView,

    CongratsPremiumView,
    FindYourBrokerView,
    InitialAllocationAmountView,
    InternationalWaitlistView,
    WebBackedInstitutionConnectView,

    // Home
    AddFundsDetailView,
    SubtractMoneySwipeUpView,
    AddMoneySwipeUpView,
    InsufficientBuyingPowerView,
    SelectPortfolioView,
    NewTeamAnnouncementView,


    /// Briefcase
    ApproveNewPositionsView,
    ApprovalSettingsView,

    /// Account Activation
    VerificationView,
    EnterOTPView,
    OnboardingEmailView,
    OnboardingNameView,
    IRAContributionsView,

    /// Unified Onboarding
    UnifiedSignUpView,
    LandingView,
    PortfolioDetailView,
    ConnectionSecurityInfoView,
    InstitutionConnectView,
    OAuthInstitutionConnectView,

    /// Subscriptions
    PaymentMethodListView,
    SubscriptionCancelReasonView,
    OffboardingStatsView,
    RecurringInvestmentReviewView,

    /// Settings
    SecuritySettingView,
    EditProfileView,
    BetaBrokerPrimerView,
    RecurringInvestmentListView,

    /// Trade History
    TradeHistoryDetailView,
    HoldingsView,
    ReApproveTradesView,
    PositionsOverviewView,
    TradeHistoryView,

    /// Brokerage Connect
    BrokerageConnectionIntroView,
    BrokerageConnectionQuestionView,
    CreateBrokerageAccountView,
    CreateAccountInAppView,
    SelectBrokerageView,
    InstructionalRestrictionView,

    /// Trade update
    TradeUpdateDetailView,
    TradeUpdatesView,

    /// Portfolios traded
    PortfolioTradedView,
    PortfolioTradeOverviewView,
    NotificationsAndPromptView,

    /// Unified onboarding
    IntroPortfolioQuestionView,
    AddFundsChooseBankView,
    NotificationPermissionView,
    SearchPilotsView,
    HoodModePrimaryInfoView,
    HoodModeAdditionalInfoView,
    TradesPendingAgreementView,
    LPOAResultView,
    LPOAAgreementView,
    LPOALoadingSequenceView,
    LPOAInformationView,
    ApprovalExplainerView,

    /// Home
    AccountRestrictionView,
    InvestorUpdateDetailView,
    InvestorUpdateListView,
    CancellationCreditOfferView,
    CancellationCreditAcceptedView,
    LosingPerksView,
    CancellationSupportView,
    CancellationExplorePortfoliosView,
    /**
     * This is reported as "CancellationBrokerageConnection", without the View suffix most
     * constants carry, because the getter adds nothing to the identifier.
     */
    CancellationBrokerageConnection,
    TopPerformingView,
    FaqCustomerSupportView,
    ReferralAttributionView,
    SubscriptionListView,
    NewRecurringInvestmentView,
    RecurringInvestmentDetailView,
    RecurringInvestmentAmountView,
    UpgradeToYearlyView,
    ReviewPilotView,
    PortfolioDiscoveryView,
    AllocationLimitView,
    PortfolioSunsetCancellationView,
    AutopilotHolidaysPromptView,
    AutopilotHolidaysView,
    DocumentAndPoliciesView,
    SubscriptionDetailView,
    SellConfirmationView,
    LandingWelcomeView,
    FriendDetailView,
    RewardsHistoryView,
    BlacklistView,
    BlockerView,

    MaintenanceView,
    TradesOnHoldView,

    /**
     * This is likewise sent as "SignInHelperScreen". Nothing in this enum enforces a suffix
     * convention.
     */
    SignInHelperScreen,

    // Td Ameritrade migration
    TdAmeritradeMigrationView,

    // add money
    PaymentDetailView,
    RecurringInvestmentFrequencyView,
    RecurringInvestmentConfirmationView,
    KYCCancelledWelcomeView,
    TeamDetailView,
    UpdateAccountTierLPOAView,
    TradingFeesView,
    UnlockPortfolioView,
    /**
     * The semicolon closes the constant list. Kotlin requires it before the screenName member, and
     * it also permits the trailing comma on the last constant.
     */
    ;

    override val screenName: String
        get() {
            // This uses the built-in enum name, so ScreenNamesAnalytics.TradesOnHoldView yields
            // "TradesOnHoldView". The value is computed on each read and is never null.
            return this.name
        }
}
