/*
 * Maps a non-null fetched DTO to a local entity, stamps it with the caller's lastUpdatedAt, stores
 * it and returns the domain value in a plain Result. A failed fetch falls back to non-null cached
 * data.
 */
package finance.iris.autopilot.data.repository.base

import finance.iris.autopilot.data.local.base.BaseRoomEntity

private suspend fun <LocalDb : BaseRoomEntity, Dto : Any, Domain> handleRequestExecuteRequest(
    fetch: suspend () -> Result<Dto?>,
    mapper: BaseRepositoryMapper<LocalDb, Dto, Domain>,
    lastUpdatedAt: Long,
    storeToDb: suspend (LocalDb?) -> Unit,
    key: String,
    getCacheData: (suspend () -> Domain?)?
): Result<Domain> {
    return fetch().fold(
        onSuccess = { response ->
            if (response != null) {
                val mappedLocal = mapper.serviceToLocal(response)
                // The BaseRoomEntity bound allows setting the caller's timestamp on the entity
                // before it is stored, so the saved row carries that time.
                mappedLocal.lastUpdatedAt = lastUpdatedAt
                storeToDb(mappedLocal)
                val domainResult = mapper.serviceToDomain(response)
                Result.success(domainResult)
            } else {
                // A null body fails with the key as its message and skips the cache.
                Result.failure(Exception(key))
            }
        },
        onFailure = { error ->
            val cachedData = getCacheData?.invoke()
            if (cachedData != null) {
                Result.success(cachedData)
            } else {
                Result.failure(error)
            }
        }
    )
}
