/*
 * Forwards an HTTP request given as URL, method, headers JSON and optional body to
 * CustomHttpService, then reduces the response to a BrokerCredentialsValidationHttpResult holding
 * the status code and one body string.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpService
import finance.iris.autopilot.domain.full.models.broker.BrokerCredentialsValidationHttpResult
import finance.iris.autopilot.domain.full.repositories.institution.BrokerCredentialsValidationRepository
import javax.inject.Inject

class BrokerCredentialsValidationRepositoryImpl @Inject constructor(
    private val httpService: CustomHttpService
) : BrokerCredentialsValidationRepository {

    override suspend fun executeValidationRequest(
        url: String,
        httpMethod: String,
        headersJson: String,
        requestBody: String?
    ): BrokerCredentialsValidationHttpResult {
        // synchronousRequest takes the body before the headers and the method, unlike this method's
        // parameter order.
        val response = httpService.synchronousRequest(url, requestBody, headersJson, httpMethod, parseJson = true)
        // The result keeps response.requestBody and falls back to errorBody only when requestBody
        // is null, so it carries a null body only when both are null.
        return BrokerCredentialsValidationHttpResult(
            response.code,
            response.requestBody ?: response.errorBody
        )
    }
}
