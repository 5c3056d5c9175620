/*
 * Declares a single non-suspending call that takes any Throwable and returns nothing.
 */
package finance.iris.autopilot.domain.base.services

interface BaseCrashlyticsService {
    fun eventDomain(error: Throwable)
}
