/*
 * Declares remote configuration access as one suspending fetch that returns a nullable Boolean,
 * plus flag, threshold and option reads that are plain properties and functions and do not
 * suspend. skipIntervalDelay defaults to false.
 */
package finance.iris.autopilot.domain.base.services

interface BaseRemoteConfigService {
    suspend fun fetchAllRemoteConfig(skipIntervalDelay: Boolean = false): Boolean?
    val isIntercomEnabled: Boolean
    /**
     * The thresholds are Doubles, while the option getters below return Strings.
     */
    val nAutopilotingThreshold: Double
    val totalAUMThreshold: Double
    fun autopilotHolidaysEnabled(): Boolean
    fun brokerDisclosuresEnabled(): Boolean
    fun disclaimerOnReviewPilotEnabled(): Boolean
    fun revampedDisclosuresEnabled(): Boolean
    fun discoverPortfoliosPageOption(): String
    fun discoverPortfolioRiskFilterEnabled(): Boolean
    fun getShareOption(): String
    fun getReviewPilotViewOption(): String
    fun isRoundedPricingPage(): Boolean
    fun selectPortfolioButtonTitle(): String
    fun welcomeScreenReimaginedOption(): String
    fun attributionOnboardingOnly(): Boolean
}
