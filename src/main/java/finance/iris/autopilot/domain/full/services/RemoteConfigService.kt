/*
 * Declares the typed settings the app reads from remote configuration, on top of those
 * BaseRemoteConfigService already provides. Members come either as functions or as read-only
 * properties, and both are plain getters to callers. An interface property may be implemented with
 * a custom getter, so neither form promises a value fixed for the object's lifetime. Several
 * settings whose names suggest lists or on/off switches are typed as String, so each caller must
 * parse them itself.
 */
package finance.iris.autopilot.domain.full.services

import finance.iris.autopilot.domain.base.services.BaseRemoteConfigService

interface RemoteConfigService : BaseRemoteConfigService {
    /**
     * Returned as a String rather than an enum, so any value a caller does not recognise has to be
     * handled at the call site.
     */
    fun investmentSuitabilityMismatchMode(): String
    fun portfoliosSunsetTestGroup(): String

    fun onboardingSurveyOption(): String

    fun rewardsTitle(): String

    fun rewardsInviteTextMessage(): String

    fun referralAttributeEnabled(): Boolean

    fun rewardsEnabled(): Boolean

    fun googlePayEnabledAndroid(): Boolean

    fun platformSpecificAttributionEnabled(): Boolean

    /**
     * Int with no unit or range declared here, so zero or negative values are not excluded by this
     * contract.
     */
    fun ibkrMinAllocation(): Int

    fun skipSecurityInfoView(): Boolean
    fun creditBannerEnabled(): Boolean

    fun creditBannerMinAmount(): Int

    fun portfolioBannerCopy(): String

    /**
     * If treated as minutes, a timer in milliseconds needs it multiplied by 60_000, so 5 becomes
     * 300_000.
     */
    fun ibkrWebViewKeepAliveIntervalMinutes(): Int

    fun portfolioDetailActionsStyle(): String

    fun privatePortfolioEnabled(): Boolean

    fun hostAutopilotPublic(): String

    fun financialInstitutionFromClientEnabled(): Boolean

    fun intercomBugReportingEnabled(): Boolean

    fun investorUpdateEnabled(): Boolean

    fun actionSpecificPaywallEnabled(): Boolean

    fun paymentMethodTokenPaywallEnabled(): Boolean

    fun paywallRefundGuaranteeCopy(): String
    /**
     * Despite the Enabled suffix, this and lpoaAccountTiersEnabled return String, not Boolean, so
     * the caller decides how to read the text.
     */
    fun proxyBrokersEnabled(): String
    fun lpoaAccountTiersEnabled(): String

    fun addFundsInWholeAppEnabled(): Boolean

    fun customerSupportPhoneNumberEnabled(): Boolean

    fun customerSupportPhoneNumberFallback(): String

    fun operationConstellationEnabled(): Boolean

    fun portfolioActionsHideWithdraw(): Boolean

    /**
     * Nothing in the interface requires the soft cutoff to come before the hard cutoff, so a
     * caller comparing the two cannot rely on their order.
     */
    fun operationConstellationSoftCutoff(): Long

    fun operationConstellationHardCutoff(): Long

    /**
     * Exposed as a property while its neighbours are functions, so callers read it without
     * parentheses, but it may still yield a newly fetched value on each read.
     */
    val disclosureOnTeamPageEnabled: Boolean

    fun disclaimerOnSettingsEnabled(): Boolean

    fun discoverSearchBarEnabled(): Boolean

    val reviewPromptOption: String

    fun lpoaAgreementOption(): String

    fun disclaimerOnSelectPilotEnabled(): Boolean

    fun reviewPromptFallbackEnabled(): Boolean

    /**
     * Returned as one String, and the interface fixes no separator or format for the institutions
     * it names.
     */
    fun institutionsNeedingFrontendRefresh(): String

    val allocationOption: String
    val isBrokeragePromotionBannerEnabled: Boolean
    val isBetaBrokerPrimerEnabled: Boolean
    val isPortfolioCardBackgroundSolid: Boolean
    val aumPricingPageOption: String
    val isUnsupportedBrokerCreationV2Enabled: Boolean
    fun addFundsInOnboardingOption(): String
    val isOnboardingAccountCreationDelayed: Boolean
    /**
     * Like brokeragesInBeta and lPOABrokers, this broker set arrives as a single String that
     * callers split or match themselves.
     */
    val shortCircuitExemptBrokers: String
    val isOnboardingCreationSingleScreen: Boolean
    val onboardingBrokerageConnectionOption: String
    val postOnboardingAllocationOption: String
    val currentPromotedBroker: String
    val brokeragesInBeta: String
    val cancellationFlow: String
    val portfolioRankingCopy: String
    val isGeckoEnabled: Boolean
    val deletePilotSuggestionScreenOption: String
    val isMagicMomentEnabledInDeletePilot: Boolean
    val isCongratsPremiumScreenEnabled: Boolean
    val isMasterChangeLogEnabled: Boolean
    val onboardingQuestionScreenOption: String
    val lPOAAgreementCopy: String
    val lPOABrokers: String
    val isPortfolioTradedEnabled: Boolean
    val isUSBadgeEnabled: Boolean
    val isFaqsEnabled: Boolean
    val welcomeScreenButtonTitle: String
    val cancellationCreditOffer: String
    val isPlaidOAuthCustomTabsEnabled: Boolean
    val subscribeBannerCopy: String
    val currentlyPrioritizeBrokerage: String
    val shortCircuitModalCopy: String
    val riaLandingWelcomeTitle: String
    val riaLandingWelcomeSubtitle: String
    val isConnectRobinhoodFromClientEnabled: Boolean
    val isEnableBrowserRobinhoodConnect: Boolean
    val robinHoodReferralLink: String
    val isInAppMessageIntercomEnabled: Boolean
    val teamPricingInOnboardingEnabled: Boolean
    val teamPricingPostOnboardingEnabled: Boolean
    val isUserJourneyEnabled: Boolean
    val isEnableCrashlyticsByEvents: Boolean
    val isRestrictedPositionsEnabled: Boolean

    val maintenanceMessage: String

    val isMaintenanceEnabled: Boolean

    val publicReferralLink: String

    /**
     * Typed Long, while minimumVersionAndroid and minimumSDK are Int.
     */
    val webViewMinVersionCode: Long

    val webullReferralLink: String

    fun webullOauthEnabled(): Boolean

    fun webullOauthCountries(): String

    fun webullPushErrorMessage(): String

    /**
     * As an hour count, 24 becomes 86_400_000 when converted to milliseconds.
     */
    val tradeUpdateDurationInHours: Int

    val minimumVersionAndroid: Int

    fun pushRobinhoodToPublicEnabled(): Boolean

    /**
     * Given in seconds as an Int, so a delay call taking milliseconds needs it multiplied by 1000,
     * for example 3 becomes 3000.
     */
    fun publicBrokerAccountCreationDelaySeconds(): Int

    val minimumSDK: Int

    fun sunsetReviewPageBannerEnabled(): Boolean

    /**
     * A String, not a collection; matching a broker against it is left to the caller.
     */
    val norlaVoIncludedBrokers: String

    fun isTradingStateEnabled(): Boolean

    fun sunsetLandingBannerEnabled(): Boolean

    fun sunsetCancellationPageEnabled(): Boolean

    fun sunsetDeletePortfolioModalEnabled(): Boolean

    val isWebViewInBackgroundVisible: Boolean

    /**
     * Like the other list-like settings, the enabled regions come back as raw text, not a parsed
     * set.
     */
    fun regionsEnabled(): String

    val isMarketHoursLoggingEnabled: Boolean
    val isWidgetDiscoverabilityEnabled: Boolean
}
