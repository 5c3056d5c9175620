/*
 * Serializes a SubscriptionUpdatePlanInput into GraphQL request JSON as name/value pairs. It only
 * writes: fromJson throws whatever GraphQlTypeSupport.inputTypeInOutputError returns. toJson never
 * opens or closes an object, so the caller must already have begun one on the writer.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.SubscriptionUpdatePlanInput

object SubscriptionUpdatePlanInput_InputAdapter : Adapter<SubscriptionUpdatePlanInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SubscriptionUpdatePlanInput {
    throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", adapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value:
      SubscriptionUpdatePlanInput) {
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, adapters, value.subscriptionId)
    // An absent priceIds leaves the key out entirely, while Present(null) writes null. Each list
    // element goes through NullableStringAdapter, so null entries inside the list are written as
    // null.
    if (value.priceIds is Optional.Present) {
      writer.name("priceIds")
      NullableStringAdapter.list().nullable().present().toJson(writer, adapters, value.priceIds)
    }
  }
}
