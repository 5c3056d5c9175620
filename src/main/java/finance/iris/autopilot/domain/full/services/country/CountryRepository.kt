/*
 * Extends CountryProvider with suspending writes: set a country code, which may be null, or clear
 * it.
 */
package finance.iris.autopilot.domain.full.services.country

interface CountryRepository : CountryProvider {
    suspend fun setCountry(countryCode: String?)
    suspend fun clear()
}
