package finance.iris.autopilot.domain.full.repositories.local

import finance.iris.autopilot.domain.base.repository.local.BaseLocalRepository
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import kotlin.time.Clock
import kotlin.time.Instant

/**
 * Getters declared without suspend can be called from code outside a coroutine, but most writes
 * suspend and must run inside one.
 */
interface LocalRepository: BaseLocalRepository {
    suspend fun setUserHasDismissRiaPrompt()
    fun getUserHasDismissRiaPrompt(): Boolean
    /**
     * The nullable Boolean leaves room for an unset state distinct from false.
     * isSelectPilotDotVisible wraps the same flag in a Result, so callers choose between a raw
     * read and a failure-aware one.
     */
    suspend fun getIsSelectPilotDotVisible(): Boolean
    suspend fun saveIsSelectPilotDotVisible(value: Boolean)
    suspend fun isSelectPilotDotVisible(): Result<Boolean>
    suspend fun updateVisibilitySelectPilotDot(value: Boolean): Result<NoResponse>
    suspend fun getIsPermissionInPilotVisible(): Boolean
    suspend fun saveIsPermissionInPilotVisible(value: Boolean)
    suspend fun isPermissionInPilotVisible(): Result<Boolean>
    suspend fun updateVisibilityPermissionInPilot(value: Boolean): Result<NoResponse>
    /**
     * Accepts a null date. The skip date appears here as a Long but as an Instant in
     * getUpgradePromptSkipDate and saveUpgradePromptSkipDate, so keep both forms in step when
     * changing either.
     */
    suspend fun upgradePromptSkipDate(date: Long?): Result<Long>
    suspend fun getIsUpgradeToYearlyVisible(): Boolean
    suspend fun saveIsUpgradeToYearlyVisible(value: Boolean)
    suspend fun isUpgradeToYearlyVisible(): Result<Boolean>
    suspend fun dismissUpgradeToYearly(): Result<NoResponse>

    suspend fun removeStatusUpgradeToYearly(): Result<NoResponse>
    suspend fun getIsVisibleTapMeOverlay(): Boolean
    suspend fun saveIsVisibleTapMeOverlay(value: Boolean)
    suspend fun isVisibleTapMeOverlay(): Result<Boolean>
    suspend fun updateStateTapMeCard(value: Boolean): Result<NoResponse>
    suspend fun getUserHasSeenContactsPermissionPrompt(): Boolean
    suspend fun saveUserHasSeenContactsPermissionPrompt(value: Boolean)

    suspend fun removeLocalData()
    suspend fun getHasUserDataBase(): Boolean
    suspend fun saveHasUserDataBase(value: Boolean)

    suspend fun isVisibleAnnouncement(pilotId: Int): Result<Boolean>

    suspend fun updateVisibilityAnnouncement(pilotId: Int): Result<NoResponse>

    suspend fun setTemporalRiskFilterSelected(value: String?)

    /**
     * The last applied Temporal Risk filter label.
     */
    fun getTemporalRiskFilterSelected(): String?

    suspend fun setOnboardingBrokerageViewed()

    /**
     * Returns whether the user has seen the onboarding brokerage page.
     */
    fun isOnboardingBrokerageViewed(): Boolean

    /** Marks the printer animation as seen. */
    suspend fun setPrinterAnimationViewed()

    /** Returns true if the printer animation has already been shown. */
    fun isPrinterAnimationViewed(): Boolean

    /**
     * Returns the stored missing onboarding steps.
     */
    fun getMissingOnboardingSteps(): List<String>?

    /**
     * Saves the missing onboarding steps.
     */
    suspend fun setMissingOnboardingSteps(steps: List<String>)

    /** Clears the stored missing onboarding steps. */
    fun removeMissingOnboardingSteps()

    /** Returns how many times the user opened the app while logged in. */
    fun getAppOpenCount(): Int

    /** Saves the updated number of logged in app opens. */
    suspend fun saveAppOpenCount(value: Int)

    /** Returns how many times the user opened the app while logged in. */
    suspend fun getLoggedInAppOpenCount(): Result<Int>

    /** Increments how many times the user opened the app while logged in. */
    suspend fun incrementLoggedInAppOpenCount(): Result<NoResponse>

    /**
     * Removes a LPOA URL agreement for a specific broker, portfolio and return URL.
     */
    suspend fun removeLpoaUrlAgreement(brokerName: BrokerName, portfolioKey: Int, returnUrl: String?)

    /**
     * Returns the stored LPOA URL agreement for a specific broker, portfolio and return URL, or
     * null if there is none.
     */
    fun getLpoaUrlAgreement(brokerName: BrokerName, portfolioKey: Int, returnUrl: String?): String?

    /**
     * Saves an LPOA URL agreement for a specific broker, portfolio and return URL.
     */
    suspend fun saveLpoaUrlAgreement(brokerName: BrokerName, portfolioKey: Int, returnUrl: String?, url: String)

    /** Returns the date when the app review prompt was last shown. */
    fun getAppReviewPromptLastShown(): Instant?

    /** Saves the date when the app review prompt was last shown. */
    suspend fun saveAppReviewPromptLastShown(value: Instant)

    /** Returns the stored LPOA agreement status for a given broker. */
    fun getLpoaAgreement(brokerName: BrokerName): PortfolioLPOAStatus?

    /** Saves the LPOA agreement status for a given broker. */
    suspend fun saveLpoaAgreement(
        lpoaStatus: LPOAStatus,
        date: Instant?,
        brokerName: BrokerName
    )

    /** Returns whether the disclosures popup should auto-prompt for simulated trades. */
    fun isSimulatedDisclosureAutoPromptEnabled(): Result<Boolean>
    /** Disables the disclosures auto prompt for simulated trades. */
    suspend fun disableAutoPromptSimulateDisclosure()

    /**
     * The default is evaluated on each call, so omitting the argument stamps the current time,
     * while tests can pass a fixed Instant. The getter returns a Long rather than an Instant, so
     * callers must convert it before comparing.
     */
    suspend fun setLastMarketStatusRefreshAt(instant: Instant = Clock.System.now())

    fun getLastMarketStatusRefreshAt(): Long

    /**
     * Counters are kept per widgetType string, so two spellings of the same type count separately.
     */
    fun incrementErrorWidgetCounter(widgetType: String)

    fun getErrorWidgetCounter(widgetType: String): Int

    fun resetErrorWidgetCounter(widgetType: String)

    suspend fun isWidgetDiscoverabilityEnabled(): Result<Boolean>

    suspend fun markWidgetDiscoverabilityAsSeen()

    /** Saves the last notification permission state. */
    suspend fun saveLastNotificationPermissionState(value: String)

    /** Returns the last stored notification permission state, or null if never set. */
    fun getLastNotificationPermissionState(): String?

    suspend fun setStoryDotViewed(storyKey: Int)

    fun isStoryDotViewed(storyKey: Int): Boolean

    fun getHasUserSeenNotificationPrompt(): Boolean

    suspend fun saveHasUserSeenNotificationPrompt(value: Boolean)

    fun getHasUserSeenSystemGeneratedNotificationPrompt(): Boolean

    suspend fun saveHasUserSeenSystemGeneratedNotificationPrompt(value: Boolean)

    fun isCongratulationJourneyVisible(): Boolean

    suspend fun setVisibilityCongratulationJourney(isVisible: Boolean)

    fun isMaintenanceMessageViewed(): Boolean

    suspend fun setMaintenanceMessageViewed()

    /**
     * Stores an Int but reads back an Int?, so a caller must handle the case where no press is
     * recorded.
     */
    fun portfolioTradedNotificationPressed(autopilotSettings: Int)
    fun getPortfolioTradedNotificationPressed(): Int?
    fun clearPortfolioTradedNotificationPressed()

    suspend fun isPortfolioImportantMessageDismissed(tradeStateKey: String): Boolean

    suspend fun markPortfolioImportantMessageAsDismissed(tradeStateKey: String)

    /**
     * The check does not suspend, unlike setting and removing, and each deposit is tracked by its
     * own id.
     */
    fun isDepositInProgress(id: Int): Result<Boolean>
    suspend fun setDepositInProgress(id: Int): Result<NoResponse>
    suspend fun removeDepositInProgress(id: Int): Result<NoResponse>

    /** Returns the list of gift IDs that have already been shown to the user. */
    fun giftIdsPrompted(): List<String>

    /** Saves the list of gift IDs that have been shown to the user. */
    suspend fun setGiftIdsPrompted(value: List<String>)

    /**
     * markKeyLikeSeen and removeKeyLikeSeen both exist, so a seen key can be cleared and reported
     * as unseen again.
     */
    fun isKeySeen(key: OneTimeKey): Boolean

    suspend fun markKeyLikeSeen(key: OneTimeKey)

    suspend fun removeKeyLikeSeen(key: OneTimeKey)

    suspend fun getUpgradePromptSkipDate(): Instant?
    
    suspend fun saveUpgradePromptSkipDate(value: Instant)

    /**
     * Returns a single String although saving takes variant, rate and date, so callers get one
     * combined value rather than the separate fields.
     */
    fun getUserHasSentFeedback(): String

    suspend fun saveUserHasSentFeedback(variant: String, rate: Int, date: Long)

    fun getReviewPromptTrigger(): Int?

    suspend fun recordReviewPromptTrigger(key: Int?)
    suspend fun clearReviewPromptTrigger()

    /**
     * Hides the portfolio ranking copy for the given variant.
     */
    fun dismissPortfolioRankingCopy(variantName: String)

    /**
     * Returns true if the portfolio ranking copy is hidden for the given variant.
     */
    fun isPortfolioRankingHidden(variantName: String): Boolean

    /** Returns true if the user has already seen the Wrapped card. */
    fun isWrappedCardViewed(): Boolean

    /** Marks the Wrapped card as seen. */
    suspend fun setWrappedCardViewed()
}
