/*
 * Holds one state of an institution connection: the pending challenge, its options, the chosen
 * value, the current step and the institution once known.
 */
package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.domain.base.base.entities.Response

data class InstitutionConnectDomain(
    val challengeId: String?,
    val challengeType: InstitutionConnectChallengeType?,
    val challengeOptions: List<String>?,
    val selectedChallengeValue: String?,
    val connectStep: InstitutionConnectStepDomain?,
    val captchaInfo: String?,
    val institution: Institution?,
) : Response {
    /**
     * Set once when the object is built and null if institution or its key is null; as a body
     * property it stays out of equals and copy.
     */
    val institutionKey: Int? = institution?.institutionKey
}
