/*
 * Enumerates the auto-pilot feature kinds and parses names into them, with UNKNOWN as the
 * fallback.
 */
package finance.iris.autopilot.domain.full.models.broker

enum class FeatureType {
    FIDELITY_AUTO_PILOT,
    SCHWAB_AUTO_PILOT,
    MERILL_EDGE_AUTO_PILOT,
    INTERACTIVE_AUTO_PILOT,
    JP_MORGAN_AUTO_PILOT,
    FIRST_TRADE_AUTO_PILOT,
    ETRADE_AUTO_PILOT,
    TASTY_WORKS_AUTO_PILOT,
    VANGUARD_AUTO_PILOT,
    INTERNATIONAL_AUTO_PILOT,
    YODA_AUTO_PILOT,
    UNKNOWN,
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, so lowercase names also give UNKNOWN.
         */
        fun fromString(value: String): FeatureType = entries.firstOrNull {
            it.name ==
                value
        } ?: UNKNOWN
    }
}
