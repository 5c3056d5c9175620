/*
 * Holds a required user key plus optional string profile fields, each defaulting to null; identify
 * hands it to the dispatcher as given.
 */
package finance.iris.autopilot.sdk.mobile.api

data class UserIdentity(
    val userKey: String,
    val email: String? = null,
    val displayName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val userTrackingId: String? = null,
    val teamsSubscribedTo: String? = null,
    val activePortfolioKeys: String? = null,
    val subscriptions: String? = null,
    val kycStatus: String? = null,
)
