/*
 * Response model carrying a credit balance and an optional sign-up reward, which pairs a credit
 * transaction type reused from ReferralFriends with the sponsoring user.
 */
package finance.iris.autopilot.domain.full.models.user

import finance.iris.autopilot.domain.base.base.entities.Response

data class ReferralRewards(
    val creditBalance: Double,
    val signUpReward: SignUpReward?
): Response {
    /**
     * Every field is nullable, so callers must handle partial sponsor details.
     */
    data class SponsorUser(
        val firstName: String?,
        val lastName: String?,
        val userKey: Int?,
    )

    /**
     * Each part is nullable on its own, so a reward may lack its transaction, its sponsor or both.
     */
    data class SignUpReward(
        val creditBalanceTransaction: ReferralFriends.CreditBalanceTransaction?,
        val sponsorUser: SponsorUser?,
    )

}
