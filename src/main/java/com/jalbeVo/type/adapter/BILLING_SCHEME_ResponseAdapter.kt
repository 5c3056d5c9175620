/*
 * Converts BILLING_SCHEME values to and from their raw JSON strings, matching by rawValue on read
 * and writing rawValue back out.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.BILLING_SCHEME

object BILLING_SCHEME_ResponseAdapter : Adapter<BILLING_SCHEME> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BILLING_SCHEME {
    // If nextString yields null, the !! throws NullPointerException, so only non-null strings
    // reach the UNKNOWN__ fallback.
    val __bILLING_SCHEME = reader.nextString()!!
    // Unrecognised raw values map to UNKNOWN__
    return BILLING_SCHEME.entries.find { it.rawValue == __bILLING_SCHEME } ?: BILLING_SCHEME.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BILLING_SCHEME) {
    writer.value(value.rawValue)
  }
}
