package finance.iris.autopilot.domain.full.repositories.institution

import finance.iris.autopilot.domain.full.models.broker.BrokerCredentialsValidationHttpResult

/**
 * Executes credential validation HTTP calls.
 */
interface BrokerCredentialsValidationRepository {

    /**
     * Sends a request to [url] using [httpMethod].
     * [headersJson] is a JSON object mapping header names to values.
     * [requestBody] is the raw request body, if any.
     */
    suspend fun executeValidationRequest(
        url: String,
        httpMethod: String,
        headersJson: String,
        requestBody: String?
    ): BrokerCredentialsValidationHttpResult
}
