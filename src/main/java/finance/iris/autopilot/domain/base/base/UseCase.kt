package finance.iris.autopilot.domain.base.base

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.services.BaseCrashlyticsService

/**
 * Base class for synchronous use cases.
 *
 * Accepts an optional crashlytics service as a constructor parameter, to which
 * domain errors are reported.
 *
 * @param Params The parameter type for the use case
 * @param Results The response type for the use case
 */
abstract class UseCase<in Params : Request, out Results : Response?>(
    private val crashlyticsService: BaseCrashlyticsService? = null,
) {
    /**
     * Executes the use case with proper error handling and crashlytics integration.
     */
    operator fun invoke(parameters: Params): Result<Results> {
        return try {
            // A failure Result returned by execute is passed through unwrapped and unreported;
            // only thrown exceptions reach the catch.
            execute(parameters)
        } catch (exception: Exception) {
            // AppError keeps its type; other exceptions are wrapped with the original as cause.
            val appError =
                if (exception is AppError) {
                    exception
                } else {
                    AppError.DomainError.UnknownDomainError(
                        errorMessage = "Domain operation failed",
                        errorCause = exception,
                    )
                }
            // Reporting is skipped when the service is null; the failure is still returned.
            crashlyticsService?.eventDomain(appError)
            Result.failure(appError)
        }
    }

    /**
     * Executes the use case business logic.
     */
    abstract fun execute(parameters: Params): Result<Results>
}
