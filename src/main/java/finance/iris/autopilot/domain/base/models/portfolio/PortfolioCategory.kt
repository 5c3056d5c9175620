/*
 * Portfolio categories, with UNKNOWN as the fallback when a string names none of them.
 */
package finance.iris.autopilot.domain.base.models.portfolio

enum class PortfolioCategory {
    POLITICIAN,
    HEDGEFUND,
    ETF,
    ACTIVE,
    TWITTER,
    BEARISH,
    CHRISTIAN,
    ESG,
    LOW_RISK,
    MEDIUM_RISK,
    HIGH_RISK,
    DEFAULT,
    TOP_PERFORMER,
    SHORT_DELAY,
    AI,

    UNKNOWN;



    companion object {
        fun fromString(value: String): PortfolioCategory {
            // Matching is exact and case-sensitive, so "etf" yields UNKNOWN; unlike
            // PerformanceKind, this never returns null.
            return values().firstOrNull { it.name == value } ?: UNKNOWN
        }
    }

}
