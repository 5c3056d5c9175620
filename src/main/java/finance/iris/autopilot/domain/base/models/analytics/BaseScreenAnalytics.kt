/*
 * Contract for analytics models that identify a screen by name.
 */
package finance.iris.autopilot.domain.base.models.analytics

interface BaseScreenAnalytics {
    val screenName: String
}
