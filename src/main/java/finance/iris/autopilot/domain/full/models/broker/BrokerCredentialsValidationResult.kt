package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.domain.base.base.entities.Response

/**
 * Outcome of a broker credential / session validation call.
 */
data class BrokerCredentialsValidationResult(
    val brokerName: BrokerName,
    val httpStatusCode: Int,
    val responseBody: String?,
    val status: BrokerCredentialsValidationStatus,
) : Response
