/*
 * Keeps the user's country code in SharedPreferences and mirrors it in a StateFlow, so callers can
 * observe changes or read the value without blocking. The flow starts from the stored value, and
 * setCountry writes the preference before it updates the flow.
 */
package finance.iris.autopilot.data.repository.repositories.country

import android.content.SharedPreferences
import androidx.core.content.edit
import finance.iris.autopilot.domain.full.annotations.NormalSharedPreferences
import finance.iris.autopilot.domain.full.services.country.CountryRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class CountryRepositoryImpl @Inject constructor(
    @NormalSharedPreferences private val prefs: SharedPreferences
) : CountryRepository {

    /**
     * Seeded once from preferences at construction, so a value written to that key by other code
     * is not picked up later.
     */
    private val _country = MutableStateFlow(prefs.getString(KEY_COUNTRY, null))

    override fun observeCountry(): Flow<String?> = _country.asStateFlow()
    override fun currentCountry(): String? = _country.value
    override suspend fun setCountry(countryCode: String?) {
        // Trims and upper-cases the code, so " us " becomes "US"; null, empty or blank input
        // becomes null, which removes the stored key.
        val normalized = countryCode?.trim()?.uppercase()?.takeIf { it.isNotBlank() }
        prefs.edit { if (normalized == null) remove(KEY_COUNTRY) else putString(KEY_COUNTRY, normalized) }
        _country.value = normalized
    }
    override suspend fun clear() = setCountry(null)

    companion object { private const val KEY_COUNTRY = "user_country_code" }
}
