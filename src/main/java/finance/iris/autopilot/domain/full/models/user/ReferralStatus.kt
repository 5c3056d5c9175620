/*
 * Referral states declared as Pending, ReadyToClaim, Claimed; this order fixes their ordinal
 * values.
 */
package finance.iris.autopilot.domain.full.models.user

enum class ReferralStatus {
    Pending,
    ReadyToClaim,
    Claimed
}
