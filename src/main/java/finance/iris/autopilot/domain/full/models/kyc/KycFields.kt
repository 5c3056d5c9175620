/*
 * Names KYC fields by rawName, which equals each constant's name, and includes an ALL entry.
 */
package finance.iris.autopilot.domain.full.models.kyc

enum class KycFields(val rawName: String) {
    RISK_LEVEL("RISK_LEVEL"),
    INVESTMENT_OBJECTIVE("INVESTMENT_OBJECTIVE"),
    LIQUID_NET_WORTH("LIQUID_NET_WORTH"),
    ANNUAL_INCOME("ANNUAL_INCOME"),
    OWN_5_PERCENT_OF_PUBLICLY_TRADED_COMPANY("OWN_5_PERCENT_OF_PUBLICLY_TRADED_COMPANY"),
    BROKERAGE_EMPLOYED_BY("BROKERAGE_EMPLOYED_BY"),
    ALL("ALL");

    companion object {
        /**
         * Unlike the other parsers here, this returns null for unmatched text instead of a
         * fallback constant, so callers must handle null.
         */
        fun fromString(rawName: String): KycFields? {
            return entries.find { it.rawName == rawName }
        }
    }
}
