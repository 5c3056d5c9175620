/*
 * Names the cancellation flow steps, each paired with a camelCase rawValue string.
 */
package finance.iris.autopilot.domain.full.models.analytics.analytics

enum class CancellationStep(val rawValue: String) {
    PRIMER("primer"),
    REASON("reason"),
    CUSTOM_REASON("customReason")
}
