/*
 * Converts a Kotlin Result into a ResultDomain and tags a success with its data source, which
 * defaults to NETWORK.
 */
package finance.iris.autopilot.domain.base.utils

fun <T> Result<T>.toResultDomain(refreshedFrom: ResultDomain.DataSource = ResultDomain.DataSource.NETWORK): ResultDomain<T> {
    return if (isSuccess) {
        ResultDomain.success(getOrThrow(), refreshedFrom)
    } else {
        ResultDomain.failure(exceptionOrNull() ?: Exception("Unknown error"))
    }
}
