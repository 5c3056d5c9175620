/*
 * Bundles geolocation fields for an upsert as a value object. Every field except query defaults to
 * Optional.Absent, query must be passed, and status is fixed at success. Equality, hash and text
 * form walk the fields in the same order, with the status first in each. Because status never
 * differs between instances, two instances match exactly when all their constructor fields match.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * query is the only parameter without a default, so every caller must supply it, either as a
 * present value, a present null or Optional.Absent.
 */
class IpGeolocationUpsertInput(
  val message: Optional<String?> = Optional.Absent,
  val continent: Optional<String?> = Optional.Absent,
  val continentCode: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val countryCode: Optional<String?> = Optional.Absent,
  val region: Optional<String?> = Optional.Absent,
  val regionName: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val district: Optional<String?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent,
  val lat: Optional<Double?> = Optional.Absent,
  val lon: Optional<Double?> = Optional.Absent,
  val timezone: Optional<String?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val currency: Optional<String?> = Optional.Absent,
  val isp: Optional<String?> = Optional.Absent,
  val org: Optional<String?> = Optional.Absent,
  val `as`: Optional<String?> = Optional.Absent,
  val asname: Optional<String?> = Optional.Absent,
  val reverse: Optional<String?> = Optional.Absent,
  val mobile: Optional<Boolean?> = Optional.Absent,
  val proxy: Optional<Boolean?> = Optional.Absent,
  val hosting: Optional<Boolean?> = Optional.Absent,
  val query: Optional<String?>,
) {
  /**
   * Not a constructor parameter: every instance reports success.
   */
  val status: IP_GEOLOCATION_RESULT = IP_GEOLOCATION_RESULT.success

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IpGeolocationUpsertInput) return false
    // The leading status check reads the same constant on both sides, so only the constructor
    // fields decide the result. A field left Absent does not equal the same field set to a present
    // null.
    return IP_GEOLOCATION_RESULT.success == IP_GEOLOCATION_RESULT.success &&
        message == other.message &&
        continent == other.continent &&
        continentCode == other.continentCode &&
        country == other.country &&
        countryCode == other.countryCode &&
        region == other.region &&
        regionName == other.regionName &&
        city == other.city &&
        district == other.district &&
        zip == other.zip &&
        lat == other.lat &&
        lon == other.lon &&
        timezone == other.timezone &&
        offset == other.offset &&
        currency == other.currency &&
        isp == other.isp &&
        org == other.org &&
        `as` == other.`as` &&
        asname == other.asname &&
        reverse == other.reverse &&
        mobile == other.mobile &&
        proxy == other.proxy &&
        hosting == other.hosting &&
        query == other.query
  }

  override fun hashCode(): Int {
    // Every instance seeds the hash with the same constant, so this seed shifts all hashes alike
    // and never separates two inputs.
    var __result = IP_GEOLOCATION_RESULT.success.hashCode()
    // Each step multiplies the running value by 31 before adding the next field's hash. With a
    // seed of 5 and a message hash of 2, the value becomes 157. Int overflow wraps silently.
    __result = 31 * __result + message.hashCode()
    __result = 31 * __result + continent.hashCode()
    __result = 31 * __result + continentCode.hashCode()
    __result = 31 * __result + country.hashCode()
    __result = 31 * __result + countryCode.hashCode()
    __result = 31 * __result + region.hashCode()
    __result = 31 * __result + regionName.hashCode()
    __result = 31 * __result + city.hashCode()
    __result = 31 * __result + district.hashCode()
    __result = 31 * __result + zip.hashCode()
    __result = 31 * __result + lat.hashCode()
    __result = 31 * __result + lon.hashCode()
    __result = 31 * __result + timezone.hashCode()
    __result = 31 * __result + offset.hashCode()
    __result = 31 * __result + currency.hashCode()
    __result = 31 * __result + isp.hashCode()
    __result = 31 * __result + org.hashCode()
    __result = 31 * __result + `as`.hashCode()
    __result = 31 * __result + asname.hashCode()
    __result = 31 * __result + reverse.hashCode()
    __result = 31 * __result + mobile.hashCode()
    __result = 31 * __result + proxy.hashCode()
    __result = 31 * __result + hosting.hashCode()
    // query is added last, so it is the only field whose hash enters without being multiplied by
    // 31.
    __result = 31 * __result + query.hashCode()
    return __result
  }

  /**
   * The text always shows success because it reads the constant, not a per-instance value. The
   * `as` field needs backticks in the template because as is a Kotlin keyword.
   */
  override fun toString(): String =
      "IpGeolocationUpsertInput(status=${IP_GEOLOCATION_RESULT.success}, message=$message, continent=$continent, continentCode=$continentCode, country=$country, countryCode=$countryCode, region=$region, regionName=$regionName, city=$city, district=$district, zip=$zip, lat=$lat, lon=$lon, timezone=$timezone, offset=$offset, currency=$currency, isp=$isp, org=$org, as=${`as`}, asname=$asname, reverse=$reverse, mobile=$mobile, proxy=$proxy, hosting=$hosting, query=$query)"
}
