/*
 * Serializes a BrokerDisclosuresGetInput whose only field, brokerName, is optional, so leaving it
 * unset writes no fields.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.BrokerDisclosuresGetInput

object BrokerDisclosuresGetInput_InputAdapter : Adapter<BrokerDisclosuresGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerDisclosuresGetInput = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerDisclosuresGetInput) {
    val __brokerName = value.brokerName
    if (__brokerName is Optional.Present) {
      writer.name("brokerName")
      // The value is encoded by INSTITUTION_NAME_ResponseAdapter even though the JSON field is
      // named brokerName. Present(null) writes an explicit null.
      INSTITUTION_NAME_ResponseAdapter.nullable().present()
              .toJson(writer, customScalarAdapters, __brokerName)
    }
  }
}
