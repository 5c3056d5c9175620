/*
 * Declares background work that can be started or cancelled: scheduled local notifications, splash
 * tasks, refresh-token alarms, IP location work, widget refresh, and records of installed brokers
 * and mobile apps. It extends CacheImageRepository, so an implementation must also provide that
 * interface's members.
 */
package finance.iris.autopilot.domain.full.repositories.background

import finance.iris.autopilot.domain.base.repository.services.CacheImageRepository
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.recordMobileApp.MobileAppResponse

interface BackgroundRepository : CacheImageRepository {
    fun startScheduledLocalNotifications(
        title: String,
        subtitle: String,
        delaySeconds: Long,
        maxDelaySeconds: Long?,
        limit: Int
    )

    fun stopScheduledLocalNotifications()

    fun startSplashBackgroundTasks()
    fun scheduleAlarmRefreshToken()
    fun cancelAlarmRefreshToken()
    /**
     * Among the members declared here, this is the only one that returns a value.
     */
    fun executeRefreshWebBackendToken(currentInstitution: List<Pair<Int, BrokerName>>): Boolean
        fun scheduleIpLocationWork()
        fun refreshWidgetData()
        fun recordDownloadedBrokerOnInstall()
        fun recordMobileAppRecord(apps: List<MobileAppResponse>)
}
