/*
 * Turns one fetch into a ResultDomain tagged with its source. A non-null response is stored
 * locally and returned as NETWORK data. A failed fetch falls back to cached data as CACHE.
 */
package finance.iris.autopilot.data.repository.base

import finance.iris.autopilot.domain.base.utils.ResultDomain
import finance.iris.autopilot.domain.base.utils.logE

private suspend fun <LocalDb : Any, Dto : Any, Domain> handleCustomRequestExecuteRequest(
    fetch: suspend () -> Result<Dto?>,
    mapper: BaseRepositoryMapper<LocalDb, Dto, Domain>,
    storeToDb: suspend (LocalDb?) -> Unit,
    key: String,
    getCacheData: (suspend () -> Domain?)?
):
        ResultDomain<Domain> {
    return fetch().fold(
        onSuccess = { response ->
            if (response != null) {
                // The store runs before domain mapping, and an exception from it propagates out of
                // fold rather than becoming a failure result.
                storeToDb(mapper.serviceToLocal(response))
                val domainResult = mapper.serviceToDomain(response)
                ResultDomain.success(domainResult, ResultDomain.DataSource.NETWORK)
            } else {
                // A successful fetch with a null body fails with the key as its message, without
                // consulting the cache.
                ResultDomain.failure(Exception(key))
            }
        },
        onFailure = { error ->
            val cachedData = getCacheData?.invoke()
            logE("handleRequest","handleRequest: $error")
            if (cachedData != null) {
                // Cache is read only after a failed fetch; a null getter or null value returns the
                // original error.
                ResultDomain.success(
                    cachedData,
                    ResultDomain.DataSource.CACHE
                )
            } else {
                ResultDomain.failure(error)
            }
        }
    )
}
