/*
 * Writes a SubscriptionDeleteInput as JSON: a required subscriptionId followed by an optional
 * reason. fromJson refuses to parse.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.SubscriptionDeleteInput

object SubscriptionDeleteInput_InputAdapter : Adapter<SubscriptionDeleteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionDeleteInput {
    throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionDeleteInput,
  ) {
    // subscriptionId is a plain String, not an Optional, so its key is written on every call with
    // no presence check.
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
    val reason: Optional<String?> = value.reason
    // reason is written only when Present: Present(null) sends "reason": null, while an absent
    // reason leaves the key out entirely.
    if (reason is Optional.Present) {
      writer.name("reason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          reason)
    }
  }
}
