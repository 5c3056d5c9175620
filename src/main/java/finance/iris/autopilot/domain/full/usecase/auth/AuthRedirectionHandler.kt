/*
 * Contract for choosing where the app goes after authentication, given a user that may be null.
 */
package finance.iris.autopilot.domain.full.usecase.auth

import finance.iris.autopilot.domain.full.models.auth.AuthRedirectionDestination
import finance.iris.autopilot.domain.full.models.user.User

interface AuthRedirectionHandler {
    suspend fun resolvePostAuth(user: User?): AuthRedirectionDestination

}
