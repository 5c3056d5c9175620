/*
 * Converts TRANSFER_FREQUENCY between its enum form and JSON. Reading passes the raw value from
 * GraphQlTypeSupport.readRawValue to TRANSFER_FREQUENCY.safeValueOf, and writing emits the enum's
 * rawValue string.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.TRANSFER_FREQUENCY

public object TRANSFER_FREQUENCY_ResponseAdapter : Adapter<TRANSFER_FREQUENCY> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      TRANSFER_FREQUENCY {
    // The result of GraphQlTypeSupport.readRawValue goes straight to safeValueOf; this adapter does no matching of its own.
    val s = GraphQlTypeSupport.readRawValue(reader, "reader", adapters, "customScalarAdapters")
    return TRANSFER_FREQUENCY.safeValueOf(s)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: TRANSFER_FREQUENCY,
  ) {
    // The raw string is written directly with writer.value, and the adapters parameter is not
    // consulted.
    writer.value(value.rawValue)
  }
}
