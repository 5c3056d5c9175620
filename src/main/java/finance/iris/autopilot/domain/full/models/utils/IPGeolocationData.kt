package finance.iris.autopilot.domain.full.models.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The IP geolocation lookup's JSON answer. Every field may be missing, so each one is nullable and
 * defaults to null.
 */
@Serializable
data class IPGeolocationData(
    val country: String? = null,
    val countryCode: String? = null,
    val region: String? = null,
    val regionName: String? = null,
    val city: String? = null,
    val district: String? = null,
    val zip: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val timezone: String? = null,
    val offset: Int? = null,
    val currency: String? = null,
    val isp: String? = null,
    val org: String? = null,
    // "as" is a Kotlin keyword, so the JSON key is mapped onto another name.
    @SerialName("as")
    val asString: String? = null,
    val asname: String? = null,
    val mobile: Boolean? = null,
    val proxy: Boolean? = null,
    val hosting: Boolean? = null,
    val query: String? = null,
)
