/*
 * Converts the KYC_FIELDS enum to and from its JSON string form, matching on each entry's rawValue
 * in both directions.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.KYC_FIELDS

public object KYC_FIELDS_ResponseAdapter : Adapter<KYC_FIELDS> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KYC_FIELDS {
    // The !! turns a JSON null into a NullPointerException instead of a value.
    val rawValue = reader.nextString()!!
    // Raw values with no matching entry map to UNKNOWN__
    return KYC_FIELDS.entries.find { it.rawValue == rawValue } ?: KYC_FIELDS.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KYC_FIELDS,
  ) {
    // Writing uses rawValue as well, so UNKNOWN__ goes out as its own rawValue, not the string
    // that was read.
    writer.value(value.rawValue)
  }
}
