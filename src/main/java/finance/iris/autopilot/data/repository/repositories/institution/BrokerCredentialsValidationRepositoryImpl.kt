package finance.iris.autopilot.data.repository.repositories.institution

import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpService
import finance.iris.autopilot.domain.full.models.broker.BrokerCredentialsValidationHttpResult
import finance.iris.autopilot.domain.full.repositories.institution.BrokerCredentialsValidationRepository
import javax.inject.Inject

class BrokerCredentialsValidationRepositoryImpl @Inject constructor(
    private val httpService: CustomHttpService
) : BrokerCredentialsValidationRepository {

    override suspend fun executeValidationRequest(
        method: String,
        url: String,
        contentType: String,
        body: String?
    ): BrokerCredentialsValidationHttpResult {
        // synchronousRequest takes body before contentType and url, unlike this method's parameter
        // order; log = true logs this call.
        val response = httpService.synchronousRequest(url, body, contentType, method, parseJson = true)
        // The result's text is requestBody when present, otherwise errorBody, so a failed response
        // still carries its error text.
        return BrokerCredentialsValidationHttpResult(
            response.code,
            response.requestBody ?: response.errorBody
        )
    }
}
