/*
 * Converts EXTERNAL_ACCOUNT_STATUS between the enum and its JSON string. It finds the read string
 * among knownValues and writes rawValue on output.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.EXTERNAL_ACCOUNT_STATUS

object EXTERNAL_ACCOUNT_STATUS_ResponseAdapter : Adapter<EXTERNAL_ACCOUNT_STATUS> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EXTERNAL_ACCOUNT_STATUS {
    val rawValue = reader.nextString()!!
    // A status string that matches no known rawValue becomes UNKNOWN__. Because the received
    // string is dropped, writing the result back cannot reproduce that string.
    return EXTERNAL_ACCOUNT_STATUS.knownValues().find { it.rawValue == rawValue } ?:
        EXTERNAL_ACCOUNT_STATUS.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EXTERNAL_ACCOUNT_STATUS,
  ) {
    writer.value(value.rawValue)
  }
}
