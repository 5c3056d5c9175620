package finance.iris.autopilot.domain.full.repositories.security

/**
 * Contract for detecting the current security state.
 */
interface SecurityDetector {
    /**
     * Evaluates the current security state.
     */
    suspend fun evaluateSecurityState(): Boolean
}
