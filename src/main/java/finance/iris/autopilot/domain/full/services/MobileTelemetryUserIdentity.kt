package finance.iris.autopilot.domain.full.services

/**
 * User identity handed to the mobile SDK telemetry.
 */
data class MobileTelemetryUserIdentity(
    val userKey: String,
    val userTrackingId: String?,
    val firstName: String?,
    val lastName: String?,
    val displayName: String?,
    val email: String?,
    val phoneNumber: String?,
    val subscriptionsCsv: String,
    val activePortfolioKeysCsv: String,
)
