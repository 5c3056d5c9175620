/*
 * Converts BROKER_NAME values to and from JSON strings and writes rawValue on output.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.BROKER_NAME

object BROKER_NAME_ResponseAdapter : Adapter<BROKER_NAME> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BROKER_NAME {
    val __bROKER_NAME = reader.nextString()!!
    // The lookup of the read string is delegated to BROKER_NAME.safeValueOf instead of a search of
    // entries in this adapter.
    return BROKER_NAME.safeValueOf(__bROKER_NAME)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BROKER_NAME) {
    writer.value(value.rawValue)
  }
}
