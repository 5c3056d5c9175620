/*
 * Models a prompt shown to the user, carrying its key, type, text, lifetime, creation time and the
 * time it was viewed, and it serves as both a Request and a Response. The nested TypePrompt enum
 * sets the rules for each kind of prompt: the key string, whether it is shown immediately, its
 * lifetime and its start delay. fromString maps a stored name back to a type.
 */
package finance.iris.autopilot.domain.full.models.user

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

data class UserPrompt(
    val key: String = "",
    val typePrompt: TypePrompt = TypePrompt.UNKNOWN,
    val valuePrompt: String = "",
    val removeAfter: Duration,
    val showImmediately: Boolean = false,
    val createdAt: Instant = Clock.System.now(),
    val viewed: Instant? = null,
) : Response, Request {

    enum class TypePrompt : Request {
        INCOMPLETE_KYC,
        NEEDS_UPDATE_KYC,
        SHOW_HOLIDAY_PROMPT,
        SHOULD_SHOWN_GIFT_CLAIM,
        NOTIFICATION_PERMISSION,
        UPGRADE_TO_YEARLY,
        MISMATCH_RISK_TOLERANCE,
        RIA_AGREEMENT,
        SUBSCRIPTION_CANCELLED_KYC,
        MISSING_EDC_SIGNATURE,
        UNKNOWN;

        /**
         * Only INCOMPLETE_KYC and UPGRADE_TO_YEARLY put the value into the key, so different
         * values give different keys. For example, INCOMPLETE_KYC with "42" gives
         * "incomplete_kyc_42", and a null value gives "incomplete_kyc_null" through the string
         * template. Every other type ignores the value.
         */
        fun generateKey(value: String?): String {
            return when (this) {
                INCOMPLETE_KYC -> "incomplete_kyc_$value"
                UPGRADE_TO_YEARLY -> "upgrade_to_yearly_$value"
                UNKNOWN -> "other"
                NOTIFICATION_PERMISSION -> "notification_permission"
                RIA_AGREEMENT -> "ria_agreement"
                SUBSCRIPTION_CANCELLED_KYC -> "subscription_cancelled_kyc"
                NEEDS_UPDATE_KYC -> "needs_update_kyc"
                MISMATCH_RISK_TOLERANCE -> "mismatch_risk_tolerance"
                MISSING_EDC_SIGNATURE -> "missing_edc_signature"
                SHOULD_SHOWN_GIFT_CLAIM -> "should_shown_gift_claim"
                SHOW_HOLIDAY_PROMPT -> "show_holiday_prompt"
            }
        }

        fun isShowImmediately(): Boolean =
            when (this) {
                UPGRADE_TO_YEARLY,
                NOTIFICATION_PERMISSION,
                MISMATCH_RISK_TOLERANCE,
                SHOW_HOLIDAY_PROMPT,
                SHOULD_SHOWN_GIFT_CLAIM -> true

                else -> false
            }

        /**
         * Returns a lifetime for each type. For example, UPGRADE_TO_YEARLY gets 7 days, while
         * SUBSCRIPTION_CANCELLED_KYC and UNKNOWN get Duration.ZERO.
         */
        val duration: Duration
            get() = when (this) {
                UPGRADE_TO_YEARLY,
                NOTIFICATION_PERMISSION -> 7.days

                INCOMPLETE_KYC,
                NEEDS_UPDATE_KYC -> 12.hours

                MISMATCH_RISK_TOLERANCE,
                RIA_AGREEMENT,
                SHOULD_SHOWN_GIFT_CLAIM,
                SHOW_HOLIDAY_PROMPT,
                MISSING_EDC_SIGNATURE -> 15.minutes

                SUBSCRIPTION_CANCELLED_KYC,
                UNKNOWN,
                -> Duration.ZERO
            }

        /**
         * Most types get 2 seconds. Only UPGRADE_TO_YEARLY, UNKNOWN and NOTIFICATION_PERMISSION
         * get 6 seconds.
         */
        val delayInitialization: Duration
            get() = when (this) {
                INCOMPLETE_KYC,
                RIA_AGREEMENT,
                SUBSCRIPTION_CANCELLED_KYC,
                NEEDS_UPDATE_KYC,
                MISMATCH_RISK_TOLERANCE,
                MISSING_EDC_SIGNATURE,
                SHOULD_SHOWN_GIFT_CLAIM,
                SHOW_HOLIDAY_PROMPT,
                -> 2.seconds

                UPGRADE_TO_YEARLY,
                UNKNOWN,
                NOTIFICATION_PERMISSION -> 6.seconds
            }

        companion object {
            /**
             * The match is exact and case-sensitive, so null or "incomplete_kyc" gives UNKNOWN.
             */
            fun fromString(value: String?): TypePrompt = entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
