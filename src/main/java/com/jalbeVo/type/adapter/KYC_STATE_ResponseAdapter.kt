/*
 * Converts KYC_STATE to and from its JSON string form. fromJson only delegates to readValue, which
 * is marked @JvmStatic so Java callers can use it as a static method without going through the
 * Adapter interface.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.KYC_STATE

object KYC_STATE_ResponseAdapter : Adapter<KYC_STATE> {
  // Reads the raw value once and maps it to a known entry, falling back to UNKNOWN__.
  @JvmStatic
  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KYC_STATE {
    val rawValue = reader.nextString()!!
    // The match is an exact, case-sensitive comparison against each entry's rawValue, so a string
    // that differs only in letter case falls through to UNKNOWN__.
    return KYC_STATE.entries.find { it.rawValue == rawValue } ?: KYC_STATE.UNKNOWN__
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KYC_STATE = readValue(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KYC_STATE
  ) {
    // If reading fell back to UNKNOWN__, writing it back emits UNKNOWN__'s own rawValue, not the
    // unmatched string that was read; any string equal to that rawValue would already have matched
    // it.
    writer.value(value.rawValue)
  }
}
