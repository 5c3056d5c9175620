/*
 * Serializes an InstitutionConnectFromClientInput into JSON name/value pairs for a GraphQL
 * request, and refuses to decode one. institutionName and username are always written. Each of the
 * remaining ten fields is written only when its Optional is Present, so an Absent field sends no
 * key at all. Fields are emitted in declaration order, and the caller opens and closes the
 * surrounding object.
 */
package com.jalbeVo.type.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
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
import com.jalbeVo.type.InstitutionConnectFromClientInput

@OptIn(ApolloInternal::class)
object InstitutionConnectFromClientInput_InputAdapter: Adapter<InstitutionConnectFromClientInput> {
  /**
   * Throws IllegalStateException because an input object is never read back from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionConnectFromClientInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionConnectFromClientInput,
  ) {
    writer.name("institutionName")
    INSTITUTION_NAME_ResponseAdapter.toJson(writer, customScalarAdapters, value.institutionName)

    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)

    // Present(null) still writes the key with a JSON null, which differs from Absent, where the
    // key is skipped.
    if (value.accessToken is Optional.Present) {
      writer.name("accessToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accessToken)
    }

    if (value.refreshToken is Optional.Present) {
      writer.name("refreshToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.refreshToken)
    }

    if (value.userAgent is Optional.Present) {
      writer.name("userAgent")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userAgent)
    }

    if (value.autoAddAllAccounts is Optional.Present) {
      writer.name("autoAddAllAccounts")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.autoAddAllAccounts)
    }

    if (value.deviceId is Optional.Present) {
      writer.name("deviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
    }

    if (value.authExpiresAt is Optional.Present) {
      writer.name("authExpiresAt")
      // authExpiresAt goes through KotlinInstantAdapter, which is made nullable and then unwrapped
      // from the Optional. Present(null) therefore writes null, and a Present instant is written
      // by that adapter.
      KotlinInstantAdapter.nullable().present().toJson(writer, customScalarAdapters, value.authExpiresAt)
    }

    if (value.expiresIn is Optional.Present) {
      writer.name("expiresIn")
      // expiresIn goes through NullableIntAdapter, so a Present value of 3600 is written as the
      // number 3600, not as a string.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.expiresIn)
    }

    if (value.proxyString is Optional.Present) {
      writer.name("proxyString")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.proxyString)
    }

    if (value.apiHostname is Optional.Present) {
      writer.name("apiHostname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.apiHostname)
    }

    if (value.clientIp is Optional.Present) {
      writer.name("clientIp")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientIp)
    }
  }
}
