/*
 * Models an outcome as either a Success, which holds data and whether it came from the network or
 * the cache, or a Failure, which holds a throwable; the companion builds instances and toResult
 * turns one back into a Kotlin Result.
 */
package finance.iris.autopilot.domain.base.utils

sealed class ResultDomain<out T> {
    data class Success<out T>(val data: T, val refreshedFrom: DataSource): ResultDomain<T>()
    data class Failure(val exception: Throwable) : ResultDomain<Nothing>()

    enum class DataSource(){
        NETWORK, CACHE
    }

    /**
     * True only for a Success from NETWORK, so a CACHE success gives false.
     */
    fun isRefreshedFromNetworkSuccess(): Boolean =
        this is Success<*> && this.refreshedFrom == DataSource.NETWORK

    /**
     * Any Success counts, whatever its source.
     */
    fun isSuccess(): Boolean =
        this !is Failure

    fun onSuccess(block: (T) -> Unit): ResultDomain<T> {
        if (this is Success<T>) {
            block(data)
        }
        return this
    }

    /**
     * The data source is dropped in this conversion.
     */
    fun toResult(): Result<T> {
        return when (this) {
            is Success<T> -> Result.success(data)
            is Failure -> Result.failure(exception)
        }
    }

    companion object {

        fun failure(exception: Throwable): ResultDomain<Nothing> {
            return Failure(exception)
        }

        fun <T> from(result: Result<T>, refreshedFrom: DataSource): ResultDomain<T>{
            return result.fold(
                onSuccess = { Success(it, refreshedFrom) },
                onFailure = { Failure(it) }
            )
        }

        fun <T> success(data: T, refreshedFrom: DataSource): ResultDomain<T> {
            return Success(data, refreshedFrom)
        }



    }

}
