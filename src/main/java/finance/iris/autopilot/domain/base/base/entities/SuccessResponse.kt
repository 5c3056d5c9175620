/*
 * Response pairing a success flag with an optional message that defaults to null.
 */
package finance.iris.autopilot.domain.base.base.entities

data class SuccessResponse(val success: Boolean, val message: String? = null) : Response
