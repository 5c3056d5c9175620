package finance.iris.autopilot.domain.full.services

import finance.iris.autopilot.domain.base.services.BaseCrashlyticsService
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey

interface CrashlyticsService : BaseCrashlyticsService {
    /**
     * Log error to Crashlytics with customKeys
     * @param typeError: type error
     * @param error: error details
     * @param customKeys: all value info custom keys
     */
    fun event(typeError: CrashlyticsErrorInfoKey, error: Throwable, customKeys: Map<String, String>? = null)

    /**
     * These variants take a free-form location or url in place of a typed key and a custom key
     * map.
     */
    fun eventDatabase(error: Throwable, location: String)

    fun eventService(error: Throwable, url: String)
}
