package finance.iris.autopilot.utils.log

/**
 * Kind of in-memory log kept by [LogsInDirectory].
 */
enum class TypeLogSaved {
    MarketHours
}
