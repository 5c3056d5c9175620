/*
 * Converts TRIGGER_TYPE to and from JSON through the @JvmStatic readValue and writeValue, which
 * fromJson and toJson call. Decoding passes the raw value from GraphQlTypeSupport.readRawValue to
 * TRIGGER_TYPE.safeValueOf, whereas the approval and equilibrium status adapters search entries
 * themselves.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.TRIGGER_TYPE

public object TRIGGER_TYPE_ResponseAdapter : Adapter<TRIGGER_TYPE> {
  @JvmStatic
  public fun readValue(reader: JsonReader, adapters: CustomScalarAdapters): TRIGGER_TYPE {
    val s = GraphQlTypeSupport.readRawValue(reader, "reader", adapters, "customScalarAdapters")
    return TRIGGER_TYPE.safeValueOf(s)
  }

  @JvmStatic
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TRIGGER_TYPE,
  ) {
    // Emits the rawValue string, and customScalarAdapters is not used.
    writer.value(value.rawValue)
  }

  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): TRIGGER_TYPE {
    return readValue(reader, adapters)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: TRIGGER_TYPE,
  ) {
    writeValue(writer, adapters, value)
  }
}
