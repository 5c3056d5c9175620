/*
 * Turns a UserDeeplinkActivityRecordInput into the fields of a JSON object for a GraphQL request,
 * and it only writes. toJson emits name/value pairs without opening or closing an object, so the
 * caller must already have begun the enclosing object. The two required strings are written on
 * every call, while each Optional field is written only when it is Present.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.UserDeeplinkActivityRecordInput
import finance.iris.autopilot.data.network.adapters.ApolloJsonAdapter

object UserDeeplinkActivityRecordInput_InputAdapter : Adapter<UserDeeplinkActivityRecordInput> {
  /**
   * Throws because this input type is only sent, never parsed from a response.
   */
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): UserDeeplinkActivityRecordInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserDeeplinkActivityRecordInput,
  ) {
    writer.name("deeplinkPrefix")
    StringAdapter.toJson(writer, customScalarAdapters, value.deeplinkPrefix)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    // Absent leaves the key out entirely, while Present(null) writes "metadata": null, so the
    // request can tell "not sent" apart from "sent as null".
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      ApolloJsonAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.metadata)
    }
    if (value.portfolioKey is Optional.Present) {
      writer.name("portfolioKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.portfolioKey)
    }
    if (value.teamKey is Optional.Present) {
      writer.name("teamKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.teamKey)
    }
    if (value.from is Optional.Present) {
      writer.name("from")
      DEEP_LINK_FROM_TYPE_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.from)
    }
  }
}
