/*
 * Stores an institutions list in the repository's memory cache under a fixed key, expiring after
 * 12 hours.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import kotlin.time.Duration.Companion.hours

internal suspend fun InstitutionConnectRepositoryImpl.cacheFeatureToRequest(institutions: ArrayList<*>) {
  memoryCache.put("cacheFeatureToRequest", institutions, 12.hours)
}
