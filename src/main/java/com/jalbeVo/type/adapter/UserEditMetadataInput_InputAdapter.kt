/*
 * Writes UserEditMetadataInput as request JSON fields. Optional fields are written only when
 * Present, and the two required ones, appsFlyerId and deviceOS, are written on every call. Keys
 * come out in statement order, so the required ones sit between the optional ones. The caller must
 * have opened the enclosing object, and fromJson throws because this input is only sent.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.UserEditMetadataInput

object UserEditMetadataInput_InputAdapter : Adapter<UserEditMetadataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserEditMetadataInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserEditMetadataInput,
  ) {
    if (value.idfa is Optional.Present) {
      writer.name("idfa")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.idfa)
    }
    if (value.idfv is Optional.Present) {
      writer.name("idfv")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.idfv)
    }
    if (value.advertisingId is Optional.Present) {
      writer.name("advertisingId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.advertisingId)
    }
    if (value.aie is Optional.Present) {
      writer.name("aie")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.aie)
    }
    // appsFlyerId is a plain non-null String with no Absent case, so this key is produced on every
    // call.
    writer.name("appsFlyerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.appsFlyerId)
    if (value.appVersionName is Optional.Present) {
      writer.name("appVersionName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.appVersionName)
    }
    // att is written as a JSON number through the nullable int adapter, so Present(null) gives
    // "att": null.
    if (value.att is Optional.Present) {
      writer.name("att")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.att)
    }
    writer.name("deviceOS")
    // deviceOS is required, and it is written through DEVICE_OS_ResponseAdapter rather than a
    // built-in scalar adapter.
    DEVICE_OS_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceOS)
    if (value.deviceOSVersion is Optional.Present) {
      writer.name("deviceOSVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deviceOSVersion)
    }
  }
}
