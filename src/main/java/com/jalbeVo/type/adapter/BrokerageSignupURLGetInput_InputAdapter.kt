/*
 * Serializes a BrokerageSignupURLGetInput as a single required brokerName field, and refuses to
 * decode.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.BrokerageSignupURLGetInput

object BrokerageSignupURLGetInput_InputAdapter : Adapter<BrokerageSignupURLGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerageSignupURLGetInput = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerageSignupURLGetInput) {
    writer.name("brokerName")
    // Unlike in the disclosures input, brokerName here is required and uses
    // BROKER_NAME_ResponseAdapter, so the JSON holds that enum's rawValue string.
    BROKER_NAME_ResponseAdapter.toJson(writer, customScalarAdapters, value.brokerName)
  }
}
