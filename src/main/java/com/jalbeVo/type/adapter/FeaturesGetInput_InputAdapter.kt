/*
 * Writes FeaturesGetInput as GraphQL variables, with every field optional. It first reads limit,
 * type and offset from the value. It then emits each one only if it is Optional.Present, in the
 * key order limit, offset, type. fromJson always throws because the type is input-only.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.FeaturesGetInput

internal class FeaturesGetInput_InputAdapter : Adapter<FeaturesGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturesGetInput = throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FeaturesGetInput) {
    val `$limit` = value.limit
    val `$type` = value.type
    val `$offset` = value.offset
    // Absent fields produce no key at all. A Present(null) value is written as an explicit JSON
    // null.
    if (`$limit` is Optional.Present) {
      writer.name("limit")
      // The same NullableIntAdapter.present() chain serves both limit and offset, since both are
      // nullable Ints wrapped in Optional.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `$limit`)
    }
    if (`$offset` is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `$offset`)
    }
    if (`$type` is Optional.Present) {
      writer.name("type")
      // type is an enum, so it reuses the response adapter's instance to write the rawValue
      // string, wrapped to accept both null and Optional.
      FEATURE_BETA_TYPE_ResponseAdapter.instance.nullable().present().toJson(writer, customScalarAdapters, `$type`)
    }
  }

  companion object {
    @JvmField
    val instance = FeaturesGetInput_InputAdapter()
  }
}
