/*
 * Converts TRIGGER_EQUILIBRIUM_STATUS to and from JSON. fromJson and toJson just call the
 * @JvmStatic readValue and writeValue, so Java callers can use the static pair with identical
 * behaviour.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.TRIGGER_EQUILIBRIUM_STATUS

public object TRIGGER_EQUILIBRIUM_STATUS_ResponseAdapter :
    Adapter<TRIGGER_EQUILIBRIUM_STATUS> {
  /**
   * Looks for the first entry whose rawValue equals the read string exactly, using case-sensitive
   * String equality. Any unmatched input falls back to UNKNOWN__, so decoding never throws for an
   * unrecognized status.
   */
  @JvmStatic
  public fun readValue(reader: JsonReader, adapters: CustomScalarAdapters):
      TRIGGER_EQUILIBRIUM_STATUS {
    val s = GraphQlTypeSupport.readRawValue(reader, "reader", adapters, "customScalarAdapters")
    return TRIGGER_EQUILIBRIUM_STATUS.entries.find { it.rawValue == s }
        ?: TRIGGER_EQUILIBRIUM_STATUS.UNKNOWN__
  }

  @JvmStatic
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TRIGGER_EQUILIBRIUM_STATUS,
  ) {
    // Emits rawValue, so an UNKNOWN__ read from unmatched input goes back out as UNKNOWN__'s own
    // rawValue and the original text is lost.
    writer.value(value.rawValue)
  }

  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      TRIGGER_EQUILIBRIUM_STATUS {
    return readValue(reader, adapters)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: TRIGGER_EQUILIBRIUM_STATUS,
  ) {
    writeValue(writer, adapters, value)
  }
}
