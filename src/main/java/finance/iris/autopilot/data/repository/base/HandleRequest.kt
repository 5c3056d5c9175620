/*
 * Cache-or-network helpers for repositories. The request helpers read a local record or list and
 * compare its age with a Duration to decide whether it is still fresh. When it is not, they fetch
 * from the service, map the response to the local type through BaseRepositoryMapper, save it, and
 * map it on to the domain type. Local reads go through onSafeCast or onSafeListCast, so an
 * IllegalArgumentException while reading or mapping cached data becomes a network request rather
 * than an error. Callers can supply a fallback, an onError list or cached domain data to return as
 * success when the network path fails, and the ResultDomain variants tag each success as CACHE or
 * NETWORK. getData and getDataList apply the same freshness test without fetching.
 */
package finance.iris.autopilot.data.repository.base

import finance.iris.autopilot.data.local.base.BaseRoomEntity
import finance.iris.autopilot.domain.base.utils.ResultDomain
import finance.iris.autopilot.domain.base.utils.logE
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.Duration

/**
 * Returns the cached entity mapped to Domain when it exists, is younger than cacheValidityTime by
 * its lastUpdatedAt, and forceRefresh is false; otherwise it fetches, saves and maps the service
 * response. Network failures become fallback() when that is non-null, else a failure whose cause
 * is wrapped in Exception(errorMessage). Coroutine cancellation is rethrown rather than turned
 * into a result. Calls that pass getTimestamp resolve to the next overload, since this one has no
 * such parameter.
 */
suspend fun <Local : BaseRoomEntity?, Service, Domain> handleRequest(
    mapper: BaseRepositoryMapper<Local, Service, Domain>,
    fetch: suspend () -> Service,
    save: suspend (Local) -> Unit,
    fetchLocal: (suspend () -> Local?)? = null,
    cacheValidityTime: Duration,
    forceRefresh: Boolean = false,
    fallback: (suspend () -> Domain?)? = null,
    errorMessage: String = "Something happening with the service, please try again later.",
): Result<Domain> {
    return try {
        // A read that throws IllegalArgumentException yields null, and so does a null fetchLocal;
        // both send the call to the network path.
        val cachedRecord = fetchLocal?.onSafeCast()
        val currentTime = Clock.System.now().toEpochMilliseconds()
        // Kept as a lambda so the service is contacted only on a cache miss, a forced refresh or a
        // failed cache mapping. save runs before localToDomain, so the record is persisted even if
        // that mapping throws. Throwing from onFailure lets CancellationException escape instead
        // of reaching recoverCatching.
        val executeRequest: suspend () -> Result<Domain> = {
            runCatching {
                val localRecord = mapper.serviceToLocal(fetch())
                save(localRecord)
                mapper.localToDomain(localRecord)
            }.onFailure { error ->
                if (error is CancellationException) throw error
            }.recoverCatching { error ->
                fallback?.invoke() ?: throw Exception(errorMessage, error)
            }
        }
        // Age is now minus lastUpdatedAt in epoch milliseconds. For example, lastUpdatedAt 1000,
        // now 4000 and a five-second validity give 3000 < 5000, so the cache is valid.
        val isCacheValid = cachedRecord?.let {
            (currentTime - it.lastUpdatedAt) < cacheValidityTime.inWholeMilliseconds
        } ?: false

        when {
            cachedRecord != null && !forceRefresh && isCacheValid -> {
                try {
                    // An entity that cannot be mapped (IllegalArgumentException) is treated as
                    // stale, and the network path runs instead.
                    Result.success(mapper.localToDomain(cachedRecord))
                } catch (e: IllegalArgumentException) {
                    executeRequest()
                }
            }

            else -> {
                executeRequest()
            }
        }
    } catch (e: Exception) {
        // Reached for errors outside executeRequest's runCatching, such as a
        // non-IllegalArgumentException from fetchLocal; cancellation is rethrown first.
        if (e is CancellationException) throw e
        logE("handleRequest", "exception: $e")
        // A non-null fallback turns the error into success; otherwise the raw exception is
        // returned, not wrapped with errorMessage.
        val fallBackResult = fallback?.invoke()
        if (fallBackResult != null) {
            Result.success(fallBackResult)
        } else {
            Result.failure(e)
        }
    }
}

/**
 * Same cache-or-network flow as the entity-bound overload, but for any Local type. Freshness comes
 * from the caller's getTimestamp, and fallback is a plain non-suspending function.
 */
suspend fun <Local, Service, Domain> handleRequest(
    mapper: BaseRepositoryMapper<Local, Service, Domain>,
    fetch: suspend () -> Service,
    save: suspend (Local) -> Unit,
    fetchLocal: (suspend () -> Local?)?,
    cacheValidityTime: Duration,
    forceRefresh: Boolean = false,
    fallback: (() -> Domain?)? = null,
    getTimestamp: suspend (Local) -> Long,
    errorMessage: String = "Something happening with the service, please try again later.",
): Result<Domain> {
    return try {
        val cachedRecord: Local? = fetchLocal?.onSafeCast()
        val currentTime = Clock.System.now().toEpochMilliseconds()
        // A failure from fetch, save or mapping becomes fallback() when that is non-null, else a
        // failure wrapping the error in Exception(errorMessage).
        val executeServiceRequest: suspend () -> Result<Domain> = {
            runCatching {
                val localRecord = mapper.serviceToLocal(fetch())
                save(localRecord)
                mapper.localToDomain(localRecord)
            }.recoverCatching { error ->
                fallback?.invoke() ?: throw Exception(errorMessage, error)
            }
        }
        // getTimestamp is called only when a cached record exists, and its value is compared with
        // now in epoch milliseconds.
        val isCacheValid = cachedRecord?.let {
            (currentTime - getTimestamp(
                it
            )) < cacheValidityTime.inWholeMilliseconds
        } ?: false

        when {
            cachedRecord != null && !forceRefresh && isCacheValid -> {
                try {
                    Result.success(mapper.localToDomain(cachedRecord))
                } catch (e: IllegalArgumentException) {
                    executeServiceRequest()
                }
            }

            else -> {
                executeServiceRequest()
            }
        }
    } catch (e: Exception) {
        // Reached for errors from fetchLocal other than IllegalArgumentException; fallback is
        // consulted before the raw exception is returned as a failure.
        logE("handleRequest", "exception: $e")
        val fallBackResult = fallback?.invoke()
        if (fallBackResult != null) {
            Result.success(fallBackResult)
        } else {
            Result.failure(e)
        }
    }
}

/**
 * Variant for a fetch that already returns Result<Service>, producing ResultDomain. A fresh cache
 * is returned tagged CACHE, and a successful fetch is saved and tagged NETWORK. A failed fetch
 * uses fallback, also tagged CACHE, before returning a failure wrapped with errorMessage.
 */
suspend fun <Local, Service, Domain> handleCustomRequest(
    mapper: BaseRepositoryMapper<Local, Service, Domain>,
    fetch: suspend () -> Result<Service>,
    save: suspend (Local) -> Unit,
    fetchLocal: (suspend () -> Local?)?,
    getTimestamp: (Local) -> Long,
    cacheValidityTime: Duration,
    forceRefresh: Boolean = false,
    fallback: (suspend () -> Domain?)? = null,
    errorMessage: String = "Something happening with the service, please try again later.",
): ResultDomain<Domain> {
    return try {
        val cachedRecord = fetchLocal?.onSafeCast()
        val currentTime = Clock.System.now().toEpochMilliseconds()
        // fold's onFailure handles only a failed Result from fetch; exceptions thrown inside
        // onSuccess by serviceToLocal, save or localToDomain reach the outer catch instead.
        val executeRequest: suspend () -> ResultDomain<Domain> = {
            fetch().fold(
                onSuccess = { service ->
                    val localRecord = mapper.serviceToLocal(service)
                    save(localRecord)
                    ResultDomain.success(
                        data = mapper.localToDomain(localRecord),
                        refreshedFrom = ResultDomain.DataSource.NETWORK
                    )
                },
                onFailure = { error ->
                    val fallBackResult = fallback?.invoke()
                    if (fallBackResult != null) {
                        // Fallback data is reported as coming from the cache, not the network.
                        ResultDomain.success(data = fallBackResult, refreshedFrom = ResultDomain.DataSource.CACHE)
                    } else {
                        ResultDomain.failure(Exception(errorMessage, error))
                    }
                }
            )
        }
        // The comparison is strict. For example, timestamp 10000, now 70000 and a one-minute
        // validity give 60000 < 60000, which is false, so the record is refetched.
        val isCacheValid = cachedRecord?.let {
            (currentTime - getTimestamp(
                it
            )) < cacheValidityTime.inWholeMilliseconds
        } ?: false

        when {
            cachedRecord != null && !forceRefresh && isCacheValid -> {
                try {
                    ResultDomain.success(
                        data = mapper.localToDomain(cachedRecord),
                        refreshedFrom = ResultDomain.DataSource.CACHE
                    )
                } catch (e: IllegalArgumentException) {
                    executeRequest()
                }
            }

            else -> {
                executeRequest()
            }
        }
    } catch (e: Exception) {
        // Fallback runs before the log call and its result is tagged CACHE; otherwise the raw
        // exception, without errorMessage, becomes the failure.
        if (e is CancellationException) throw e
        val fallBackResult = fallback?.invoke()
        logE("handleRequest", "exception: $e")
        if (fallBackResult != null) {
            ResultDomain.success(data = fallBackResult, refreshedFrom = ResultDomain.DataSource.CACHE)
        } else {
            ResultDomain.failure(e)
        }
    }
}

/**
 * List form for entities, in which the whole list is judged fresh or stale by its first element's
 * lastUpdatedAt. On a refresh the raw service list goes to saveRemote, then the mapped records go
 * to saveLocal. If the network path fails, onError supplies a replacement that is used only when
 * non-empty; otherwise the original error is returned unwrapped.
 */
suspend fun <Local : BaseRoomEntity?, Service, Domain>
handleRequestList(
    mapper: BaseRepositoryMapper<Local, Service, Domain>,
    fetchRemote: suspend () -> List<Service>,
    saveLocal: suspend (List<Local>) -> Unit,
    fetchLocal: suspend () -> List<Local>,
    cacheValidityTime: Duration,
    forceRefresh: Boolean,
    saveRemote: suspend (List<Service>) -> Unit = {},
    onError: (suspend () -> List<Domain>?)? = null
): Result<List<Domain>> {
    return try {
        // A read throwing IllegalArgumentException counts as an empty cache and so forces a fetch.
        val localData = fetchLocal.onSafeListCast()
        val currentTime = Clock.System.now().toEpochMilliseconds()
        // saveRemote runs before mapping, so service data is stored even if mapServiceListToLocal
        // or saveLocal then fails. An empty or null onError result rethrows the original error
        // inside recoverCatching, which gives a failure.
        val executeRequest: suspend () -> Result<List<Domain>> = {
            runCatching {
                val remoteData = fetchRemote()
                saveRemote(remoteData)
                val localRecords = mapper.mapServiceListToLocal(remoteData)
                saveLocal(localRecords)
                mapper.mapLocalListToDomain(localRecords)
            }.onFailure { error ->
                if (error is CancellationException) throw error
            }.recoverCatching { error ->
                onError?.invoke()?.takeIf { it.isNotEmpty() } ?: throw error
            }
        }
        when {
            // An empty local list or forceRefresh skips the freshness check.
            localData.isNotEmpty() && !forceRefresh -> {
                // Only the first record is checked. A null first element falls back to the current
                // time, giving an age of 0, which counts as fresh for any positive
                // cacheValidityTime.
                val lastUpdate = localData.firstOrNull()?.lastUpdatedAt?:currentTime
                val isCacheValid = (currentTime - lastUpdate) < cacheValidityTime.inWholeMilliseconds

                if (isCacheValid) {
                    try {
                        Result.success(mapper.mapLocalListToDomain(localData))
                    } catch (e: IllegalArgumentException) {
                        executeRequest()
                    }
                } else {
                    executeRequest()
                }
            }
            else -> {
                executeRequest()
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // An empty onError list is treated like null, so it never replaces the error.
        val fallbackDomain = onError?.invoke()
        if (!fallbackDomain.isNullOrEmpty()) {
            Result.success(fallbackDomain)
        } else {
            Result.failure(e)
        }
    }
}

/**
 * List overload for callers that compute freshness through getTimestamp rather than lastUpdatedAt;
 * it is chosen when getTimestamp is passed instead of onError. An empty local list or forceRefresh
 * goes straight to the network; otherwise the list is returned when its first record is fresh and
 * maps cleanly.
 */
suspend fun <Local : BaseRoomEntity?, Service, Domain>
handleRequestList(
    mapper: BaseRepositoryMapper<Local, Service, Domain>,
    fetchRemote: suspend () -> List<Service>,
    saveLocal: suspend (List<Local>) -> Unit,
    fetchLocal: suspend () -> List<Local>,
    cacheValidityTime: Duration,
    forceRefresh: Boolean,
    saveRemote: suspend (List<Service>) -> Unit = {},
    getTimestamp: suspend (Local?) -> Long?,
): Result<List<Domain>> {
    val localData: List<Domain>? = null
    return try {
        val localRecords = fetchLocal.onSafeListCast()
        val currentTime = Clock.System.now().toEpochMilliseconds()
        val executeRequest: suspend () -> Result<List<Domain>> = {
            runCatching {
                val remoteData = fetchRemote()
                saveRemote(remoteData)
                val savedRecords = mapper.mapServiceListToLocal(remoteData)
                saveLocal(savedRecords)
                mapper.mapLocalListToDomain(savedRecords)
            }.recoverCatching { error ->
                if (!localData.isNullOrEmpty()) localData else throw error
            }
        }

        when {
            localRecords.isEmpty() || forceRefresh -> {
                executeRequest()
            }
            else -> {
                // getTimestamp receives the first record, and a null timestamp is replaced by now,
                // so an age of 0 counts as fresh whenever cacheValidityTime is positive.
                val lastUpdate = getTimestamp(localRecords.firstOrNull()) ?: currentTime
                val isCacheValid = (currentTime - lastUpdate) < cacheValidityTime.inWholeMilliseconds

                if (isCacheValid) {
                    try {
                        Result.success(mapper.mapLocalListToDomain(localRecords))
                    } catch (e: IllegalArgumentException) {
                        executeRequest()
                    }
                } else {
                    executeRequest()
                }
            }
        }
    } catch (e: Exception) {
        // Reached for errors thrown by fetchLocal (other than IllegalArgumentException) or by
        // getTimestamp, both of which run outside runCatching.
        logE("handleRequest", "exception: $e")
        if (!localData.isNullOrEmpty()) {
            Result.success(localData)
        } else {
            Result.failure(e)
        }
    }
}

/**
 * ResultDomain list variant with no forceRefresh. It maps the local list up front so that data can
 * stand in when the network returns nothing or fails. Freshness comes from the first record's
 * lastUpdatedAt. executeRequest does not catch fetch errors, so they reach the outer catch, which
 * returns the pre-mapped data tagged CACHE when it is non-empty.
 */
suspend fun <Local : BaseRoomEntity?, Service, Domain>
handleCustomRequestList(
    mapper: BaseRepositoryMapper<Local, Service, Domain>,
    fetch: suspend () -> List<Service>,
    save: suspend (List<Local>) -> Unit,
    fetchLocal: suspend () -> List<Local>,
    cacheValidityTime: Duration,
): ResultDomain<List<Domain>> {
    // A var, so the outer catch sees whatever was assigned before an exception.
    var localData: List<Domain>? = null

    return try {
        val localRecords = fetchLocal.onSafeListCast()
        // A mapping failure leaves localData null, so neither the empty-response path nor the
        // error path can return cached data.
        localData = try {
            mapper.mapLocalListToDomain(localRecords)
        } catch (e: IllegalArgumentException) {
            null
        }
        val currentTime = Clock.System.now().toEpochMilliseconds()
        // An empty response with local data returns that data tagged CACHE and saves nothing. With
        // no local data, an empty response is mapped, saved and returned as an empty NETWORK
        // success.
        val executeRequest: suspend () -> ResultDomain<List<Domain>> = {
            val remoteData = fetch()
            if (remoteData.isEmpty() && !localData.isNullOrEmpty()) {
                ResultDomain.success(data = localData, refreshedFrom = ResultDomain.DataSource.CACHE)
            } else {
                val savedRecords = mapper.mapServiceListToLocal(remoteData)
                save(savedRecords)
                ResultDomain.success(
                    data = mapper.mapLocalListToDomain(savedRecords),
                    refreshedFrom = ResultDomain.DataSource.NETWORK
                )
            }
        }

        // With no local records lastUpdate is now, but the non-empty check still sends that case
        // to the network. For example, lastUpdatedAt 0, now 30000 and a 60-second validity give
        // 30000 < 60000, so a non-empty list is served from cache.
        val lastUpdate = localRecords.firstOrNull()?.lastUpdatedAt ?: currentTime
        val isCacheValid = (currentTime - lastUpdate) < cacheValidityTime.inWholeMilliseconds
        when {
            localRecords.isNotEmpty() && isCacheValid -> {
                try {
                    ResultDomain.success(
                        data = mapper.mapLocalListToDomain(localRecords),
                        refreshedFrom = ResultDomain.DataSource.CACHE
                    )
                } catch (e: IllegalArgumentException) {
                    executeRequest()
                }
            }
            else -> {
                executeRequest()
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown; other errors return localData tagged CACHE when it is
        // non-empty.
        if (e is CancellationException) throw e
        if (!localData.isNullOrEmpty()) {
            ResultDomain.success(
                data = localData,
                refreshedFrom = ResultDomain.DataSource.CACHE
            )
        } else {
            ResultDomain.failure(e)
        }
    }
}

/**
 * Like the variant above, but the caller passes cachedData to use when the response is empty or an
 * error occurs. Freshness comes from getTimestamp on the first record, and an empty local list or
 * forceRefresh goes straight to the network. cachedData is not derived from fetchLocal, so it can
 * differ from the records checked for freshness.
 */
suspend fun <Local, Service, Domain>
handleCustomRequestList(
    mapper: BaseRepositoryMapper<Local, Service, Domain>,
    fetch: suspend () -> List<Service>,
    save: suspend (List<Local>) -> Unit,
    fetchLocal: suspend () -> List<Local>,
    cacheValidityTime: Duration,
    forceRefresh: Boolean = false,
    cachedData: List<Domain>? = null,
    getTimestamp: suspend (Local?) -> Long?,
): ResultDomain<List<Domain>> {
    return try {
        val localRecords = fetchLocal.onSafeListCast()
        val currentTime = Clock.System.now().toEpochMilliseconds()
        val executeRequest: suspend () -> ResultDomain<List<Domain>> = {
            val remoteData = fetch()
            if (remoteData.isEmpty() && !cachedData.isNullOrEmpty()) {
                ResultDomain.success(data = cachedData, refreshedFrom = ResultDomain.DataSource.CACHE)
            } else {
                val savedRecords = mapper.mapServiceListToLocal(remoteData)
                save(savedRecords)
                ResultDomain.success(
                    data = mapper.mapLocalListToDomain(savedRecords),
                    refreshedFrom = ResultDomain.DataSource.NETWORK
                )
            }
        }

        when {
            localRecords.isEmpty() || forceRefresh -> {
                executeRequest()
            }

            else -> {
                // A null timestamp counts as now, so the list is served from cache unless
                // cacheValidityTime is zero or negative.
                val lastUpdate = getTimestamp(localRecords.firstOrNull()) ?: currentTime
                val isCacheValid = (currentTime - lastUpdate) < cacheValidityTime.inWholeMilliseconds

                if (isCacheValid) {
                    try {
                        ResultDomain.success(
                            data = mapper.mapLocalListToDomain(localRecords),
                            refreshedFrom = ResultDomain.DataSource.CACHE
                        )
                    } catch (e: IllegalArgumentException) {
                        executeRequest()
                    }
                } else {
                    executeRequest()
                }
            }
        }
    } catch (e: Exception) {
        // Covers errors from fetch, save, mapping and getTimestamp alike, since executeRequest has
        // no error handling of its own.
        if (e is CancellationException) throw e
        if (!cachedData.isNullOrEmpty()) {
            ResultDomain.success(
                data = cachedData,
                refreshedFrom = ResultDomain.DataSource.CACHE
            )
        } else {
            ResultDomain.failure(e)
        }
    }
}

/**
 * Returns local unchanged when its age is strictly under cacheValidityTime, else null. For
 * example, timestamp 1000, now 2000 and a one-second validity give 1000 < 1000, which is false, so
 * the result is null.
 */
suspend fun <Local> getData(
    local: Local,
    cacheValidityTime: Duration,
    getTimestamp: suspend (Local) -> Long,
): Local? {
    val currentTime = Clock.System.now().toEpochMilliseconds()
    return if ((currentTime - getTimestamp(local)) < cacheValidityTime.inWholeMilliseconds) {
        local
    } else {
        null
    }
}

/**
 * Returns the list only when its first element is fresh and forceRefresh is false, otherwise an
 * empty list. An empty input passes null to getTimestamp, and a null timestamp reads as now,
 * giving an age of 0.
 */
suspend fun <Local> getDataList(
    list: List<Local>,
    cacheValidityTime: Duration,
    forceRefresh: Boolean,
    getTimestamp: suspend (Local?) -> Long?,
): List<Local> {
    val currentTime = Clock.System.now().toEpochMilliseconds()
    val shouldReturnCache =
            (currentTime - (getTimestamp(list.firstOrNull()) ?: currentTime)) < cacheValidityTime.inWholeMilliseconds &&
            !forceRefresh
    return if (shouldReturnCache) list else emptyList()
}

// An IllegalArgumentException while reading the local value counts as a cache miss.
suspend fun <T> (suspend () -> T).onSafeCast(): T? = try {
    // Only IllegalArgumentException is absorbed; any other exception reaches the calling helper's
    // outer catch.
    this()
} catch (e: IllegalArgumentException) {
    null
}

// An IllegalArgumentException while reading the local list counts as an empty cache.
suspend fun <T> (suspend () -> List<T>).onSafeListCast(): List<T> =
    try {
        this()
    } catch (e: IllegalArgumentException) {
        emptyList()
    }
