/*
 * Serializes an InstitutionConnectRespondToChallenge as JSON name/value pairs: three required
 * fields in a fixed order, then autoAddAllAccounts only when Present. Decoding throws, and the
 * enclosing object comes from the caller.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.InstitutionConnectRespondToChallenge

@OptIn(ApolloInternal::class)
object InstitutionConnectRespondToChallenge_InputAdapter: Adapter<InstitutionConnectRespondToChallenge> {
  /**
   * Reading this input type from JSON is refused with IllegalStateException, as it is only sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionConnectRespondToChallenge = throw IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionConnectRespondToChallenge,
  ) {
    writer.name("institutionKey")
    // institutionKey is a non-null Int, so IntAdapter writes it as a bare JSON number.
    IntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)

    writer.name("challengeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.challengeId)

    writer.name("challengeResponseValue")
    StringAdapter.toJson(writer, customScalarAdapters, value.challengeResponseValue)

    // Absent sends no key, while Present(null), Present(true) and Present(false) write null, true
    // and false.
    if (value.autoAddAllAccounts is Optional.Present) {
      writer.name("autoAddAllAccounts")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.autoAddAllAccounts)
    }
  }
}
