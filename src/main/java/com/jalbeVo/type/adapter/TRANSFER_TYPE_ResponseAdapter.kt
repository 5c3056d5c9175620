/*
 * Converts TRANSFER_TYPE to and from JSON. fromJson hands the value from
 * GraphQlTypeSupport.readRawValue to TRANSFER_TYPE.safeValueOf. toJson delegates to writeValue,
 * which @JvmStatic also exposes as a static method to Java callers.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.TRANSFER_TYPE

public object TRANSFER_TYPE_ResponseAdapter : Adapter<TRANSFER_TYPE> {
  /**
   * Emits the enum's rawValue string, and the customScalarAdapters parameter is not used.
   */
  @JvmStatic
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TRANSFER_TYPE,
  ) {
    writer.value(value.rawValue)
  }

  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): TRANSFER_TYPE {
    // The result of GraphQlTypeSupport.readRawValue is handed to safeValueOf with no matching here.
    val s = GraphQlTypeSupport.readRawValue(reader, "reader", adapters, "customScalarAdapters")
    return TRANSFER_TYPE.safeValueOf(s)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: TRANSFER_TYPE,
  ) {
    writeValue(writer, adapters, value)
  }
}
