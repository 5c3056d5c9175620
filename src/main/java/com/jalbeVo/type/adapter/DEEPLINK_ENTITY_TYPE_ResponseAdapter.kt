/*
 * Converts DEEPLINK_ENTITY_TYPE to and from a JSON string for Apollo. The string read is matched
 * against each entry's rawValue, and toJson writes rawValue back.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.DEEPLINK_ENTITY_TYPE

object DEEPLINK_ENTITY_TYPE_ResponseAdapter : Adapter<DEEPLINK_ENTITY_TYPE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DEEPLINK_ENTITY_TYPE {
    val rawValue = reader.nextString()!!
    // A string that matches no entry becomes UNKNOWN__ rather than failing. A null from the reader
    // throws at the !! before the lookup.
    return DEEPLINK_ENTITY_TYPE.entries.find { it.rawValue == rawValue} ?:
        DEEPLINK_ENTITY_TYPE.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DEEPLINK_ENTITY_TYPE,
  ) {
    writer.value(value.rawValue)
  }
}
