/*
 * Lists the challenge kinds that connecting to an institution can raise.
 */
package finance.iris.autopilot.domain.full.models.broker

enum class InstitutionConnectChallengeType {
    SMS, PROMPT, EMAIL, APP, SECURITY_QUESTION, TRADE_LOGIN, CAPTCHA, INVALID_ACCOUNT_CREDENTIALS;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "sms" or an unknown name returns null rather
         * than throwing.
         */
        fun from(value: String): InstitutionConnectChallengeType? =
            entries.firstOrNull { it.name == value }
    }
}
