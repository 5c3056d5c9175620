/*
 * Maps any Throwable onto the AppError hierarchy. Internet errors go to their own callback.
 * Cancellations and other throwables are wrapped. Existing AppErrors pass through unchanged.
 */
package finance.iris.autopilot.common

import java.util.concurrent.CancellationException

inline fun Throwable.getTypeException(
    crossinline internetException: (String) -> Unit,
    crossinline other: (Throwable) -> Unit,
) {
    when (this) {
        is AppError.InternetError -> {
            internetException(message.orEmpty())
        }
        else -> {
            other(this)
        }
    }
}

val Throwable.isInternetError: Boolean get() = this is AppError.InternetError

fun Throwable.toAppError(additionalMessage: String? = null): AppError {
    val appError =
        when (this) {
            is AppError    -> this
            is CancellationException -> AppError.CoroutineError(message.orEmpty(), this)
            else           -> AppError.UnexpectedError(message.orEmpty(), this)
        }

    // Only non-internet errors take the extra text as userMessage. An AppError that passed through
    // is changed in place.
    if (additionalMessage != null && !this.isInternetError)
        appError.userMessage = additionalMessage

    return appError
}
