/*
 * Serializes an InstitutionGetIs2FAAlwaysRequired as one institutionKey number pair inside an
 * object supplied by the caller, and decoding throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.InstitutionGetIs2FAAlwaysRequired

@OptIn(ApolloInternal::class)
object InstitutionGetIs2FAAlwaysRequired_InputAdapter: Adapter<InstitutionGetIs2FAAlwaysRequired> {
  /**
   * Input types flow only from client to server, so decoding one fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionGetIs2FAAlwaysRequired = throw IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionGetIs2FAAlwaysRequired,
  ) {
    writer.name("institutionKey")
    // IntAdapter writes the non-null Int as a bare number, for example 42 rather than "42".
    IntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)
  }
}
