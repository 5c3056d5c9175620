/*
 * Holds an integer code with optional request and error bodies, both null by default.
 */
package finance.iris.autopilot.domain.full.models.broker

data class ResponseInstitution(
    val code: Int,
    val requestBody: String? = null,
    val errorBody: String? = null
)
