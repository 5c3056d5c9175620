/*
 * Reads DEVICE_OS from a JSON string through safeValueOf and writes it back as its rawValue.
 * DeviceMetadataType_InputAdapter uses the writing side for its deviceOS field.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.DEVICE_OS

object DEVICE_OS_ResponseAdapter : Adapter<DEVICE_OS> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DEVICE_OS
      = DEVICE_OS.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DEVICE_OS,
  ) {
    // Only the bare string is written, with no field name, so the caller must name the field
    // first.
    writer.value(value.rawValue)
  }
}
