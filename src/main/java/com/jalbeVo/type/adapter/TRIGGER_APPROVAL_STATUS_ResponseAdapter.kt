/*
 * Converts TRIGGER_APPROVAL_STATUS to and from JSON. fromJson and toJson only delegate to the
 * @JvmStatic readValue and writeValue, so calling either pair gives the same result.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.TRIGGER_APPROVAL_STATUS

public object TRIGGER_APPROVAL_STATUS_ResponseAdapter : Adapter<TRIGGER_APPROVAL_STATUS> {
  /**
   * Scans entries in declaration order for an exact, case-sensitive rawValue match with the string
   * from GraphQlTypeSupport.readRawValue. If no entry carries that text, for example a differently
   * cased spelling, it returns UNKNOWN__ instead of failing.
   */
  @JvmStatic
  public fun readValue(reader: JsonReader, adapters: CustomScalarAdapters):
      TRIGGER_APPROVAL_STATUS {
    val s = GraphQlTypeSupport.readRawValue(reader, "reader", adapters, "customScalarAdapters")
    return TRIGGER_APPROVAL_STATUS.entries.find { it.rawValue == s }
        ?: TRIGGER_APPROVAL_STATUS.UNKNOWN__
  }

  @JvmStatic
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TRIGGER_APPROVAL_STATUS,
  ) {
    // Writing uses rawValue, so a value decoded as UNKNOWN__ is written back as that entry's own
    // rawValue, not the text originally read.
    writer.value(value.rawValue)
  }

  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      TRIGGER_APPROVAL_STATUS {
    return readValue(reader, adapters)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: TRIGGER_APPROVAL_STATUS,
  ) {
    writeValue(writer, adapters, value)
  }
}
