/*
 * Serializes an InstitutionConnectOauthInput as JSON name/value pairs: institutionName and
 * oauthKey always, and oauthState only when Present. Decoding is refused, and the caller supplies
 * the enclosing object.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.InstitutionConnectOauthInput

@OptIn(ApolloInternal::class)
object InstitutionConnectOauthInput_InputAdapter: Adapter<InstitutionConnectOauthInput> {
  /**
   * Throws IllegalStateException, since this input type is never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionConnectOauthInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionConnectOauthInput,
  ) {
    writer.name("institutionName")
    INSTITUTION_NAME_ResponseAdapter.toJson(writer, customScalarAdapters, value.institutionName)

    writer.name("oauthKey")
    // oauthKey is a non-null String here and is written unconditionally by StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.oauthKey)

    // Absent skips the oauthState key, Present(null) writes an explicit null and Present("x")
    // writes "x".
    if (value.oauthState is Optional.Present) {
      writer.name("oauthState")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.oauthState)
    }
  }
}
