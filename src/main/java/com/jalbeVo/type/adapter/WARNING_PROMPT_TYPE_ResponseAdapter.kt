/*
 * Maps WARNING_PROMPT_TYPE to and from its raw JSON string.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.WARNING_PROMPT_TYPE

object WARNING_PROMPT_TYPE_ResponseAdapter : Adapter<WARNING_PROMPT_TYPE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WARNING_PROMPT_TYPE {
    val rawValue = reader.nextString()!!
    // A string that matches no entry's rawValue yields UNKNOWN__ instead of failing, while a JSON
    // null fails the !! assertion above with an exception.
    return WARNING_PROMPT_TYPE.entries.find {
      it.rawValue == rawValue
    } ?: WARNING_PROMPT_TYPE.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WARNING_PROMPT_TYPE,
  ) {
    // Writes the entry's rawValue, the same string that fromJson matches on.
    writer.value(value.rawValue)
  }
}
