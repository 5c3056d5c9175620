/*
 * Tells simulated from actual performance, parsed from a string by exact name.
 */
package finance.iris.autopilot.domain.base.models.portfolio

enum class PerformanceKind{
    SIMULATED,
    ACTUAL;

    companion object{
        fun fromString(value:String): PerformanceKind?{
            // Matching is case-sensitive, and unmatched input returns null.
            return values().find { it.name == value }
        }
    }
}
