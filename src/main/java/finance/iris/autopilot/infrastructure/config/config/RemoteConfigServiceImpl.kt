/*
 * Exposes the app's remote configuration by wrapping one Firebase Remote Config instance behind
 * the RemoteConfigService interface. Construction looks that instance up from the default
 * FirebaseApp and queues the in-app defaults declared in RemoteConfigKeys. fetchAllRemoteConfig
 * later pulls server values and activates them. Every other member passes straight through,
 * reading its key from the instance on each access. Nothing is cached here, so a value changes as
 * soon as a newer fetch is activated. Reads made before any activation are answered from the
 * registered defaults, or from the library's static fallback when a key has no default.
 */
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
 * Takes no constructor parameters, so an injector can build it directly. Building it touches
 * Firebase, which must already be initialised in the process, because FirebaseApp.getInstance()
 * throws otherwise.
 */
class RemoteConfigServiceImpl @Inject constructor() : RemoteConfigService {

    /**
     * Shared by every member. It is assigned once in init and never replaced, so all fetches and
     * reads act on the same instance and its active values.
     */
    private val remoteConfig: FirebaseRemoteConfig

    init {
        val firebaseInstance = FirebaseApp.getInstance()
        // Asks the Remote Config component registered on the default app for the instance bound to
        // the namespace named "firebase"; that instance then serves both fetching and reading.
        val cfg = firebaseInstance.get(RemoteConfigComponent::class.java).get("firebase")

        // The field must be assigned before setDefaults runs, because setDefaults reads it.
        // Swapping these two lines would make setDefaults touch a property that is not yet
        // initialised and fail at runtime.
        remoteConfig = cfg
        setDefaults()
    }

    // Registers the in-app default of every key that declares one.
    private fun setDefaults() {
        // setDefaultsAsync returns a Task that is not awaited here, so the defaults are written in
        // the background and construction does not wait for them. Keys whose default is null are
        // dropped and fall back to the library's static value. If allKeys lists one key twice with
        // defaults, associate keeps the later pair: ("k", 1) followed by ("k", 2) registers 2.
        remoteConfig.setDefaultsAsync(
            RemoteConfigKeys.allKeys
                .filter { it.default != null }
                .associate { it.key to it.default }
        )
    }

    /**
     * Returns true only when fetchAndActivate reports that fetched values were activated. It
     * returns false both when the fetched values were already active and when anything throws, so
     * false alone does not mean the fetch failed. Callers never receive an exception from this
     * method.
     */
    override suspend fun fetchAllRemoteConfig(skipIntervalDelay: Boolean): Boolean {
        try {
            // A minimum fetch interval of 0 makes the next fetch go to the server instead of
            // reusing a fetch that is still fresh. The setting is stored on the shared instance
            // and nothing here restores it, so later calls with skipIntervalDelay false keep the
            // zero interval.
            if (skipIntervalDelay) {
                val builder = FirebaseRemoteConfigSettings.Builder().apply {
                    setMinimumFetchIntervalInSeconds(0)
                }
                val settings = builder.build()
                // Awaited so the new interval is in place before fetchAndActivate starts; without
                // it, the fetch could still run under the earlier interval.
                remoteConfig.setConfigSettingsAsync(settings).await()
            }

            // Fetches and, on success, activates in one step. Once this resumes, every getter
            // below reads the newly active values.
            val activated =
                remoteConfig.fetchAndActivate().await()

            return activated
        } catch (e: Exception) {
            // Any exception from the settings update, the fetch or the activation ends here. The
            // values that were active before the call stay in effect for all getters.
            return false
        }
    }

    /**
     * getLong yields a Long and toInt keeps only its low 32 bits, so a server value outside Int
     * range wraps instead of failing: 3000000000 reads as -1294967296. Every member declared as
     * Int uses this same conversion.
     */
    override val tradeUpdateDurationInHours: Int get() {
        return remoteConfig.getLong(RemoteConfigKeys.tradeUpdateDurationInHours.key).toInt()
    }

    /**
     * String members return the stored text as is. This class neither trims nor parses it, so
     * option names, copy and any list format are interpreted by the caller.
     */
    override val onboardingBrokerageConnectionOption: String get() {
        return remoteConfig.getString(RemoteConfigKeys.onboardingBrokerageConnectionOption.key)
    }

    override val onboardingQuestionScreenOption: String get() {
        return remoteConfig.getString(RemoteConfigKeys.onboardingQuestionScreenOption.key)
    }

    override val cancellationFlow: String get() {
        return remoteConfig.getString(RemoteConfigKeys.cancellationFlow.key)
    }

    override val cancellationCreditOffer: String get() {
        return remoteConfig.getString(RemoteConfigKeys.cancellationCreditOffer.key)
    }

    override val deletePilotSuggestionScreenOption: String get() {
        return remoteConfig.getString(RemoteConfigKeys.deletePilotSuggestionScreenOption.key)
    }

    override val norlaVoIncludedBrokers: String get() {
        return remoteConfig.getString(RemoteConfigKeys.norlaVoIncludedBrokers.key)
    }

    /**
     * Boolean members go through getBoolean; a key with neither an active value nor a registered
     * default reads as false.
     */
    override val isMaintenanceEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.autopilotMaintenanceScreenEnabled.key)
    }

    override val maintenanceMessage: String get() {
        return remoteConfig.getString(RemoteConfigKeys.autopilotMaintenanceMessage.key)
    }

    /**
     * Declared as a function rather than a property, but it behaves the same as the properties:
     * each call does a fresh lookup with no caching.
     */
    override fun hostAutopilotPublic(): String {
        return remoteConfig.getString(RemoteConfigKeys.hostAutopilotPublic.key)
    }

    override fun brokerDisclosuresEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.brokerDisclosuresEnabled.key)
    }

    /**
     * Reads the key enableCrashlyticsByEvent, whose name differs slightly from the property's.
     */
    override val isEnableCrashlyticsByEvents: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.enableCrashlyticsByEvent.key)
    }

    /**
     * The broker list comes back as one raw string; splitting it into entries is left to whoever
     * reads it.
     */
    override val lPOABrokers: String get() {
        return remoteConfig.getString(RemoteConfigKeys.lpoaBrokers.key)
    }

    override val lPOAAgreementCopy: String get() {
        return remoteConfig.getString(RemoteConfigKeys.lpoaAgreementCopy.key)
    }

    override val subscribeBannerCopy: String get() {
        return remoteConfig.getString(RemoteConfigKeys.subscribeBannerCopy.key)
    }

    override val aumPricingPageOption: String get() {
        return remoteConfig.getString(RemoteConfigKeys.aumPricingPageOption.key)
    }

    /**
     * Read with getDouble, as nAutopilotingThreshold is, so fractional server values are kept; a
     * key with no value and no default reads as 0.0.
     */
    override val totalAUMThreshold: Double get() {
        return remoteConfig.getDouble(RemoteConfigKeys.totalAumThreshold.key)
    }

    override val reviewPromptOption: String get() {
        return remoteConfig.getString(RemoteConfigKeys.reviewPromptOption.key)
    }

    override val nAutopilotingThreshold: Double get() {
        return remoteConfig.getDouble(RemoteConfigKeys.numberAutopilotingThreshold.key)
    }

    /**
     * Both version gates use the Long-to-Int conversion described above and read 0 when neither
     * the server nor the defaults supply a value.
     */
    override val minimumVersionAndroid: Int get() {
        return remoteConfig.getLong(RemoteConfigKeys.minimumVersionAndroid.key).toInt()
    }

    override val minimumSDK: Int get() {
        return remoteConfig.getLong(RemoteConfigKeys.minimumSdkAndroid.key).toInt()
    }

    /**
     * Reads financialInfoFromClientEnabled, so searching for the method name will not find the
     * key.
     */
    override fun financialInstitutionFromClientEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.financialInfoFromClientEnabled.key)
    }

    override val isConnectRobinhoodFromClientEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.connectRobinhoodFromClient.key)
    }

    /**
     * Backed by the key rewardsFriendsEnabled rather than one named after the method.
     */
    override fun rewardsEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.rewardsFriendsEnabled.key)
    }

    /**
     * Reads referralAttributionEnabled, whose spelling differs from the method name.
     */
    override fun referralAttributeEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.referralAttributionEnabled.key)
    }

    override val robinHoodReferralLink: String get() {
        return remoteConfig.getString(RemoteConfigKeys.robinhoodReferralLink.key)
    }

    override val webullReferralLink: String get() {
        return remoteConfig.getString(RemoteConfigKeys.webullReferralLink.key)
    }

    override fun rewardsTitle(): String {
        return remoteConfig.getString(RemoteConfigKeys.rewardsTitle.key)
    }

    override fun rewardsInviteTextMessage(): String {
        return remoteConfig.getString(RemoteConfigKeys.rewardsInviteTextMessage.key)
    }

    override val publicReferralLink: String get() {
        return remoteConfig.getString(RemoteConfigKeys.publicReferralLink.key)
    }

    override fun getShareOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.shareOption.key)
    }

    override fun isRoundedPricingPage(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.roundedPricingEnabled.key)
    }

    override val isInAppMessageIntercomEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.inAppMessageIntercomEnabled.key)
    }

    override val portfolioRankingCopy: String get() {
        return remoteConfig.getString(RemoteConfigKeys.portfolioRankingCopy.key)
    }

    override val brokeragesInBeta: String get() {
        return remoteConfig.getString(RemoteConfigKeys.brokeragesInBeta.key)
    }

    override val isCongratsPremiumScreenEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.congratsPremiumScreenEnabled.key)
    }

    override val isFaqsEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.faqsEnabled.key)
    }

    override fun webullOauthEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.webullOauthEnabled.key)
    }

    override fun webullOauthCountries(): String {
        return remoteConfig.getString(RemoteConfigKeys.webullOauthCountries.key)
    }

    override val isPlaidOAuthCustomTabsEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.plaidOauthCustomTabsEnabled.key)
    }

    override val isBrokeragePromotionBannerEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.brokeragePromotionBannerEnabled.key)
    }

    override fun revampedDisclosuresEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.revampedDisclosuresEnabled.key)
    }

    override val currentPromotedBroker: String get() {
        return remoteConfig.getString(RemoteConfigKeys.currentPromotedBroker.key)
    }

    override fun googlePayEnabledAndroid(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.googlePayEnabledAndroid.key)
    }

    override val postOnboardingAllocationOption: String get() {
         return remoteConfig.getString(RemoteConfigKeys.postOnboardingAllocationOption.key)
    }

    override fun isTradingStateEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.tradingStateEnabled.key)
    }

    override fun discoverPortfolioRiskFilterEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.discoverPortfolioRiskFilterEnabled.key)
    }

    override val shortCircuitModalCopy: String get() {
        return remoteConfig.getString(RemoteConfigKeys.shortCircuitModalCopy.key)
    }

    override val shortCircuitExemptBrokers: String get() {
        return remoteConfig.getString(RemoteConfigKeys.shortCircuitExemptBrokers.key)
    }

    override fun selectPortfolioButtonTitle(): String {
        return remoteConfig.getString(RemoteConfigKeys.selectPortfolioButtonTitle.key)
    }

    override val welcomeScreenButtonTitle: String get() {
        return remoteConfig.getString(RemoteConfigKeys.welcomeScreenButtonTitle.key)
    }

    override val riaLandingWelcomeTitle: String get() {
        return remoteConfig.getString(RemoteConfigKeys.riaLandingWelcomeTitle.key)
    }

    override val riaLandingWelcomeSubtitle: String get() {
        return remoteConfig.getString(RemoteConfigKeys.riaLandingWelcomeSubtitle.key)
    }

    /**
     * Reads the key isEnableMarketHoursLog.
     */
    override val isMarketHoursLoggingEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.isEnableMarketHoursLog.key)
    }
    override fun onboardingSurveyOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.onboardingSurveyOption.key)
    }


    /**
     * Reads currentlyPrioritizedBrokerage; the property name drops the final "d".
     */
    override val currentlyPrioritizeBrokerage: String get() {
        return remoteConfig.getString(RemoteConfigKeys.currentlyPrioritizedBrokerage.key)
    }

    /**
     * Returned as a plain Int with no unit conversion, as is the keep-alive interval below; both
     * wrap if the server value exceeds Int range.
     */
    override fun ibkrMinAllocation(): Int {
        return remoteConfig.getLong(RemoteConfigKeys.ibkrMinAllocation.key).toInt()
    }

    override fun ibkrWebViewKeepAliveIntervalMinutes(): Int {
        return remoteConfig.getLong(RemoteConfigKeys.ibkrWebViewKeepAliveIntervalMinutes.key).toInt()
    }

    override val isWebViewInBackgroundVisible: Boolean get() {
        return false
    }

    override fun getReviewPilotViewOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.reviewPilotViewOption.key)
    }

    override val isRestrictedPositionsEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.restrictedPositionsEnabled.key)
    }

    override fun customerSupportPhoneNumberEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.customerSupportPhoneNumberEnabled.key)
    }

    override fun customerSupportPhoneNumberFallback(): String {
        return remoteConfig.getString(RemoteConfigKeys.customerSupportPhoneNumberFallback.key)
    }

    /**
     * Despite the Enabled suffix, this member and proxyBrokersEnabled read with getString, so
     * callers receive the raw text rather than a Boolean.
     */
    override fun lpoaAccountTiersEnabled(): String {
        return remoteConfig.getString(RemoteConfigKeys.lpoaAccountTiersEnabled.key)
    }

    override fun lpoaAgreementOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.lpoaAgreementOption.key)
    }

    override val teamPricingInOnboardingEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.teamPricingInOnboardingEnabled.key)
    }

    override val teamPricingPostOnboardingEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.teamPricingPostOnboardingEnabled.key)
    }

    override val isOnboardingCreationSingleScreen: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.onboardingCreationSingleScreen.key)
    }

    override fun proxyBrokersEnabled(): String {
        return remoteConfig.getString(RemoteConfigKeys.proxyBrokersEnabled.key)
    }

    override val disclosureOnTeamPageEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.disclosuresOnTeamPageEnabled.key)
    }

    override val allocationOption: String get() {
        return remoteConfig.getString(RemoteConfigKeys.allocationOption.key)
    }

    override fun investmentSuitabilityMismatchMode(): String {
        return remoteConfig.getString(RemoteConfigKeys.investmentSuitabilityMismatchMode.key)
    }

    override fun creditBannerEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.creditBannerEnabled.key)
    }

    /**
     * The minimum amount goes through the same Long-to-Int truncation as the other Int members.
     */
    override fun creditBannerMinAmount(): Int {
        return remoteConfig.getLong(RemoteConfigKeys.creditBannerMinAmount.key).toInt()
    }

    override fun institutionsNeedingFrontendRefresh(): String {
        return remoteConfig.getString(RemoteConfigKeys.institutionsNeedingFrontendRefresh.key)
    }

    override fun addFundsInOnboardingOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.addFundsInOnboardingOption.key)
    }

    /**
     * Unlike the Int members, this one and the two constellation cutoffs keep getLong's full Long
     * value, so large server values do not wrap.
     */
    override val webViewMinVersionCode: Long get() {
        return remoteConfig.getLong(RemoteConfigKeys.webviewMinVersionCode.key)
    }

    override fun operationConstellationHardCutoff(): Long {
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

    override val isGeckoEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.geckoEnabled.key)
    }

    override fun investorUpdateEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.investorUpdatesEnabled.key)
    }

    override val isOnboardingAccountCreationDelayed: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.onboardingAccountCreationDelayed.key)
    }

    /**
     * A number of seconds narrowed to Int; with no server value and no default it reads 0.
     */
    override fun publicBrokerAccountCreationDelaySeconds(): Int {
        return remoteConfig.getLong(RemoteConfigKeys.publicBrokerAccountCreationDelaySeconds.key).toInt()
    }

    override val isUnsupportedBrokerCreationV2Enabled: Boolean get() {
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

    override val isUserJourneyEnabled: Boolean get() {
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

    /**
     * The property name and its key differ: this reads onlyUsBrokersEnabled.
     */
    override val isUSBadgeEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.onlyUsBrokersEnabled.key)
    }

    override fun sunsetDeletePortfolioModalEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.sunsetDeletePortfolioModalEnabled.key)
    }

    override val isIntercomEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.intercomEnabled.key)
    }

    override fun reviewPromptFallbackEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.reviewPromptFallbackEnabled.key)
    }

    /**
     * Reads the key enabledWidgetDiscoverability.
     */
    override val isWidgetDiscoverabilityEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.enabledWidgetDiscoverability.key)
    }

    override fun operationConstellationEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.operationConstellationEnabled.key)
    }

    /**
     * Reads paymentMethodTokenInPaywallEnabled, a longer name than the method's.
     */
    override fun paymentMethodTokenPaywallEnabled(): Boolean {
        return remoteConfig.getBoolean(RemoteConfigKeys.paymentMethodTokenInPaywallEnabled.key)
    }

    override val isBetaBrokerPrimerEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.betaBrokerPrimerEnabled.key)
    }

    override val isPortfolioTradedEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.portfolioTradedEnabled.key)
    }

    override val isPortfolioCardBackgroundSolid: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.isPortfolioCardBackgroundSolid.key)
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

    override val isMasterChangeLogEnabled: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.masterChangelogEnabled.key)
    }

    override fun portfolioBannerCopy(): String {
        return remoteConfig.getString(RemoteConfigKeys.portfolioBannerCopy.key)
    }

    override fun paywallRefundGuaranteeCopy(): String {
        return remoteConfig.getString(RemoteConfigKeys.paywallRefundGuaranteeCopy.key)
    }

    /**
     * Backed by the key deletePilotShowMagicMoment.
     */
    override val isMagicMomentEnabledInDeletePilot: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.deletePilotShowMagicMoment.key)
    }

    /**
     * Reads useBrowserForRobinhoodConnect.
     */
    override val isEnableBrowserRobinhoodConnect: Boolean get() {
        return remoteConfig.getBoolean(RemoteConfigKeys.useBrowserForRobinhoodConnect.key)
    }

    override fun pushRobinhoodToPublicEnabled(): Boolean {
        // Reads the key pushPublicForHoodMode, whose name does not match the method's.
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

    /**
     * Reads discoverPageOption; the method name adds "Portfolios", which the key lacks.
     */
    override fun discoverPortfoliosPageOption(): String {
        return remoteConfig.getString(RemoteConfigKeys.discoverPageOption.key)
    }
}
