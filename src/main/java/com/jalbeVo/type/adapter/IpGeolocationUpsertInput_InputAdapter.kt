/*
 * Serializes an IP geolocation upsert input into JSON fields, one for each lookup attribute.
 * status is the only required field and is written first through its enum adapter. Every other
 * field is an Optional and is written only when Present, so a partial result can leave out keys
 * the lookup did not produce. A Present(null) field still writes its key with a JSON null. The
 * type is input only, so reading it from JSON throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.IpGeolocationUpsertInput

public object IpGeolocationUpsertInput_InputAdapter : Adapter<IpGeolocationUpsertInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IpGeolocationUpsertInput {
    // Decoding is rejected outright, so this adapter can only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IpGeolocationUpsertInput,
  ) {
    writer.name("status")
    // status has no presence check, so every payload carries it, and an unset status cannot be
    // expressed here.
    IP_GEOLOCATION_RESULT_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    // Each optional field follows the same pattern: test for Present, write the name, then let
    // present() unwrap the value for the nullable adapter. Writing the name outside the check
    // would leave a key with no value.
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
    if (value.continent is Optional.Present) {
      writer.name("continent")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.continent)
    }
    if (value.continentCode is Optional.Present) {
      writer.name("continentCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.continentCode)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
    }
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryCode)
    }
    if (value.region is Optional.Present) {
      writer.name("region")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.region)
    }
    if (value.regionName is Optional.Present) {
      writer.name("regionName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.regionName)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.district is Optional.Present) {
      writer.name("district")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.district)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zip)
    }
    // lat and lon go through the double adapter, so coordinates keep their fractional part; for
    // example, 51.5 is written as 51.5.
    if (value.lat is Optional.Present) {
      writer.name("lat")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lat)
    }
    if (value.lon is Optional.Present) {
      writer.name("lon")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lon)
    }
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timezone)
    }
    // offset is the only integer-valued optional field here, and it is written as a JSON integer.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.currency is Optional.Present) {
      writer.name("currency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currency)
    }
    if (value.isp is Optional.Present) {
      writer.name("isp")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.isp)
    }
    if (value.org is Optional.Present) {
      writer.name("org")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.org)
    }
    // as is a Kotlin keyword, so the property is quoted in backticks while the JSON key stays the
    // plain name.
    if (value.`as` is Optional.Present) {
      writer.name("as")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.`as`)
    }
    if (value.asname is Optional.Present) {
      writer.name("asname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.asname)
    }
    if (value.reverse is Optional.Present) {
      writer.name("reverse")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reverse)
    }
    // mobile, proxy and hosting are the three boolean flags; a Present(null) flag writes null
    // rather than false.
    if (value.mobile is Optional.Present) {
      writer.name("mobile")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.mobile)
    }
    if (value.proxy is Optional.Present) {
      writer.name("proxy")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.proxy)
    }
    if (value.hosting is Optional.Present) {
      writer.name("hosting")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hosting)
    }
    // query is written last, so the field order in the output follows the order of these checks,
    // whichever fields are Present.
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
  }
}
