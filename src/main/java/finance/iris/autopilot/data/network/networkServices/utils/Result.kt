/*
 * Maps a successful Result with transform; a null result returns early with an UnknownServiceError
 * failure, and failures pass through.
 */
package finance.iris.autopilot.data.network.networkServices.utils

import finance.iris.autopilot.common.AppError

fun <T, R : Any> Result<T>.mapResult(transform: (T) -> R?): Result<R> =
    this.map { body ->
        transform(body) ?: return Result.failure(
            AppError.ServiceError.UnknownServiceError("Data not found")
        )
    }
