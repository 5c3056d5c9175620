/*
 * Runs Apollo calls and turns their outcomes into Result values carrying AppError failures.
 * executeForResult executes the call, reads an HTTP status from the first GraphQL error's
 * extensions or from an HTTP exception, and then sorts the response. A 503 sets the app-wide
 * downtime flag in AppSettingsManager. Errors without usable data become an ApiError, and usable
 * data clears the flag. Thrown exceptions are mapped to downtime, HTTP, network or unknown errors
 * and reported to crashlyticsService, while cancellation is rethrown. safeCall only wraps
 * execution in a Result. The companion helpers build user-facing messages from status codes and
 * network cause chains.
 */
package finance.iris.autopilot.data.network.networkServices.utils

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ErrorEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Injected with DependenciesContainer, whose crashlyticsService receives the errors mapped from
 * thrown exceptions.
 */
open class ServiceHelper @Inject constructor(
    private val dependencies: DependenciesContainer
) {
    /**
     * function acts as a usability check: a non-null return means the data is good enough to
     * succeed. It may be invoked up to three times per response, so it should only read the data.
     */
    suspend fun <D : Operation.Data> ApolloCall<D>.executeForResult(function: (D?) -> Any?): Result<D> {
        return try {
            val response = execute()
            val data = response.data
            // Null when neither the first GraphQL error nor an HTTP exception carries a status, in
            // which case the 503 branch is skipped.
            val status = response.extractHttpStatus()
            val name = response.operation.name()

            when {
                // A 503 wins over everything else, even when data arrived, and sets the downtime
                // flag that only the successful branches below clear.
                status == 503 -> {
                    AppSettingsManager.setIsDownTimeApp(true)
                    Result.failure(AppError.ServiceError.DowntimeError("Service is temporarily unavailable"))
                }
                // Partial data still succeeds when errors are present; only data that function
                // rejects turns into an ApiError.
                response.hasErrors() || response.exception != null -> {
                    if (function(data) == null) {
                        logE(TAG, "executeForResult: ${response.errors} $name")
                        val errorMessage = response.errorMessage()
                        val error = AppError.ServiceError.ApiError(
                            errorMessage = errorMessage,
                            code = response.extractHttpStatus(),
                            errorCause = response.exception,
                            serviceName = response.operation.name()
                        )
                        // Analytics tracking happens only for errors carried in the response, not
                        // for responses that hold an exception.
                        if (response.exception == null) {
                            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                                ErrorEvent(name, error.toString())
                            )
                        }
                        Result.failure(error)
                    } else {
                        // The first function check already returned non-null here, so data being
                        // non-null decides. For example, function = { it?.user } with a user
                        // present yields success.
                        if (function(data) != null && data != null) {
                            AppSettingsManager.setIsDownTimeApp(false)
                            Result.success(data)
                        } else {
                            Result.failure(AppError.ServiceError.ApiError("Response was null"))
                        }
                    }
                }
                // With no errors and no exception, success needs data that is both accepted by
                // function and non-null.
                function(data) != null -> {
                    if (data != null) {
                        AppSettingsManager.setIsDownTimeApp(false)
                        Result.success(data)
                    } else {
                        Result.failure(AppError.ServiceError.ApiError("Response was null"))
                    }
                }
                else -> {
                    // function returned null for this data, so a clean response without usable
                    // content still fails.
                    Result.failure(AppError.ServiceError.ApiError("Response was null"))
                }
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation propagates; the Exception catch below would
            // otherwise turn it into a failure.
            throw cancellation
        } catch (throwable: Exception) {
            // The name is taken from the call's operation, since no response exists when execute
            // throws.
            val operationName = operation.name()
            logE(TAG, "executeForResult: $throwable $operationName")

            val error = when (throwable) {
                is ApolloHttpException -> {
                    // A thrown HTTP 503 sets the downtime flag just like a 503 read from a
                    // response.
                    when (throwable.statusCode) {
                        503 -> {
                            AppSettingsManager.setIsDownTimeApp(true)
                            AppError.ServiceError.DowntimeError("Service is temporarily unavailable")
                        }
                        else -> {
                            AppError.ServiceError.ApiError(
                                errorMessage = throwable.statusCode.httpErrorMessage(),
                                code = throwable.statusCode,
                                errorCause = throwable
                            )
                        }
                    }
                }
                is ApolloNetworkException -> {
                    AppError.ServiceError.ApiError(
                        errorMessage = throwable.networkErrorMessage(),
                        errorCause = throwable
                    )
                }
                is AppError -> throwable
                else -> {
                    AppError.ServiceError.UnknownServiceError(
                        errorMessage = "Service operation failed",
                        errorCause = throwable
                    )
                }
            }
            // Only thrown exceptions reach crashlyticsService; failures built from a response in
            // the branches above are not reported here.
            dependencies.crashlyticsService.eventService(error, operationName)
            Result.failure(error)
        }
    }

    /**
     * Same as the extension form, for callers that pass the call as an argument; function only
     * sees non-null data.
     */

    /**
     * Executes the call and hands the whole response to block. Any exception, from the call or from
     * block (e.g. dataOrThrow), becomes a failure instead of being thrown.
     */
    suspend fun <D : Operation.Data, T> safeCall(call: ApolloCall<D>, block: (ApolloResponse<D>) -> T): Result<T> =
        try {
            // There is no downtime flag, analytics or crash reporting here; the response goes to
            // block as it is.
            Result.success(block(call.execute()))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Exception) {
            // The raw exception is returned as it is, not mapped to an AppError.
            Result.failure(throwable)
        }

    private companion object {
        const val TAG = "ServiceHelper"

        /**
         * Prefers errors[0].extensions["exception"]["status"], so {"exception": {"status": 401}}
         * gives 401. runCatching and the safe casts make any other shape yield null, and then the
         * statusCode of an HTTP exception, if there is one, is used.
         */
        fun ApolloResponse<*>.extractHttpStatus(): Int? {
            val statusFromErrors = runCatching {
                errors?.firstOrNull()
                    ?.extensions
                    ?.get("exception")
                    ?.let { it as? Map<*, *> }
                    ?.get("status") as? Int
            }.getOrNull()

            if (statusFromErrors != null) return statusFromErrors

            return (exception as? ApolloHttpException)?.statusCode
        }

        /**
         * A non-null errors list always takes precedence over the exception. With three errors
         * whose first message is "Forbidden", the result is "Forbidden + 2 more errors"; with two
         * it is "Forbidden + 1 more error". Any failure while building the message falls back to
         * the generic text.
         */
        fun ApolloResponse<*>.errorMessage(): String {
            return runCatching {
                errors?.let { allErrors ->
                    allErrors.firstOrNull()?.message.orEmpty() +
                            if (allErrors.size > 1) " + ${allErrors.size - 1} more error${if (allErrors.size > 2) "s" else ""}"
                            else ""
                } ?: when (val ex = exception) {
                    is ApolloHttpException -> ex.statusCode.httpErrorMessage()
                    is ApolloNetworkException -> ex.networkErrorMessage()
                    else -> ex?.message ?: "An unknown error has occurred. Please try again later."
                }
            }.getOrDefault("An unknown error has occurred. Please try again later.")
        }

        /**
         * Specific codes are matched before the 5xx range. For example, 503 gives "Server error
         * (503). Please try again later." and 418 gives "HTTP error 418. Please try again."
         */
        fun Int.httpErrorMessage(): String = when (this) {
            400 -> "Bad request. Please try again."
            401 -> "Authentication failed. Please log in again."
            403 -> "Access denied. You don't have permission."
            404 -> "The requested resource was not found."
            408 -> "Request timed out. Please try again."
            429 -> "Too many requests. Please wait a moment."
            in 500..599 -> "Server error ($this). Please try again later."
            else -> "HTTP error $this. Please try again."
        }

        /**
         * Walks the exception's cause chain and maps the first known network failure to a message.
         */
        fun ApolloNetworkException.networkErrorMessage(): String {
            var cause: Throwable? = this
            val visited = mutableSetOf<Throwable>()
            // visited.add returns false on a throwable already seen, which ends the loop on cyclic
            // cause chains. For example, an ApolloNetworkException caused by UnknownHostException
            // returns the "Could not reach the server" message.
            while (cause != null && visited.add(cause)) {
                when (cause) {
                    is SocketTimeoutException ->
                        return "Request timed out. Please check your connection and try again."
                    is UnknownHostException ->
                        return "Could not reach the server. Please check your connection."
                    is ConnectException ->
                        return "Connection failed. Please check your connection and try again."
                    is SSLException ->
                        return "Secure connection failed. Please try again."
                }
                cause = cause.cause
            }
            // Reached when no throwable in the chain matches a listed type.
            return "We couldn't complete your request. Please try again."
        }
    }
}

/** The call-first form of [ServiceHelper.executeForResult] that the services use; the data is handed on when present. */
@JvmName("executeCallForResult")
suspend fun <D : Operation.Data> ServiceHelper.executeForResult(queryOrMutation: ApolloCall<D>, function: (D) -> Any?): Result<D> =
    queryOrMutation.executeForResult { data -> data?.let(function) }
