/*
 * Spans are parsed by exact constant name, and any unmatched string, even "year", becomes UNKNOWN.
 */
package finance.iris.autopilot.domain.full.models.home

enum class PerformanceHistoricalSpan {
	DAY,
	WEEK,
	MONTH,
	THREE_MONTH,
	YEAR,
	TWO_YEAR,
	FIVE_YEAR,
	TEN_YEAR,
	YTD,
	ALL,
	UNKNOWN,
	;

	companion object {
		fun fromString(value: String): PerformanceHistoricalSpan = entries.find {
			it.name == value
		} ?: UNKNOWN
	}
}
