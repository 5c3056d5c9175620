/*
 * Gives the country as an observable stream and as a current snapshot; either may be null.
 */
package finance.iris.autopilot.domain.full.services.country

import kotlinx.coroutines.flow.Flow

interface CountryProvider {
    fun observeCountry(): Flow<String?>

    fun currentCountry(): String?
}
