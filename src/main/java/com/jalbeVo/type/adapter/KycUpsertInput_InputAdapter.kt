/*
 * Serializes KycUpsertInput, which nests a whole KycInput under "kyc" next to an optional
 * institutionKey. As with KycInput, Absent properties are omitted, and Present ones are written,
 * including explicit nulls.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.KycUpsertInput

object KycUpsertInput_InputAdapter : Adapter<KycUpsertInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KycUpsertInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KycUpsertInput
  ) {
    if (value.kyc is Optional.Present) {
      writer.name("kyc")
      // obj() surrounds KycInput_InputAdapter's bare field writes with beginObject and endObject.
      // nullable() writes null for Present(null) instead of an empty object.
      KycInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.kyc)
    }
    if (value.institutionKey is Optional.Present) {
      writer.name("institutionKey")
      // Present(null) gives "institutionKey": null; otherwise the integer is written as is.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.institutionKey)
    }
  }
}
