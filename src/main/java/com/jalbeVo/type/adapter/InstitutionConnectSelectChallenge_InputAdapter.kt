/*
 * Serializes an InstitutionConnectSelectChallenge as three required JSON name/value pairs,
 * institutionKey, challengeId and challengeOptionSelected, written unconditionally and in that
 * order. Decoding throws, and the caller opens and closes the enclosing object.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.InstitutionConnectSelectChallenge

@OptIn(ApolloInternal::class)
object InstitutionConnectSelectChallenge_InputAdapter: Adapter<InstitutionConnectSelectChallenge> {
  /**
   * This type is only ever sent, so reading it from a response throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionConnectSelectChallenge = throw IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionConnectSelectChallenge,
  ) {
    writer.name("institutionKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)

    writer.name("challengeId")
    // Both string fields are non-null and go through StringAdapter as JSON strings.
    StringAdapter.toJson(writer, customScalarAdapters, value.challengeId)

    writer.name("challengeOptionSelected")
    StringAdapter.toJson(writer, customScalarAdapters, value.challengeOptionSelected)
  }
}
