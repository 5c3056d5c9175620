/*
 * Serializes an InstitutionDisconnectFromClientInput as a single institutionKey number inside an
 * object the caller opens, and decoding is refused.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.InstitutionDisconnectFromClientInput

@OptIn(ApolloInternal::class)
object InstitutionDisconnectFromClientInput_InputAdapter: Adapter<InstitutionDisconnectFromClientInput> {
  /**
   * Throws IllegalStateException because this input type is never read back from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionDisconnectFromClientInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionDisconnectFromClientInput,
  ) {
    writer.name("institutionKey")
    // IntAdapter writes a key of 12 as the bare JSON number 12.
    IntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)
  }
}
