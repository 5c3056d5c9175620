/*
 * Writes a DeviceMetadataType input object as two required fields: deviceOS as the rawValue from
 * DEVICE_OS_ResponseAdapter, and deviceOSVersion as a plain string. Reading is unsupported and
 * throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.DeviceMetadataType

object DeviceMetadataType_InputAdapter : Adapter<DeviceMetadataType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceMetadataType = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceMetadataType,
  ) {
    writer.name("deviceOS")
    // Neither field is wrapped in Optional, so both names are written on every call in this fixed
    // order.
    DEVICE_OS_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceOS)
    writer.name("deviceOSVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceOSVersion)
  }
}
