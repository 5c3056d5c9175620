/*
 * Holds a session token and the optional signed-in user, whose flag decides whether onboarding is
 * complete.
 */
package finance.iris.autopilot.domain.full.models.user

data class AuthenticatedSession(
    var authenticationToken: String,

    var user: User? = null
) {

    /**
     * A null user counts as not onboarded and returns false.
     */
    fun isOnboardingComplete(): Boolean {
        return this.user?.autoPilotOnboardingCompleted ?: false
    }

    override fun toString(): String {
        return """
        authenticationToken: $authenticationToken,
        user: $user
        """.trimIndent()
    }
}
