/*
 * Serializes an InstitutionConnectInput into JSON name/value pairs for a GraphQL request, and
 * decoding throws. institutionName, username and password are written unconditionally, and the
 * five Optional fields that follow are written only when Present. The caller opens and closes the
 * enclosing object.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.InstitutionConnectInput

@OptIn(ApolloInternal::class)
object InstitutionConnectInput_InputAdapter: Adapter<InstitutionConnectInput> {
  /**
   * Input objects are only sent, so reading one from JSON fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionConnectInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionConnectInput,
  ) {
    writer.name("institutionName")
    INSTITUTION_NAME_ResponseAdapter.toJson(writer, customScalarAdapters, value.institutionName)

    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)

    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)

    // An Absent oauthKey omits the key entirely, whereas Present(null) writes "oauthKey": null.
    if (value.oauthKey is Optional.Present) {
      writer.name("oauthKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.oauthKey)
    }

    if (value.institutionKey is Optional.Present) {
      writer.name("institutionKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.institutionKey)
    }

    // portfolioKey is optional and nullable here: Present(7) writes 7 and Present(null) writes
    // null.
    if (value.portfolioKey is Optional.Present) {
      writer.name("portfolioKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.portfolioKey)
    }

    if (value.connectedFrom is Optional.Present) {
      writer.name("connectedFrom")
      // The enum adapter is wrapped with nullable() to accept null and with present() to unwrap
      // the Optional before the enum is written.
      INSTITUTION_CONNECTED_FROM_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.connectedFrom)
    }

    if (value.autoAddAllAccounts is Optional.Present) {
      writer.name("autoAddAllAccounts")
      // This follows the same three-way handling as the other optional fields: the key is absent,
      // or it carries null, true or false.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.autoAddAllAccounts)
    }
  }
}
