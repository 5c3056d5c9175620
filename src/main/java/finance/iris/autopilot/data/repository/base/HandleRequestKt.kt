package finance.iris.autopilot.data.repository.base

import finance.iris.autopilot.data.local.base.BaseRoomEntity
import finance.iris.autopilot.domain.base.utils.logE

/**
 * Ejecuta [request], guarda la respuesta con [saveLocal] y la devuelve mapeada al modelo de dominio.
 * Si la respuesta es nula falla con [errorMessage]; si la petición falla se usa [fallback] cuando existe.
 */
suspend fun <Local, Service, Domain : Any> handleRequest(
    request: suspend () -> Result<Service>,
    mapper: BaseRepositoryMapper<Local, Service, Domain>,
    saveLocal: suspend (Local) -> Unit,
    errorMessage: String,
    fallback: (() -> Domain)? = null
): Result<Domain> {
    return request().fold(
        onSuccess = { service ->
            if (service == null) {
                // A successful but null response becomes a failure with errorMessage, and fallback
                // is not used in this case.
                Result.failure(Exception(errorMessage))
            } else {
                // The response is saved before the domain result is built. An exception from
                // saveLocal is not caught by fold and leaves this function.
                saveLocal(mapper.serviceToLocal(service))
                Result.success(mapper.serviceToDomain(service))
            }
        },
        onFailure = { error ->
            logE("handleRequest","handleRequest: $error")
            fallback?.let { Result.success(it()) }
                ?: Result.failure(error)
        }
    )
}


/**
 * Ejecuta un [request] contra la API remota, persiste la respuesta con [saveRemote],
 * mapea al modelo de dominio con [mapper] y la guarda con [saveLocal].
 * Ante un fallo remoto devuelve la lista de [onError] si no está vacía.
 *
 * @param mapper Transforma entre los modelos de capa de datos y dominio.
 * @param getLocal Obtiene las entidades locales.
 * @param saveLocal Persiste los datos ya mapeados al dominio.
 * @param request Operación contra la API remota devolviendo [Result].
 * @param currentTime Marca temporal actual.
 * @param forceRefresh Indica si se debe ignorar la caché local.
 * @param saveRemote Almacena los datos remotos, ya mapeados a locales.
 * @param onError Callback opcional para recuperar datos de fallback ante fallo remoto.
 */
suspend fun <Local : BaseRoomEntity, Service, Domain> handleRequestList(
    mapper: BaseRepositoryMapper<Local, Service, Domain>,
    getLocal: suspend () -> List<Local>,
    saveLocal: suspend (List<Domain>) -> Unit,
    request: suspend () -> Result<List<Service>>,
    currentTime: Long,
    forceRefresh: Boolean,
    saveRemote: suspend (List<Local>) -> Unit = {},
    onError: (suspend () -> List<Domain>?)? = null
): Result<List<Domain>> {
    // onError runs only on failure. A null or empty list from it counts as no fallback, and the
    // original error is returned.
    return request().fold(
        onSuccess = { services ->
            saveRemote(mapper.mapServiceListToLocal(services))
            val domain = mapper.mapServiceListToDomain(services)
            saveLocal(domain)
            Result.success(domain)
        },
        onFailure = { error ->
            onError?.invoke()?.takeUnless { it.isEmpty() }?.let { Result.success(it) }
                ?: Result.failure(error)
        }
    )
}

/**
 * Variante de [handleRequestList] que guarda el mapeo de dominio mediante [saveMappedLocal].
 * Ante un fallo remoto devuelve la colección obtenida con [getLocal] si no está vacía.
 *
 * @param mapper Permite transformar los datos remotos en locales y de dominio respetando el contrato de repositorio.
 * @param getLocal Proveedor de la colección local usada como respaldo.
 * @param saveLocal Persiste los datos de dominio.
 * @param request Petición remota que devuelve los datos reales o error.
 * @param currentTime Marca temporal actual.
 * @param forceRefresh Cuando es verdadero siempre se consulta la fuente remota.
 * @param saveRemote Almacena los datos recuperados, ya mapeados a locales.
 * @param saveMappedLocal Guarda los datos ya mapeados al dominio.
 */
suspend fun <Local, Service, Domain> handleRequestList(
    mapper: BaseRepositoryMapper<Local, Service, Domain>,
    getLocal: suspend () -> List<Domain>,
    saveLocal: suspend (List<Domain>) -> Unit,
    request: suspend () -> Result<List<Service>>,
    currentTime: Long,
    forceRefresh: Boolean,
    saveRemote: suspend (List<Local>) -> Unit,
    saveMappedLocal: suspend (List<Domain>) -> Unit = {}
): Result<List<Domain>> {
    // The cache is read before the request, so the fallback is the data as it was before this call
    // saved anything, and it is read even when the request succeeds.
    val cachedList = getLocal()
    // Result.map does not catch exceptions, so an exception thrown by saveRemote, the mapper or
    // saveMappedLocal escapes this function instead of falling back to the cache.
    return request().map { services ->
        saveRemote(mapper.mapServiceListToLocal(services))
        val domain = mapper.mapServiceListToDomain(services)
        // The domain list is saved before it is returned, so callers get the same data that was
        // stored.
        saveMappedLocal(domain)
        saveLocal(domain)
        domain
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = { error ->
            if (cachedList.isNotEmpty()) Result.success(cachedList) else Result.failure(error)
        }
    )
}

/**
 * Helper privado que obtiene un valor que puede ser nulo.
 */
private suspend fun <T> onSafeCast(
    fetch: suspend () -> T?
): T? = fetch()

/**
 * Helper privado que obtiene una colección que puede ser nula.
 */
private suspend fun <T> onSafeListCast(
    fetch: suspend () -> List<T>?
): List<T>? = fetch()
