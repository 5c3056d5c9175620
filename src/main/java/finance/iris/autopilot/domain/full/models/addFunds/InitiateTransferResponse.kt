package finance.iris.autopilot.domain.full.models.addFunds

import finance.iris.autopilot.domain.base.base.entities.Response

/**
 * Reports whether a transfer started, as a Response with an optional reason.
 */
data class InitiateTransferResponse(
    val success: Boolean,
    val reason: String?
) : Response
