/*
 * A Response carrying a challenge identifier that may be null.
 */
package finance.iris.autopilot.domain.full.models.auth

import finance.iris.autopilot.domain.base.base.entities.Response

data class MFAContact(
    val challengeId: String?
) : Response
