package finance.iris.autopilot.infrastructure.config.config

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.sdk.mobile.api.RemoteConfigKeys
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * Reads Firebase Remote Config values. Getters return the currently activated value, else the
 * registered default, else the library's static default, all synchronously and without network
 * access. Fetched values become visible only after fetchAllRemoteConfig activates them.
 */
class RemoteConfigServiceImpl @Inject constructor() : RemoteConfigService {

    private val remoteConfig: FirebaseRemoteConfig

    init {
        // Throws IllegalStateException if the default FirebaseApp has not been initialized, so
        // this class must only be constructed after Firebase is set up.
        val firebaseInstance = FirebaseApp.getInstance()
        // "firebase" is the default Remote Config namespace, the same instance
        // FirebaseRemoteConfig.getInstance() returns. All instances of this class therefore share
        // one set of values, defaults and settings.
        val cfg = firebaseInstance.get(RemoteConfigComponent::class.java).get("firebase")

        remoteConfig = cfg
        // Called from init so the defaults are requested as soon as the instance exists. The
        // returned Task is not awaited, and until it completes, keys without an activated value
        // read as the library's static defaults.
        setDefaults()
    }

    // Registers the in-app default of every key that declares one.
    private fun setDefaults() {
        // Keys whose defaultValue is null are left out rather than mapped to null, and reading
        // them falls back to "", 0, 0.0 or false. If two entries share the same key string,
        // associate keeps the later one's default.
        remoteConfig.setDefaultsAsync(
            RemoteConfigKeys.allKeys
                .filter { it.defaultValue != null }
                .associate { it.key to it.defaultValue }
        )
    }

    override suspend fun fetchAllRemoteConfig(skipIntervalDelay: Boolean): Boolean {
        try {
            // A zero minimum fetch interval makes this fetch go to the backend instead of being
            // served from the cached fetch. The settings are kept by the shared instance, so later
            // calls without the flag also run with a zero interval.
            if (skipIntervalDelay) {
                val builder = FirebaseRemoteConfigSettings.Builder().apply {
                    setMinimumFetchIntervalInSeconds(0)
                }
                val settings = builder.build()
                remoteConfig.setConfigSettingsAsync(settings)
            }

            // fetchAndActivate yields true only when newly fetched values were activated. It
            // yields false when the fetched values were already the active ones. Together with the
            // catch below, false means either "nothing new" or "failed", and callers cannot tell
            // the two apart.
            val activated =
                remoteConfig.fetchAndActivate().await()

            return activated
        } catch (e: Exception) {
            return false
        }
    }

    override fun getTradeUpdateDurationInHours(): Int {
        // getLong falls back to 0 when the key has no activated value and no default, or when the
        // value does not parse as a whole number. toInt then keeps only the low 32 bits, so
        // 4294967297 comes back as 1 and 2147483648 as -2147483648. Every Int getter below narrows
        // the same way.
        return remoteConfig.getLong(RemoteConfigKeys.tradeUpdateDurationInHours.key).toInt()
    }

    override fun getOnboardingBrokerageConnectionOption(): String {
        // getString returns "" when the key has neither an activated value nor a default, so an
        // empty string cannot be told apart from an unset key.
        return remoteConfig.getString(RemoteConfigKeys.onboardingBrokerageConnectionOption.key)
    }

    override fun getOnboardingQuestionScreenOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.onboardingQuestionScreenOption.key)
    }

    override fun getCancellationFlow(): String {
        return remoteConfig.getString(RemoteConfigKeys.cancellationFlow.key)
    }

    override fun getCancellationCreditOffer(): String {
        return remoteConfig.getString(RemoteConfigKeys.cancellationCreditOffer.key)
    }

    override fun getDeletePilotSuggestionScreenOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.deletePilotSuggestionScreenOption.key)
    }

    override fun getNorlaVoIncludedBrokers(): String {
        return remoteConfig.getString(RemoteConfigKeys.norlaVoIncludedBrokers.key)
    }

    override fun isMaintenanceEnabled(): Boolean {
        // getBoolean returns false when the key has neither an activated value nor a default, or
        // when the value is not a boolean string the library recognises.
        return remoteConfig.getBoolean(RemoteConfigKeys.autopilotMaintenanceScreenEnabled.key)
    }

    override fun getMaintenanceMessage(): String {
        return remoteConfig.getString(RemoteConfigKeys.autopilotMaintenanceMessage.key)
    }

    override fun hostAutopilotPublic(): String {
        return remoteConfig.getString(RemoteConfigKeys.hostAutopilotPublic.key)
    }

    override fun brokerDisclosuresEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.brokerDisclosuresEnabled.key)
    }

    override fun isEnableCrashlyticsByEvents(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.enableCrashlyticsByEvent.key)
    }

    override fun getLPOABrokers(): String {
        return remoteConfig.getString(RemoteConfigKeys.lpoaBrokers.key)
    }

    override fun getLPOAAgreementCopy(): String {
        return remoteConfig.getString(RemoteConfigKeys.lpoaAgreementCopy.key)
    }

    override fun getSubscribeBannerCopy(): String {
        return remoteConfig.getString(RemoteConfigKeys.subscribeBannerCopy.key)
    }

    override fun getAumPricingPageOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.aumPricingPageOption.key)
    }

    override fun getTotalAUMThreshold(): Double {
        // getDouble returns 0.0 when the key is unset or the value does not parse, so a missing
        // threshold reads as zero.
        return remoteConfig.getDouble(RemoteConfigKeys.totalAumThreshold.key)
    }

    override fun getReviewPromptOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.reviewPromptOption.key)
    }

    override fun getNAutopilotingThreshold(): Double {
        // Typed as Double although named as a count. A fractional config value such as 2.5 is
        // returned as is.
        return remoteConfig.getDouble(RemoteConfigKeys.numberAutopilotingThreshold.key)
    }

    override fun getMinimumVersionAndroid(): Int {
        return remoteConfig.getLong(RemoteConfigKeys.minimumVersionAndroid.key).toInt()
    }

    override fun getMinimumSDK(): Int {
        return remoteConfig.getLong(RemoteConfigKeys.minimumSdkAndroid.key).toInt()
    }

    override fun financialInstitutionFromClientEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.financialInfoFromClientEnabled.key)
    }

    override fun isConnectRobinhoodFromClientEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.connectRobinhoodFromClient.key)
    }

    override fun rewardsEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.rewardsFriendsEnabled.key)
    }

    override fun referralAttributeEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.referralAttributeEnabled.key)
    }

    override fun getRobinHoodReferralLink(): String {
        return remoteConfig.getString(RemoteConfigKeys.robinhoodReferralLink.key)
    }

    override fun getWebullReferralLink(): String {
        return remoteConfig.getString(RemoteConfigKeys.webullReferralLink.key)
    }

    override fun rewardsTitle(): String {
        return remoteConfig.getString(RemoteConfigKeys.rewardsTitle.key)
    }

    override fun rewardsInviteTextMessage(): String {
        return remoteConfig.getString(RemoteConfigKeys.rewardsInviteTextMessage.key)
    }

    override fun getPublicReferralLink(): String {
        return remoteConfig.getString(RemoteConfigKeys.publicReferralLink.key)
    }

    override fun getShareOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.shareOption.key)
    }

    override fun isRoundedPricingPage(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.roundedPricingEnabled.key)
    }

    override fun isInAppMessageIntercomEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.inAppMessageIntercomEnabled.key)
    }

    override fun getPortfolioRankingCopy(): String {
        return remoteConfig.getString(RemoteConfigKeys.portfolioRankingCopy.key)
    }

    override fun getBrokeragesInBeta(): String {
        return remoteConfig.getString(RemoteConfigKeys.brokeragesInBeta.key)
    }

    override fun isCongratsPremiumScreenEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.congratsPremiumScreenEnabled.key)
    }

    override fun isFaqsEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.faqsEnabled.key)
    }

    override fun webullOauthEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.webullOauthEnabled.key)
    }

    override fun webullOauthCountries(): String {
        return remoteConfig.getString(RemoteConfigKeys.webullOauthCountries.key)
    }

    override fun isPlaidOAuthCustomTabsEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.plaidOauthCustomTabsEnabled.key)
    }

    override fun isBrokeragePromotionBannerEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.brokeragePromotionBannerEnabled.key)
    }

    override fun revampedDisclosuresEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.revampedDisclosuresEnabled.key)
    }

    override fun getCurrentPromotedBroker(): String {
        return remoteConfig.getString(RemoteConfigKeys.currentPromotedBroker.key)
    }

    override fun googlePayEnabledAndroid(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.googlePayEnabledAndroid.key)
    }

    override fun getPostOnboardingAllocationOption(): String {
         return remoteConfig.getString(RemoteConfigKeys.postOnboardingAllocationOption.key)
    }

    override fun isTradingStateEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.tradingStateEnabled.key)
    }

    override fun discoverPortfolioRiskFilterEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.discoverPortfolioRiskFilterEnabled.key)
    }

    override fun getShortCircuitModalCopy(): String {
        return remoteConfig.getString(RemoteConfigKeys.shortCircuitModalCopy.key)
    }

    override fun getShortCircuitExemptBrokers(): String {
        return remoteConfig.getString(RemoteConfigKeys.shortCircuitExemptBrokers.key)
    }

    override fun selectPortfolioButtonTitle(): String {
        return remoteConfig.getString(RemoteConfigKeys.selectPortfolioButtonTitle.key)
    }

    override fun getWelcomeScreenButtonTitle(): String {
        return remoteConfig.getString(RemoteConfigKeys.welcomeScreenButtonTitle.key)
    }

    override fun getRiaLandingWelcomeTitle(): String {
        return remoteConfig.getString(RemoteConfigKeys.riaLandingWelcomeTitle.key)
    }

    override fun getRiaLandingWelcomeSubtitle(): String {
        return remoteConfig.getString(RemoteConfigKeys.riaLandingWelcomeSubtitle.key)
    }

    override fun isMarketHoursLoggingEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.isEnableMarketHoursLog.key)
    }
    override fun onboardingSurveyOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.onboardingSurveyOption.key)
    }


    override fun getCurrentlyPrioritizeBrokerage(): String {
        return remoteConfig.getString(RemoteConfigKeys.currentlyPrioritizedBrokerage.key)
    }

    override fun ibkrMinAllocation(): Int {
        return remoteConfig.getLong(RemoteConfigKeys.ibkrMinAllocation.key).toInt()
    }

    override fun ibkrWebViewKeepAliveIntervalMinutes(): Int {
        return remoteConfig.getLong(RemoteConfigKeys.ibkrWebViewKeepAliveIntervalMinutes.key).toInt()
    }

    override fun isWebViewInBackgroundVisible(): Boolean {
        // Fixed at false. No remote key is read, so changing config values has no effect on it.
        return false
    }

    override fun getReviewPilotViewOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.reviewPilotViewOption.key)
    }

    override fun isRestrictedPositionsEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.restrictedPositionsEnabled.key)
    }

    override fun customerSupportPhoneNumberEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.customerSupportPhoneNumberEnabled.key)
    }

    override fun customerSupportPhoneNumberFallback(): String {
        return remoteConfig.getString(RemoteConfigKeys.customerSupportPhoneNumberFallback.key)
    }

    override fun lpoaAccountTiersEnabled(): String {
        return remoteConfig.getString(RemoteConfigKeys.lpoaAccountTiersEnabled.key)
    }

    override fun lpoaAgreementOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.lpoaAgreementOption.key)
    }

    override fun getTeamPricingInOnboardingEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.teamPricingInOnboardingEnabled.key)
    }

    override fun getTeamPricingPostOnboardingEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.teamPricingPostOnboardingEnabled.key)
    }

    override fun isOnboardingCreationSingleScreen(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.onboardingCreationSingleScreen.key)
    }

    override fun proxyBrokersEnabled(): String {
        return remoteConfig.getString(RemoteConfigKeys.proxyBrokersEnabled.key)
    }

    override fun getDisclosureOnTeamPageEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.disclosuresOnTeamPageEnabled.key)
    }

    override fun getAllocationOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.allocationOption.key)
    }

    override fun investmentSuitabilityMismatchMode(): String {
        return remoteConfig.getString(RemoteConfigKeys.investmentSuitabilityMismatchMode.key)
    }

    override fun creditBannerEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.creditBannerEnabled.key)
    }

    override fun creditBannerMinAmount(): Int {
        return remoteConfig.getLong(RemoteConfigKeys.creditBannerMinAmount.key).toInt()
    }

    override fun institutionsNeedingFrontendRefresh(): String {
        return remoteConfig.getString(RemoteConfigKeys.institutionsNeedingFrontendRefresh.key)
    }

    override fun addFundsInOnboardingOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.addFundsInOnboardingOption.key)
    }

    override fun getWebViewMinVersionCode(): Long {
        // Returned as a Long without narrowing, unlike the Int getters that pass through toInt.
        return remoteConfig.getLong(RemoteConfigKeys.webviewMinVersionCode.key)
    }

    override fun operationConstellationHardCutoff(): Long {
        // Returned as a Long without narrowing, and reads 0 when the key is unset or does not
        // parse.
        return remoteConfig.getLong(RemoteConfigKeys.opConstellationHardCutoff.key)
    }

    override fun operationConstellationSoftCutoff(): Long {
        return remoteConfig.getLong(RemoteConfigKeys.opConstellationSoftCutoff.key)
    }

    override fun portfolioActionsHideWithdraw(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.portfolioActionsHideWithdraw.key)
    }

    override fun portfolioDetailActionsStyle(): String {
        return remoteConfig.getString(RemoteConfigKeys.portfolioDetailActionsStyle.key)
    }

    override fun addFundsInWholeAppEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.addFundsInWholeAppEnabled.key)
    }

    override fun welcomeScreenReimaginedOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.welcomeScreenReimaginedOption.key)
    }

    override fun portfoliosSunsetTestGroup(): String {
        return remoteConfig.getString(RemoteConfigKeys.portfoliosSunsetTestGroup.key)
    }

    override fun isGeckoEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.geckoEnabled.key)
    }

    override fun investorUpdateEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.investorUpdatesEnabled.key)
    }

    override fun isOnboardingAccountCreationDelayed(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.onboardingAccountCreationDelayed.key)
    }

    override fun publicBrokerAccountCreationDelaySeconds(): Int {
        return remoteConfig.getLong(RemoteConfigKeys.publicBrokerAccountCreationDelaySeconds.key).toInt()
    }

    override fun isUnsupportedBrokerCreationV2Enabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.unsupportedBrokerCreationV2Enabled.key)
    }

    override fun intercomBugReportingEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.intercomBugReportingEnabled.key)
    }

    override fun sunsetLandingBannerEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.sunsetLandingBannerEnabled.key)
    }

    override fun sunsetReviewPageBannerEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.sunsetReviewPageBannerEnabled.key)
    }

    override fun sunsetCancellationPageEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.sunsetCancellationPageEnabled.key)
    }

    override fun isUserJourneyEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.userJourneyEnabled.key)
    }

    override fun platformSpecificAttributionEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.platformSpecificAttributionEnabled.key)
    }

    override fun attributionOnboardingOnly(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.attributionOnboardingOnly.key)
    }

    override fun autopilotHolidaysEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.autopilotHolidaysEnabled.key)
    }

    override fun isUSBadgeEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.onlyUsBrokersEnabled.key)
    }

    override fun sunsetDeletePortfolioModalEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.sunsetDeletePortfolioModalEnabled.key)
    }

    override fun isIntercomEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.intercomEnabled.key)
    }

    override fun reviewPromptFallbackEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.reviewPromptFallbackEnabled.key)
    }

    override fun isWidgetDiscoverabilityEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.enabledWidgetDiscoverability.key)
    }

    override fun operationConstellationEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.operationConstellationEnabled.key)
    }

    override fun paymentMethodTokenPaywallEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.paymentMethodTokenInPaywallEnabled.key)
    }

    override fun isBetaBrokerPrimerEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.betaBrokerPrimerEnabled.key)
    }

    override fun isPortfolioTradedEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.portfolioTradedEnabled.key)
    }

    override fun isPortfolioCardBackgroundSolid(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.portfolioCardBackgroundSolid.key)
    }

    override fun regionsEnabled(): String {
        return remoteConfig.getString(RemoteConfigKeys.regionsEnabled.key)
    }

    override fun skipSecurityInfoView(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.skipSecurityInfoView.key)
    }

    override fun webullPushErrorMessage(): String {
        return remoteConfig.getString(RemoteConfigKeys.webullPushErrorMessage.key)
    }

    override fun privatePortfolioEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.privatePortfolioEnabled.key)

    }

    override fun isMasterChangeLogEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.masterChangelogEnabled.key)
    }

    override fun portfolioBannerCopy(): String {
        return remoteConfig.getString(RemoteConfigKeys.portfolioBannerCopy.key)
    }

    override fun paywallRefundGuaranteeCopy(): String {
        return remoteConfig.getString(RemoteConfigKeys.paywallRefundGuaranteeCopy.key)
    }

    override fun isMagicMomentEnabledInDeletePilot(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.deletePilotShowMagicMoment.key)
    }

    override fun isEnableBrowserRobinhoodConnect(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.useBrowserForRobinhoodConnect.key)
    }

    override fun pushRobinhoodToPublicEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.pushPublicForHoodMode.key)
    }

    override fun disclaimerOnSelectPilotEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.disclaimerOnSelectPilotEnabled.key)
    }

    override fun disclaimerOnReviewPilotEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.disclaimerOnReviewPilotEnabled.key)
    }

    override fun disclaimerOnSettingsEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.disclaimerOnSettingsEnabled.key)
    }

    override fun actionSpecificPaywallEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.actionSpecificPaywallEnabled.key)
    }

    override fun discoverSearchBarEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.discoverSearchBarEnabled.key)
    }

    override fun discoverPortfoliosPageOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.discoverPageOption.key)
    }
}
