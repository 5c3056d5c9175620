package finance.iris.autopilot.domain.base.repository.auth

/**
 * Provides read-only access to the user's authentication session.
 *
 * Use this interface when:
 * - Checking login status or authentication state
 * - Retrieving session or user identifiers
 *
 */

interface AuthSessionRepository {
    /**
     * All lookups here may return null, so callers must treat an unknown value separately from
     * false.
     */
    suspend fun getSessionKey(): String?
    suspend fun isNotLogged(): Boolean?
    suspend fun isDummyUser(): Boolean?

    /*
     * Onboarding Specific Functions
     */

    fun getUserKey(): Int?
    suspend fun isOnboardingComplete(): Boolean?
}
