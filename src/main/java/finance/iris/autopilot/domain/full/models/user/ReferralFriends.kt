/*
 * Serializable model of a user's referrals and credit balance, where each referral's status is
 * worked out from whether it has a credit transaction and whether that transaction has an
 * activation time.
 */
package finance.iris.autopilot.domain.full.models.user

import kotlin.time.Instant

import kotlinx.serialization.Serializable

@Serializable
data class ReferralFriends(
    val referrals: List<Referral>?,
    val creditBalance: Double
) {
    @Serializable
    data class CreditBalanceTransaction(
        val creditBalanceTransactionKey: Int,
        val activatedAt: Instant?,
        val amount: Double,
        val createdAt: Instant?,
        val userKey: Int
    )

    @Serializable
    data class Referral(
        val creditBalanceTransaction: CreditBalanceTransaction?,
        val referredUser: ReferredUser,
    ) {
        /**
         * Computed on every read and has no backing field, so kotlinx.serialization neither writes
         * nor reads it.
         */
        val status: ReferralStatus
            get() = when {
                creditBalanceTransaction == null -> ReferralStatus.Pending
                // A transaction with a null activatedAt gives ReadyToClaim, and any non-null
                // activatedAt gives Claimed.
                creditBalanceTransaction.activatedAt == null -> ReferralStatus.ReadyToClaim
                else -> ReferralStatus.Claimed
            }
    }

    @Serializable
    data class ReferredUser(
        val userKey: Int?,
        val firstName: String?,
        val lastName: String?,
        val createdAt: Instant?,
    )
}
