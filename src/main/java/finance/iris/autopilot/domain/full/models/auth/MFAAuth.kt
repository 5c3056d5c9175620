/*
 * Holds a required token and a user that may be null, and can serve as both a Response and a
 * Request.
 */
package finance.iris.autopilot.domain.full.models.auth

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.user.User

data class MFAAuth(
    val user: User?,
    val token: String
) : Response, Request
