/*
 * Response that gives the login URL, the broker and the scripts for automated and interactive
 * login to a broker's site.
 */
package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when homePageURL or agreementScript is missing.
 */
@Serializable
data class InstitutionScriptInfo(
    val scriptForAutomatedLogin: String,
    val userInteractiveScript: String,
    val loginURL: String,
    val broker: String,
    val homePageURL: String? = null,
    val agreementScript: String? = null
) : Response
