package finance.iris.autopilot.domain.full.repositories.security

import kotlinx.coroutines.flow.Flow

interface SecurityRepository {
    val securityState: Flow<Boolean>

    val lastActiveTimestamp: Flow<Long>

    /**
     * Checks if the app has been inactive for the specified timeout period.
     * @param timeoutMinutes The inactivity timeout in minutes (default is 1)
     * @return true if the timeout has been reached, false otherwise
     */
    fun isInactivityTimeoutReached(timeoutMinutes: Int = 1): Boolean

    /**
     * Synchronous, unlike securityState, so callers read the current setting without collecting a
     * flow.
     */
    fun isSecurityEnabled(): Boolean

    fun updateLastActiveTimestamp()

    fun removeAllSecurity()

    fun setSecurityEnabled(enabled: Boolean)

    fun triggerInactivity()
}
