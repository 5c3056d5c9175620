/*
 * Agreement kinds a user can have, parsed from text with an unknown fallback.
 */
package finance.iris.autopilot.domain.full.models.user

enum class AgreementNameType {
    BROKERAGE_CONNECTION_AGREEMENT,
    RIA_AGREEMENT,
    ELECTRONIC_CONSENT_DISCLOSURE,
    UNKNOWN_AGREEMENT;

    companion object {
        /**
         * Match is exact and case-sensitive, so "ria_agreement" or any unlisted name gives
         * UNKNOWN_AGREEMENT.
         */
        fun fromString(value: String): AgreementNameType =
            entries.find { it.name == value } ?: UNKNOWN_AGREEMENT
    }
}
