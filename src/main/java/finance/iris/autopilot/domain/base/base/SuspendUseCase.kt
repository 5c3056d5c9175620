package finance.iris.autopilot.domain.base.base

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.services.BaseCrashlyticsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Base class for suspending use cases with proper coroutine dispatcher management.
 *
 * Domain errors are reported to the optional crashlytics service passed in
 * through the constructor.
 *
 * **Usage:**
 *
 * ```kotlin
 * class LoadUserProfileUseCase(
 *     ioDispatcher: CoroutineDispatcher,
 *     private val userService: UserService,
 *     private val crashlyticsService: BaseCrashlyticsService,
 * ) : SuspendUseCase<NoRequest, UserProfile>(ioDispatcher, crashlyticsService) {
 *     override suspend fun execute(parameters: NoRequest): Result<UserProfile> {
 *         return userService.getUserProfile()
 *     }
 * }
 * ```
 */
abstract class SuspendUseCase<in Params : Request?, out Results : Response?>(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val crashlyticsService: BaseCrashlyticsService? = null,
) {
    /**
     * Executes the use case with proper error handling and crashlytics integration.
     */
    suspend operator fun invoke(parameters: Params): Result<Results> {
        return try {
            // Exceptions thrown by execute on the dispatcher are rethrown here, so the catches
            // below see them.
            withContext(coroutineDispatcher) {
                execute(parameters)
            }
        } catch (cancellationException: CancellationException) {
            // Cancellation must propagate, not become a failed Result; this catch must stay above
            // the Exception catch, which would absorb it.
            throw cancellationException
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
            // A failure Result returned by execute never reaches this catch, so it is neither
            // wrapped nor reported.
            crashlyticsService?.eventDomain(appError)
            Result.failure(appError)
        }
    }

    /**
     * Executes the use case business logic.
     */
    abstract suspend fun execute(parameters: Params): Result<Results>
}
