/*
 * Writes a SubscriptionUpdatePlanDataGetInput as three required JSON pairs, subscriptionId,
 * interval and intervalCount, each written on every call. fromJson refuses to parse.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.RECURRING_INTERVAL
import com.jalbeVo.type.SubscriptionUpdatePlanDataGetInput

object SubscriptionUpdatePlanDataGetInput_InputAdapter : Adapter<SubscriptionUpdatePlanDataGetInput>
    {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionUpdatePlanDataGetInput
      {
    throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionUpdatePlanDataGetInput,
  ) {
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
    writer.name("interval")
    val interval: RECURRING_INTERVAL = value.interval
    // interval is written straight from its rawValue rather than through a RECURRING_INTERVAL
    // adapter, so the JSON carries the enum's raw string.
    writer.value(interval.rawValue)
    writer.name("intervalCount")
    // IntAdapter is the non-null form, which matches the plain Int field; an intervalCount of 3
    // writes "intervalCount": 3.
    IntAdapter.toJson(writer, customScalarAdapters, value.intervalCount)
  }
}
