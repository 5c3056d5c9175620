/*
 * Tracks an asynchronous value's state: initial, loading, succeeded with data, or failed with an
 * optional Throwable.
 */
package finance.iris.autopilot.utils

sealed class AsyncValue<out T> {
    class Initial<T>: AsyncValue<T>()
    class Loading<T>: AsyncValue<T>()
    data class Success<T>(val data: T): AsyncValue<T>()
    data class Failure<T>(val error: Throwable? = null): AsyncValue<T>()
}
