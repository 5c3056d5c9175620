/*
 * Turns an InitiateTransferInput into JSON name/value pairs for a GraphQL request, and refuses to
 * decode one. The required fields are written unconditionally in a fixed order, while the two
 * Optional fields appear only when they are Present. toJson never opens or closes the enclosing
 * JSON object, so the caller must already have started one.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.type.InitiateTransferInput

@OptIn(ApolloInternal::class)
object InitiateTransferInput_InputAdapter: Adapter<InitiateTransferInput> {
  /**
   * Input types only flow from client to server, so decoding one throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateTransferInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiateTransferInput,
  ) {
    writer.name("portfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)

    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("transferFromAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transferFromAccountId)

    writer.name("frequency")
    // The enum goes out as its rawValue string, without an adapter.
    writer.value(value.frequency.rawValue)

    writer.name("idempotencyKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotencyKey)

    writer.name("amountOnHold")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amountOnHold)

    // Absent omits the key, Present(null) writes null and Present(5) writes 5, so the server can
    // tell a value that was not sent from one that was cleared.
    if (value.autoPilotSettingsKey is Optional.Present) {
      writer.name("autoPilotSettingsKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    }

    writer.name("type")
    TRANSFER_TYPE_ResponseAdapter.writeValue(writer, customScalarAdapters, value.type)

    if (value.iraContributionData is Optional.Present) {
      writer.name("iraContributionData")
      // obj() writes the nested value as its own JSON object, nullable() allows null and present()
      // unwraps the Optional.
      IRAContributionData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.iraContributionData)
    }
  }
}
