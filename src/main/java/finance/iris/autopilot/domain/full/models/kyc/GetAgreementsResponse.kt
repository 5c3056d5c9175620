/*
 * Wraps a list of user agreements as a Response.
 */
package finance.iris.autopilot.domain.full.models.kyc

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.user.User

data class GetAgreementsResponse(
    val agreements: List<User.Agreement>
) : Response {

    /**
     * The list's own toString renders each agreement through that agreement's toString.
     */
    override fun toString(): String {
        return "GetAgreementsResponse(agreements=$agreements)"
    }
}
