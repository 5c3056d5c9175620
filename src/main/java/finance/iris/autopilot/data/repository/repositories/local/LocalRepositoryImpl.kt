/*
 * Stores small per-user UI flags, counters, timestamps and cached broker agreement data as
 * key-value entries. Most entries go through SharedRealmHelper under string keys, some with a
 * time-to-live. Two keys are kept in an injected plain SharedPreferences instead. Each getter
 * reads back the key its matching setter writes, and the value is held as a Boolean, Int, Long or
 * string: Boolean text, JSON, or List.toString output. A missing entry maps to a default chosen
 * per method, so two readers of the same key can disagree on absence. Overrides that are not
 * suspending and need to write wrap their body in runBlocking, and removeLocalData clears only a
 * fixed set of keys.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package finance.iris.autopilot.data.repository.repositories.local

import android.content.SharedPreferences

import androidx.core.content.edit

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.helper.fromJson
import finance.iris.autopilot.data.helper.toJson
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfolioEntity
import finance.iris.autopilot.domain.full.annotations.NormalSharedPreferences
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import javax.inject.Inject

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Uses two stores: sharedRealmHelper for almost every entry, and normalSharedPreferences only for
 * the traded-notification id and the market-status refresh time.
 */
class LocalRepositoryImpl @Inject constructor(
    private val sharedRealmHelper: SharedRealmHelper,
    @NormalSharedPreferences private val normalSharedPreferences: SharedPreferences,
) :
    LocalRepository {
    /**
     * A missing entry reads as true, so the permission card shows until
     * updateVisibilityPermissionInPilot stores false. getIsPermissionInPilotVisible reads the same
     * key as Boolean text and defaults to false instead.
     */
    override suspend fun isPermissionInPilotVisible(): Result<Boolean> {
        return Result.success(sharedRealmHelper.getBoolean("isPermissionInPilotVisible") ?: true)
    }

    override suspend fun updateVisibilityPermissionInPilot(visible: Boolean): Result<NoResponse> {
        // A write here, unlike saveIsPermissionInPilotVisible, stores a Boolean under the same key
        // and replaces any earlier value.
        sharedRealmHelper.putBoolean("isPermissionInPilotVisible", visible, 7.days) // save in cache for 7 days
        return Result.success(NoResponse())
    }

    /**
     * Defaults to true when nothing is stored. The updater passes no ttl, so the stored choice has
     * no expiry set here.
     */
    override suspend fun isSelectPilotDotVisible(): Result<Boolean> {
        return Result.success(sharedRealmHelper.getBoolean("isSelectPilotDotVisible") ?: true)
    }

    override suspend fun updateVisibilitySelectPilotDot(visible: Boolean): Result<NoResponse> {
        sharedRealmHelper.putBoolean("isSelectPilotDotVisible", visible)
        return Result.success(NoResponse())
    }

    /**
     * True when absent. dismissUpgradeToYearly stores false for 7 days, and
     * removeStatusUpgradeToYearly deletes the entry so this reads true again.
     */
    override suspend fun isUpgradeToYearlyVisible(): Result<Boolean> {
        return Result.success(sharedRealmHelper.getBoolean("isUpgradeToYearlyVisible") ?: true)
    }

    override suspend fun isPortfolioImportantMessageDismissed(strategyId: String): Boolean {
        // The key is built per strategy: strategyId "s1" gives "important_modal_s1", so dismissing
        // one strategy's message leaves the others unaffected.
        return sharedRealmHelper.getBoolean("important_modal_$strategyId").orEmpty()
    }

    override suspend fun markPortfolioImportantMessageAsDismissed(strategyId: String) {
        // The dismissal is stored with a 30-day ttl.
        sharedRealmHelper.putBoolean("important_modal_$strategyId", true, ttl = 30.days)
    }

    /**
     * runBlocking blocks the calling thread until the read and write finish, which lets this
     * non-suspending override use the helper. A stored count of 2 becomes 3, and a missing count
     * goes through orEmpty before 1 is added.
     */
    override fun incrementErrorWidgetCounter(widgetType: String) = runBlocking {
        val key = CacheKeys.errorWidgetCounterKey(widgetType)
        val currentCount = sharedRealmHelper.getInt(key).orEmpty()
        sharedRealmHelper.putInt(key, currentCount + 1)
    }

    /**
     * Reads the same CacheKeys key that incrementErrorWidgetCounter writes, so counts are kept
     * separately for each widgetType.
     */
    override fun getErrorWidgetCounter(widgetType: String): Int {
        val key = CacheKeys.errorWidgetCounterKey(widgetType)
        return sharedRealmHelper.getInt(key).orEmpty()
    }

    /**
     * Deletes the counter entry rather than writing 0, so the next increment starts from the
     * missing-entry fallback.
     */
    override fun resetErrorWidgetCounter(widgetType: String) = runBlocking {
        val key = CacheKeys.errorWidgetCounterKey(widgetType)
        sharedRealmHelper.remove(key)
    }

    override suspend fun updateStateTapMeCard(visible: Boolean): Result<NoResponse> {
        // Writes a Boolean. isVisibleTapMeOverlay reads this Boolean and defaults to true, while
        // getIsVisibleTapMeOverlay reads Boolean text and defaults to false.
        sharedRealmHelper.putBoolean(key = "isVisibleTapMeOverlay", value = visible)
        return Result.success(NoResponse())
    }

    override suspend fun saveLpoaAgreement(
        status: LPOAStatus,
        eventTimestamp: Instant?,
        brokerName: BrokerName,
    ) {
        // Keeps one LPOA status per broker by suffixing the broker enum name, serialized as JSON
        // with the timestamp in epoch milliseconds or null. The entry has a 30-minute ttl, so
        // getLpoaAgreement returns null once the cache drops it.
        sharedRealmHelper.putString(
            key = "base_lpoa_agreement_" + brokerName.name,
            value = SlaveAutoPilotPortfolioEntity.LPOAStatus(
                status = status.name,
                eventTimestamp = eventTimestamp?.toEpochMilliseconds()
            ).toJson(),
            ttl = 30.minutes
        )
    }

    /**
     * Reverses saveLpoaAgreement and returns null when no string is stored or the JSON yields no
     * object.
     */
    override fun getLpoaAgreement(brokerName: BrokerName): PortfolioLPOAStatus? {
        val response = sharedRealmHelper.getString("base_lpoa_agreement_" + brokerName.name)
        val structure = response?.fromJson<SlaveAutoPilotPortfolioEntity.LPOAStatus>()
        return structure?.let {
            // This return exits getLpoaAgreement with the same value the let would produce. An
            // entry saved with eventTimestamp 1000 ms comes back as
            // Instant.fromEpochMilliseconds(1000), and a null timestamp stays null.
            return PortfolioLPOAStatus(
                lpoaStatus = LPOAStatus.fromString(value = it.status),
                eventTimestamp = it.eventTimestamp?.let { timestamp ->
                    return@let Instant.fromEpochMilliseconds(timestamp)
                }
            )
        }
    }

    override suspend fun saveLpoaUrlAgreement(
        brokerName: BrokerName,
        portfolioKey: Int,
        returnUrl: String?,
        url: String
    ) {
        // The key combines broker name, portfolioKey and returnUrl, so the getter and remover must
        // pass the same three values. The ttl of 4 minutes plus 30 seconds is 270 seconds.
        sharedRealmHelper.putString(key = CacheKeys.baseLpoaUrlAgreementKey(brokerName.name, portfolioKey, returnUrl), value = url, ttl = 4.minutes + 30.seconds)
    }

    /**
     * Returns null when no URL was saved for this exact broker, portfolio and returnUrl
     * combination, or when the entry is gone.
     */
    override fun getLpoaUrlAgreement(brokerName: BrokerName, portfolioKey: Int, returnUrl: String?): String? {
        return sharedRealmHelper.getString(CacheKeys.baseLpoaUrlAgreementKey(brokerName.name, portfolioKey, returnUrl))
    }

    override suspend fun removeLpoaUrlAgreement(brokerName: BrokerName, portfolioKey: Int, returnUrl: String?) {
        sharedRealmHelper.remove(CacheKeys.baseLpoaUrlAgreementKey(brokerName.name, portfolioKey, returnUrl))
    }

    override suspend fun saveHasUserDataBase(hasUserDataBase: Boolean) {
        // Stored as the text "true" or "false" rather than as a Boolean.
        sharedRealmHelper.putString(key = "hasUserDataBase", value = hasUserDataBase.toString())
    }

    override suspend fun getHasUserDataBase(): Boolean {
        // String.toBoolean is true only for "true" in any letter case, so a missing entry and any
        // other text both give false.
        return sharedRealmHelper.getString("hasUserDataBase")?.toBoolean() ?: false
    }

    /**
     * Reads the key as Boolean text with a false default. isPermissionInPilotVisible reads it as a
     * Boolean with a true default.
     */
    override suspend fun getIsPermissionInPilotVisible(): Boolean {
        return sharedRealmHelper.getString("isPermissionInPilotVisible")?.toBoolean() ?: false
    }

    override suspend fun saveIsPermissionInPilotVisible(isVisible: Boolean) {
        // Same 7-day ttl as updateVisibilityPermissionInPilot, but the value is written as text.
        sharedRealmHelper.putString(
            key = "isPermissionInPilotVisible",
            value = isVisible.toString(),
            ttl = 7.days
        )
    }

    override suspend fun getIsSelectPilotDotVisible(): Boolean {
        return sharedRealmHelper.getString("isSelectPilotDotVisible")?.toBoolean() ?: false
    }

    override suspend fun saveIsSelectPilotDotVisible(isVisible: Boolean) {
        sharedRealmHelper.putString(key = "isSelectPilotDotVisible", value = isVisible.toString())
    }

    /**
     * Absence gives false here but true in isUpgradeToYearlyVisible, which reads the same key.
     */
    override suspend fun getIsUpgradeToYearlyVisible(): Boolean {
        return sharedRealmHelper.getString("isUpgradeToYearlyVisible")?.toBoolean() ?: false
    }

    override suspend fun getIsVisibleTapMeOverlay(): Boolean {
        return sharedRealmHelper.getString("isVisibleTapMeOverlay")?.toBoolean() ?: false
    }

    override suspend fun saveIsUpgradeToYearlyVisible(isVisible: Boolean) {
        sharedRealmHelper.putString(
            key = "isUpgradeToYearlyVisible",
            value = isVisible.toString(),
            ttl = 7.days
        )
    }

    override suspend fun saveIsVisibleTapMeOverlay(isVisible: Boolean) {
        sharedRealmHelper.putString(key = "isVisibleTapMeOverlay", value = isVisible.toString())
    }

    /**
     * The true argument is passed through to the helper unchanged. Returns null when no entry
     * exists.
     */
    override fun getMissingOnboardingSteps(): List<String>? {
        val stepsString =
            sharedRealmHelper.getString("missingOnboardingSteps", true) ?: return null

        // "[a, b]" becomes "a, b" and splits into ["a", "b"]. "[]" leaves an empty string that
        // splits into [""], and the filter turns it into an empty list. A step containing ", "
        // would come back split into several items.
        return try {
            // Parses the List.toString() form written by setMissingOnboardingSteps
            stepsString.removePrefix("[").removeSuffix("]").split(", ").filter {
                it.isNotEmpty()
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * List.toString joins the items with ", " inside brackets, which is the form
     * getMissingOnboardingSteps parses.
     */
    override suspend fun setMissingOnboardingSteps(steps: List<String>) {
        sharedRealmHelper.putString(key = "missingOnboardingSteps", value = steps.toString())
    }

    override fun removeMissingOnboardingSteps() = runBlocking {
        sharedRealmHelper.remove("missingOnboardingSteps")
    }

    /**
     * A non-null skipDate is stored as a Long first. With null nothing is written and the current
     * value is only read back. The result goes through orEmpty when the key holds no Long.
     */
    override suspend fun upgradePromptSkipDate(skipDate: Long?): Result<Long> {
        skipDate?.let { sharedRealmHelper.putLong("upgradePromptSkipDate", it) }
        val key = sharedRealmHelper.getLong("upgradePromptSkipDate")
        return Result.success(key.orEmpty())
    }

    /**
     * Writes the same key as upgradePromptSkipDate, but as a JSON-encoded Instant string instead
     * of a Long.
     */
    override suspend fun saveUpgradePromptSkipDate(skipDate: Instant) {
        sharedRealmHelper.putString(
            key = "upgradePromptSkipDate",
            value = Json.encodeToString(Instant.serializer(), skipDate)
        )
    }

    /**
     * Decodes the JSON string written by saveUpgradePromptSkipDate. A missing entry gives null,
     * and text that is not a valid encoded Instant makes decodeFromString throw.
     */
    override suspend fun getUpgradePromptSkipDate(): kotlin.time.Instant? {
        val skipDateStr = sharedRealmHelper.getString("upgradePromptSkipDate")
        val skipDate = skipDateStr?.let {
            Json.decodeFromString(Instant.serializer(), it)
        }
        return skipDate
    }


    override suspend fun isWidgetDiscoverabilityEnabled(): Result<Boolean> {
        // The stored flag means the prompt was seen, so it is negated. After
        // markWidgetDiscoverabilityAsSeen this returns false, and with no entry it returns true.
        return Result.success(sharedRealmHelper.getBoolean("isVisibleWidgetDiscoverability", true)?.not() ?: true)
    }

    override suspend fun markWidgetDiscoverabilityAsSeen() {
        sharedRealmHelper.putBoolean("isVisibleWidgetDiscoverability", true)
    }

    /**
     * A null index is passed through orEmpty before storing, and the trigger is kept for 15 days.
     */
    override suspend fun recordReviewPromptTrigger(promptConditionIndex: Int?) {
        sharedRealmHelper.putInt(
            "recordReviewPromptTrigger",
            value = promptConditionIndex.orEmpty(),
            ttl = 15.days
        )
    }

    override suspend fun clearReviewPromptTrigger() {
        sharedRealmHelper.remove("recordReviewPromptTrigger")
    }

    /**
     * Stores false. isSimulatedDisclosureAutoPromptEnabled defaults to true until this call.
     */
    override suspend fun disableAutoPromptSimulateDisclosure() {
        sharedRealmHelper.putBoolean("autoPromptSimulateDisclosure", false)
    }

    override fun getTemporalRiskFilterSelected(): String? {
        return sharedRealmHelper.getString("temporal_risk_filter_selected")
    }

    /**
     * filterName may be null and is passed to the helper as is.
     */
    override suspend fun setTemporalRiskFilterSelected(filterName: String?) {
        sharedRealmHelper.putString(
            key = "temporal_risk_filter_selected",
            value = filterName
        )
    }

    override fun getReviewPromptTrigger(): Int? {
        val trigger = sharedRealmHelper.getInt("recordReviewPromptTrigger")
        // A stored 0 and a missing entry both come back as null, so index 0 reads the same as no
        // recorded trigger.
        return if (trigger == 0) null else trigger
    }

    override fun isSimulatedDisclosureAutoPromptEnabled(): Result<Boolean> {
        return Result.success(sharedRealmHelper.getBoolean("autoPromptSimulateDisclosure", true) ?: true)
    }

    override fun isKeySeen(key: OneTimeKey): Boolean {
        // Each OneTimeKey gets its own entry derived from its enum name, and markKeyLikeSeen and
        // removeKeyLikeSeen use the same derived key.
        val seenKey = CacheKeys.oneTimeKeySeenKey(key.name)
        return sharedRealmHelper.getBoolean(seenKey).orEmpty()
    }

    override suspend fun removeKeyLikeSeen(key: OneTimeKey) {
        val seenKey = CacheKeys.oneTimeKeySeenKey(key.name)
        sharedRealmHelper.remove(seenKey)
    }

    override suspend fun markKeyLikeSeen(key: OneTimeKey) {
        val seenKey = CacheKeys.oneTimeKeySeenKey(key.name)
        sharedRealmHelper.putBoolean(seenKey, true)
    }

    override suspend fun removeStatusUpgradeToYearly(): Result<NoResponse> {
        sharedRealmHelper.remove("isUpgradeToYearlyVisible")
        return Result.success(NoResponse())
    }

    override suspend fun dismissUpgradeToYearly(): Result<NoResponse> {
        // The dismissal is kept for 7 days and stored as a Boolean false.
        sharedRealmHelper.putBoolean("isUpgradeToYearlyVisible", false, 7.days)
        return Result.success(NoResponse())
    }

    override suspend fun getUserHasSeenContactsPermissionPrompt(): Boolean {
        return sharedRealmHelper.getString("userHasSeenContactsPermissionPrompt")?.toBoolean() ?: false
    }

    override suspend fun saveUserHasSeenContactsPermissionPrompt(hasSeen: Boolean) {
        sharedRealmHelper.putString(key = "userHasSeenContactsPermissionPrompt", value = hasSeen.toString())
    }

    override fun getUserHasSentFeedback(): String {
        // Returns either the dash-separated string written by saveUserHasSentFeedback or a value
        // derived from the older Boolean form.
        val result = sharedRealmHelper.getString("userHasSentFeedback")
        if (result.isNullOrEmpty()) {
            // Falls back to a boolean flag stored under the same key
            val oldValue = sharedRealmHelper.getBoolean("userHasSentFeedback")
            // A legacy true maps to a fixed string in the same dash-separated shape, and anything
            // else maps to "".
            return if (oldValue == true) {
                "BASELINE-5-9999999"
            } else {
                ""
            }
        }
        return result
    }

    override suspend fun saveUserHasSentFeedback(variant: String, rate: Int, date: Long) {
        // For example, variant "A", rate 4 and date 3 are stored as "A-4-3".
        val hasVisibleFlow = "$variant-${rate}-$date"
        sharedRealmHelper.putString(
            key = "userHasSentFeedback",
            value = hasVisibleFlow
        )
    }

    override fun getHasUserSeenNotificationPrompt(): Boolean {
        return sharedRealmHelper.getString("hasUserSeenNotificationPrompt")?.toBoolean() ?: false
    }

    override fun getHasUserSeenSystemGeneratedNotificationPrompt(): Boolean {
        return sharedRealmHelper.getString("hasUserSeenSystemGeneratedNotificationPrompt")?.toBoolean()
            ?: false
    }

    override suspend fun saveHasUserSeenNotificationPrompt(hasSeen: Boolean) {
        sharedRealmHelper.putString(key = "hasUserSeenNotificationPrompt", value = hasSeen.toString())
    }

    override suspend fun saveHasUserSeenSystemGeneratedNotificationPrompt(hasSeen: Boolean) {
        sharedRealmHelper.putString(
            key = "hasUserSeenSystemGeneratedNotificationPrompt",
            value = hasSeen.toString()
        )
    }

    override suspend fun incrementLoggedInAppOpenCount(): Result<NoResponse> {
        // A missing count starts at 0, so the first call stores 1. The read and write are separate
        // steps, so concurrent calls can both read the same value.
        val currentCount = sharedRealmHelper.getInt("LoggedInAppOpenCount") ?: 0
        val newCount = currentCount + 1
        sharedRealmHelper.putInt("LoggedInAppOpenCount", newCount)
        return Result.success(NoResponse())
    }

    override suspend fun getLoggedInAppOpenCount(): Result<Int> {
        val count = sharedRealmHelper.getInt("LoggedInAppOpenCount") ?: 0
        return Result.success(count)
    }

    override fun getUserHasDismissRiaPrompt(): Boolean {
        return sharedRealmHelper.getBoolean("userHasDismissRiaPrompt").orEmpty()
    }

    override suspend fun setUserHasDismissRiaPrompt() {
        sharedRealmHelper.putBoolean("userHasDismissRiaPrompt", true)
    }

    /**
     * Blocks the caller until the write completes. The variant name is part of the key, so hiding
     * one variant leaves the others visible.
     */
    override fun dismissPortfolioRankingCopy(variantName: String) = runBlocking {
        val key = "portfolioRankingHidden-$variantName"
        sharedRealmHelper.putBoolean(key = key, value = true)
    }

    override fun isPortfolioRankingHidden(variantName: String): Boolean {
        val key = "portfolioRankingHidden-$variantName"
        return sharedRealmHelper.getBoolean(key).orEmpty()
    }

    /**
     * Parses the JSON Instant written by saveAppReviewPromptLastShown, and returns null when none
     * is stored.
     */
    override fun getAppReviewPromptLastShown(): Instant? {
        val lastShownStr = sharedRealmHelper.getString("appReviewPromptLastShown")
        return lastShownStr?.let { Json.decodeFromString(Instant.serializer(), it) }
    }

    override suspend fun saveAppReviewPromptLastShown(lastShown: Instant) {
        val lastShownStr = Json.encodeToString(Instant.serializer(), lastShown)
        sharedRealmHelper.putString(key = "appReviewPromptLastShown", value = lastShownStr)
    }

    override fun getAppOpenCount(): Int {
        // A missing entry counts as 0 opens. saveAppOpenCount overwrites the whole value, so
        // callers compute the new count themselves.
        return sharedRealmHelper.getInt("appOpenCount") ?: 0
    }

    override suspend fun saveAppOpenCount(count: Int) {
        sharedRealmHelper.putInt("appOpenCount", value = count)
    }

    override suspend fun saveLastNotificationPermissionState(state: String) {
        sharedRealmHelper.putString(key = "lastNotificationPermissionState", value = state)
    }

    override fun getLastNotificationPermissionState(): String? {
        return sharedRealmHelper.getString("lastNotificationPermissionState")
    }

    override suspend fun updateVisibilityAnnouncement(announcementId: Int): Result<NoResponse> {
        // Hiding stores false for this announcement id. isVisibleAnnouncement treats a missing
        // entry as visible, so each new id shows until this call.
        sharedRealmHelper.putBoolean(key = "VisibilityAnnouncement_Pilot_$announcementId", value = false)
        return Result.success(NoResponse())
    }

    override suspend fun isVisibleAnnouncement(announcementId: Int): Result<Boolean> {
        val key = "VisibilityAnnouncement_Pilot_$announcementId"
        return Result.success(sharedRealmHelper.getBoolean(key) ?: true)
    }

    /**
     * True only if setDepositInProgress stored true for this institution. A missing entry reads as
     * false.
     */
    override fun isDepositInProgress(institutionId: Int): Result<Boolean> {
        val key = CacheKeys.depositInProgressKey(institutionId)
        val result = sharedRealmHelper.getBoolean(key)
        return Result.success(result ?: false)
    }

    override suspend fun removeDepositInProgress(institutionId: Int): Result<NoResponse> {
        val key = CacheKeys.depositInProgressKey(institutionId)
        // This deletes the key, so isDepositInProgress reads false and a later
        // setDepositInProgress finds no entry and writes again.
        sharedRealmHelper.remove(key)
        return Result.success(NoResponse())
    }

    override suspend fun setDepositInProgress(institutionId: Int): Result<NoResponse> {
        val key = CacheKeys.depositInProgressKey(institutionId)
        // This writes only when no entry exists. removeDepositInProgress deletes the entry, so
        // after a removal this call sets the flag back to true.
        if (sharedRealmHelper.getBoolean(key) == null) {
            // If an entry already exists, whatever its value, it is left untouched.
            sharedRealmHelper.putBoolean(CacheKeys.depositInProgressKey(institutionId), true)
        }
        return Result.success(NoResponse())
    }

    override fun isCongratulationJourneyVisible(): Boolean {
        // The second argument is passed to the helper unchanged, and a null result goes through
        // orEmpty.
        return sharedRealmHelper.getBoolean("congratulationJourneyVisible", true).orEmpty()
    }

    override suspend fun setVisibilityCongratulationJourney(visibility: Boolean) {
        sharedRealmHelper.putBoolean("congratulationJourneyVisible", visibility)
    }

    /**
     * Deletes a fixed list of global keys plus every per-institution refresh entry. LPOA entries,
     * error counters, per-key one-time flags and the two SharedPreferences values are not removed
     * here.
     */
    override suspend fun removeLocalData() {
        sharedRealmHelper.remove("hasUserSeenNotificationPrompt")
        sharedRealmHelper.remove("isUpgradeToYearlyVisible")
        sharedRealmHelper.remove("isVisibleTapMeOverlay")
        sharedRealmHelper.remove("isSelectPilotDotVisible")
        sharedRealmHelper.remove("isPermissionInPilotVisible")
        sharedRealmHelper.remove("missingOnboardingSteps")
        sharedRealmHelper.remove("upgradePromptSkipDate")
        sharedRealmHelper.remove("congratulationJourneyVisible")
        sharedRealmHelper.remove("getInstitutionsNeedingRefresh")
        sharedRealmHelper.remove("hasUserSeenSystemGeneratedNotificationPrompt")
        sharedRealmHelper.remove("hasUserDataBase")
        sharedRealmHelper.remove("userHasDismissRiaPrompt")
        sharedRealmHelper.remove("appOpenCount")
        sharedRealmHelper.remove("userHasSentFeedback")
        sharedRealmHelper.remove("user_login_zendesk_timestamp")
        sharedRealmHelper.remove("appReviewPromptLastShown")
        sharedRealmHelper.remove("lastNotificationPermissionState")
        // Per-institution entries are stored under these key prefixes
        listOf("getRefreshTokenBrokerServiceByInstitution_", "getRefreshTokenFailureCountByInstitution_").forEach { prefix ->
            sharedRealmHelper.dao.getKeysContaining(prefix)
                .filter { it.startsWith(prefix) }
                .forEach { sharedRealmHelper.dao.deleteByKey(it) }
        }
        // This key is cleared after the prefix loop, and it does not match either prefix.
        sharedRealmHelper.remove("is_security_enabled")
    }

    override suspend fun isVisibleTapMeOverlay(): Result<Boolean> {
        val key = "isVisibleTapMeOverlay"
        // Reads the Boolean written by updateStateTapMeCard and treats a missing entry as visible.
        val result = sharedRealmHelper.getBoolean(key = key) ?: true
        return Result.success(result)
    }

    override fun getPortfolioTradedNotificationPressed(): Int? {
        val id =
            normalSharedPreferences.getInt(
                "portfolio_traded_notification_pressed",
                -1
            )
        // -1 marks that no id was stored, so an id that really is -1 also reads back as null.
        return if (id == -1) {
            null
        } else {
            id
        }
    }

    override fun portfolioTradedNotificationPressed(id: Int) {
        // The edit block applies the change when it finishes, replacing any earlier id.
        normalSharedPreferences.edit {
            putInt("portfolio_traded_notification_pressed", id)
        }
    }

    override fun clearPortfolioTradedNotificationPressed() {
        normalSharedPreferences.edit {
            remove("portfolio_traded_notification_pressed")
        }
    }

    override fun getLastMarketStatusRefreshAt(): Long {
        // When nothing is stored, returns the epoch milliseconds of Instant.DISTANT_PAST, so any
        // elapsed-time check treats the last refresh as very old.
        return normalSharedPreferences.getLong(
            "last_market_status_refresh_at",
            Instant.DISTANT_PAST.toEpochMilliseconds()
        )
    }

    override suspend fun setLastMarketStatusRefreshAt(instant: Instant) {
        normalSharedPreferences.edit {
            putLong("last_market_status_refresh_at", instant.toEpochMilliseconds())
        }
    }

    override suspend fun setPrinterAnimationViewed() {
        // The flag is stored with a 30-day ttl. isPrinterAnimationViewed reads it through orEmpty.
        sharedRealmHelper.putBoolean("printerAnimationViewed", true, 30.days)
    }

    override fun isPrinterAnimationViewed(): Boolean {
        return sharedRealmHelper.getBoolean("printerAnimationViewed").orEmpty()
    }

    override suspend fun setWrappedCardViewed() {
        sharedRealmHelper.putBoolean("wrappedCardViewed", true, 30.days)
    }

    override fun isWrappedCardViewed(): Boolean {
        return sharedRealmHelper.getBoolean("wrappedCardViewed").orEmpty()
    }

    override suspend fun setStoryDotViewed(storyId: Int) {
        // The stored value is never read. isStoryDotViewed only checks that the key exists, so the
        // 7-day ttl governs how long the dot counts as viewed.
        sharedRealmHelper.putInt("portfolioTradedViewed-$storyId", storyId, 7.days)
    }

    override fun isStoryDotViewed(storyId: Int): Boolean {
        // Only the presence of the entry for this storyId matters, not its value.
        return sharedRealmHelper.getInt("portfolioTradedViewed-$storyId") != null
    }

    override fun isOnboardingBrokerageViewed(): Boolean {
        return sharedRealmHelper.getBoolean("onboarding_brokerage_viewed").orEmpty()
    }

    override suspend fun setOnboardingBrokerageViewed() {
        sharedRealmHelper.putBoolean("onboarding_brokerage_viewed", true)
    }

    override suspend fun setMaintenanceMessageViewed() {
        // Viewed status is kept for 7 days, and isMaintenanceMessageViewed reads it through
        // orEmpty.
        sharedRealmHelper.putBoolean("maintenanceMessageViewed", true, 7.days)
    }

    override fun isMaintenanceMessageViewed(): Boolean {
        return sharedRealmHelper.getBoolean("maintenanceMessageViewed").orEmpty()
    }

    override fun giftIdsPrompted(): List<String> {
        // Decodes the JSON list written by setGiftIdsPrompted. A missing entry or a null decode
        // result gives an empty list.
        val json = sharedRealmHelper.getString("giftIdsPrompted")
        return json?.fromJson<List<String>>() ?: emptyList()
    }

    override suspend fun setGiftIdsPrompted(giftIds: List<String>) {
        // Replaces the whole stored list, so to add an id a caller reads giftIdsPrompted, appends,
        // and saves the full list.
        val json = giftIds.toJson()
        sharedRealmHelper.putString(key = "giftIdsPrompted", value = json)
    }


}
