package finance.iris.autopilot.domain.full.models.broker

/**
 * HTTP response metadata for broker credential validation.
 */
data class BrokerCredentialsValidationHttpResult(
    val statusCode: Int,
    val responseBody: String?,
)
