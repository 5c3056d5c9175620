/*
 * Checks whether a broker cookie still works by sending that broker's own validation request and
 * turning the HTTP outcome into a BrokerCredentialsValidationResult. execute takes the URL,
 * headers, method and body from BrokerName extensions, hands them to
 * BrokerCredentialsValidationRepository, and maps the returned status code to SUCCESS or FAILED. A
 * missing URL ends early as SKIPPED, and missing headers end early as ERROR, each with a negative
 * sentinel code. Every outcome except SKIPPED is sent to MobileSdkTelemetryPort. Each return in
 * execute wraps its result in Result.success, so callers read the outcome from status rather than
 * from a failed Result.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.broker.BrokerCredentialsValidationHttpResult
import finance.iris.autopilot.domain.full.models.broker.BrokerCredentialsValidationResult
import finance.iris.autopilot.domain.full.models.broker.BrokerCredentialsValidationStatus
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.getCredentialsValidationBody
import finance.iris.autopilot.domain.full.models.broker.getCredentialsValidationHeadersJson
import finance.iris.autopilot.domain.full.models.broker.getCredentialsValidationHttpMethod
import finance.iris.autopilot.domain.full.models.broker.getCredentialsValidationUrl
import finance.iris.autopilot.domain.full.repositories.institution.BrokerCredentialsValidationRepository
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class ValidateBrokerCredentialsUseCase @Inject constructor(
    private val repository: BrokerCredentialsValidationRepository,
    private val mobileSdkTelemetry: MobileSdkTelemetryPort,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<
    ValidateBrokerCredentialsUseCase.Params,
    BrokerCredentialsValidationResult,
    >(dispatcher) {

    private companion object {
        /**
         * Sentinel codes are negative so they never clash with a real HTTP status; -1 marks a
         * broker with no validation URL.
         */
        const val SKIPPED_HTTP_CODE = -1
        /**
         * -2 marks a broker whose headers could not be built, so no request was sent.
         */
        const val ERROR_HTTP_CODE = -2

        /**
         * Caps bodyResponse and clientIp in telemetry: a 150-character body is logged as its first
         * 99 characters.
         */
        const val FIREBASE_PARAM_MAX_LENGTH = 99
        const val PARAM_STATUS = "status"
        const val PARAM_STATUS_CODE = "statusCode"
        const val PARAM_BROKER_NAME = "brokerName"
        const val PARAM_BODY_RESPONSE = "bodyResponse"
        const val PARAM_IP_ADDRESS = "clientIp"
    }

    /**
     * hostOverride and userAgent default to null; clientIp goes to the header builder as
     * xForwardedFor and is also logged.
     */
    data class Params(
        val broker: BrokerName,
        val cookie: String,
        val clientIp: String?,
        val hostOverride: String? = null,
        val userAgent: String? = null,
    ) : Request

    override suspend fun execute(parameters: Params): Result<BrokerCredentialsValidationResult> {
        val broker = parameters.broker
        // No validation endpoint for this broker: skip without logging
        val url = broker.getCredentialsValidationUrl(parameters.hostOverride) ?: return Result.success(
            BrokerCredentialsValidationResult(
                brokerName = broker,
                httpStatusCode = SKIPPED_HTTP_CODE,
                responseBody = null,
                status = BrokerCredentialsValidationStatus.SKIPPED,
            ),
        )
        // Reached only when a URL exists; a null header JSON stops before any request and, unlike
        // the skip case, is logged as ERROR.
        val buildHeaders = broker.getCredentialsValidationHeadersJson(
            cookie = parameters.cookie,
            xForwardedFor = parameters.clientIp,
            userAgent = parameters.userAgent,
        ) ?: return Result.success(
            BrokerCredentialsValidationResult(
                brokerName = broker,
                httpStatusCode = ERROR_HTTP_CODE,
                responseBody = null,
                status = BrokerCredentialsValidationStatus.ERROR,
            ).also {
                logValidationEvent(it, parameters)
            },
        )

        val method = broker.getCredentialsValidationHttpMethod()
        val body = broker.getCredentialsValidationBody()

        // Runs only with both a URL and headers present.
        val httpResult = repository.executeValidationRequest(
            url = url,
            httpMethod = method,
            headersJson = buildHeaders,
            requestBody = body,
        )

        val result = httpResult.toDomainResult(broker)
        logValidationEvent(result, parameters)
        return Result.success(result)
    }

    /**
     * Records the broker credentials validation result through [MobileSdkTelemetryPort],
     * truncating free-text values to [FIREBASE_PARAM_MAX_LENGTH] characters.
     */
    private fun logValidationEvent(result: BrokerCredentialsValidationResult, parameters: Params) {
        // A null responseBody or clientIp becomes an empty string before truncation, and the
        // status name is lowercased, so FAILED with code 404 is sent as "failed" and "404".
        mobileSdkTelemetry.recordBrokerCredentialsValidation(
            brokerName = result.brokerName.name,
            status = result.status.name.lowercase(),
            statusCode = result.httpStatusCode.toString(),
            bodyResponse = result.responseBody.orEmpty().take(FIREBASE_PARAM_MAX_LENGTH),
            clientIp = parameters.clientIp.orEmpty().take(FIREBASE_PARAM_MAX_LENGTH),
        )
    }

    /**
     * The range is inclusive at both ends: 200 and 204 give SUCCESS, while 199, 302 or 404 give
     * FAILED, and the raw code and body are kept either way.
     */
    private fun BrokerCredentialsValidationHttpResult.toDomainResult(broker: BrokerName) =
        BrokerCredentialsValidationResult(
            brokerName = broker,
            httpStatusCode = statusCode,
            responseBody = responseBody,
            status = if (statusCode in 200..299) {
                BrokerCredentialsValidationStatus.SUCCESS
            } else {
                BrokerCredentialsValidationStatus.FAILED
            },
        )
}
