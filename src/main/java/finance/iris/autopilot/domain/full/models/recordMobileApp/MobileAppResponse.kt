/*
 * Pairs an integer mobile app key with its AppPackage entry.
 */
package finance.iris.autopilot.domain.full.models.recordMobileApp

data class MobileAppResponse(
    val mobileAppKey: Int,
    val app: AppPackage
)
