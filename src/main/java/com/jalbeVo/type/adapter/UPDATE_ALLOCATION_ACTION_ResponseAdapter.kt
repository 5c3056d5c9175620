/*
 * Converts the UPDATE_ALLOCATION_ACTION enum to and from its JSON string form. It writes the
 * enum's rawValue and reads through safeValueOf, so unlike the input adapters here it works in
 * both directions.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.UPDATE_ALLOCATION_ACTION

object UPDATE_ALLOCATION_ACTION_ResponseAdapter : Adapter<UPDATE_ALLOCATION_ACTION> {
  /**
   * The !! turns a null result from nextString into an exception before safeValueOf is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UPDATE_ALLOCATION_ACTION = UPDATE_ALLOCATION_ACTION.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UPDATE_ALLOCATION_ACTION
  ) {
    writer.value(value.rawValue)
  }
}
