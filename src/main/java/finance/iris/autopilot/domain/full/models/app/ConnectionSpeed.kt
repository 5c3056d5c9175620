/*
 * Orders connection states from Initial through validation to speed tiers; ordinal and comparison
 * follow declaration order.
 */
package finance.iris.autopilot.domain.full.models.app

enum class ConnectionSpeed {
    Initial,
    ValidatingConnection,
    NoInternet,
    Low,
    Medium,
    High
}
