/*
 * Fetches a DTO list, stores the mapped local entries and returns the mapped domain list as
 * NETWORK data. On fetch failure it returns the caller's cached list as CACHE data.
 */
package finance.iris.autopilot.data.repository.base

import finance.iris.autopilot.domain.base.utils.ResultDomain

private suspend fun <LocalDb : Any, Dto : Any, Domain> handleCustomRequestListExecuteRequest(
    fetch: suspend () -> Result<List<Dto>>,
    mapper: BaseRepositoryMapper<LocalDb, Dto, Domain>,
    storeToDb: suspend (List<LocalDb?>) -> Unit,
    cacheData: List<Domain?>?
):
        ResultDomain<List<Domain?>?> {
    return fetch().fold(
        onSuccess = { response ->
            storeToDb(mapper.mapServiceListToLocal(response))
            val domainResult = mapper.mapServiceListToDomain(response)

            ResultDomain.success(domainResult, ResultDomain.DataSource.NETWORK)
        },
        onFailure = { error ->
            if (!cacheData.isNullOrEmpty()) {
                // Because of isNullOrEmpty, an empty cache behaves like a null one, so the fetch
                // error is returned instead of an empty success.
                ResultDomain.success(
                    cacheData,
                    ResultDomain.DataSource.CACHE
                )
            } else {
                ResultDomain.failure(error)
            }
        }
    )
}
